/*
 * Describes one product in a confirmed investment proposal and lets it travel between Android
 * components as a Parcelable. Most descriptive fields come in pairs of a raw value and a _text
 * display value. Money figures are BigDecimal, while rates and profits are kept as strings.
 * writeToParcel writes the 31 fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. The two sequences must stay aligned, because a
 * Parcel has no field names and one skipped or swapped entry shifts every later value.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 投资方案确认的产品
 */
public class ProposalProductEntity implements Parcelable{

    private String productId;                   // 产品Id
    private String name;                        // 产品名称
    private String institutionName;             // 发行机构/渠道名称
    private String code;                        // 产品代码
    private String type;                        // 投资类型
    /**
     * The raw value and its display text are stored independently, so setting one never updates
     * the other.
     */
    private String type_text;                   // 投资类型字典值
    private String subType;                     // 投资子类型
    private String subType_text;                // 投资子类型字典值
    private String displayType;                 // 展示类型
    private String displayType_text;            // 展示类型字典值
    private String riskLevel;                   // 风险等级
    /**
     * BigDecimal keeps amounts exact in decimal, unlike double, and on the parcel it is carried as
     * a Serializable object.
     */
    private BigDecimal minSubscribe;            // 最低起购金额
    private String minSubscribeUnit_text;       // 最低起购金额单位字典值
    private BigDecimal netValue;                // 当前净值
    /**
     * Kept as a string, so no date parsing or time zone is applied here.
     */
    private String netValueDate;                // 当前净值日期
    private BigDecimal thousandsProfit;         // 万份收益
    private String timeLimitUnit;               // 期限单位
    private String timeLimitUnitCode;           // 期限单位字典值
    private String performanceBenchmark;        // 业绩比较基准
    /**
     * The rate and profit figures from here to expectedProfit are strings, carried as received and
     * not usable in arithmetic without parsing.
     */
    private String recentYearProfit;            // 近一年收益
    private String sevenDaysRate;               // 七日年化率
    private String expectedProfit;              // 产品预期年化收益率
    /**
     * investAmount_text holds the formatted form of this amount in a separate field that
     * setInvestAmount does not refresh.
     */
    private BigDecimal investAmount;            // 投资金额
    private BigDecimal buyAmount;               // 申购金额
    private String investAmount_text;           // 投资金额格式化后数据
    private BigDecimal investPercent;           // 投资比例
    /**
     * Pairs with riskLevel as display text even though it is declared far from it. The parcel
     * carries riskLevel at position 11 and this field at position 27.
     */
    private String riskLevel_text;              // 风险等级字典值
    private String saleStatus;                  // 销售状态
    private String saleStatus_text;             // 销售状态字典值
    /**
     * Nothing here derives fee from feeRatio and an amount, so both must be set by the caller.
     */
    private BigDecimal feeRatio;                // 费率
    private BigDecimal fee;                     // 手续费

    /**
     * The accessors only read and assign fields; none of them validates or formats values.
     */
    public BigDecimal getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(BigDecimal buyAmount) {
        this.buyAmount = buyAmount;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getFeeRatio() {
        return feeRatio;
    }

    public void setFeeRatio(BigDecimal feeRatio) {
        this.feeRatio = feeRatio;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getSaleStatus_text() {
        return saleStatus_text;
    }

    public void setSaleStatus_text(String saleStatus_text) {
        this.saleStatus_text = saleStatus_text;
    }

    public String getRiskLevel_text() {
        return riskLevel_text;
    }

    public void setRiskLevel_text(String riskLevel_text) {
        this.riskLevel_text = riskLevel_text;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubType_text() {
        return subType_text;
    }

    public void setSubType_text(String subType_text) {
        this.subType_text = subType_text;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getDisplayType_text() {
        return displayType_text;
    }

    public void setDisplayType_text(String displayType_text) {
        this.displayType_text = displayType_text;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public BigDecimal getMinSubscribe() {
        return minSubscribe;
    }

    public void setMinSubscribe(BigDecimal minSubscribe) {
        this.minSubscribe = minSubscribe;
    }

    public String getMinSubscribeUnit_text() {
        return minSubscribeUnit_text;
    }

    public void setMinSubscribeUnit_text(String minSubscribeUnit_text) {
        this.minSubscribeUnit_text = minSubscribeUnit_text;
    }

    public BigDecimal getNetValue() {
        return netValue;
    }

    public void setNetValue(BigDecimal netValue) {
        this.netValue = netValue;
    }

    public String getNetValueDate() {
        return netValueDate;
    }

    public void setNetValueDate(String netValueDate) {
        this.netValueDate = netValueDate;
    }

    public BigDecimal getThousandsProfit() {
        return thousandsProfit;
    }

    public void setThousandsProfit(BigDecimal thousandsProfit) {
        this.thousandsProfit = thousandsProfit;
    }

    public String getTimeLimitUnit() {
        return timeLimitUnit;
    }

    public void setTimeLimitUnit(String timeLimitUnit) {
        this.timeLimitUnit = timeLimitUnit;
    }

    public String getTimeLimitUnitCode() {
        return timeLimitUnitCode;
    }

    public void setTimeLimitUnitCode(String timeLimitUnitCode) {
        this.timeLimitUnitCode = timeLimitUnitCode;
    }

    public String getPerformanceBenchmark() {
        return performanceBenchmark;
    }

    public void setPerformanceBenchmark(String performanceBenchmark) {
        this.performanceBenchmark = performanceBenchmark;
    }

    public String getRecentYearProfit() {
        return recentYearProfit;
    }

    public void setRecentYearProfit(String recentYearProfit) {
        this.recentYearProfit = recentYearProfit;
    }

    public String getSevenDaysRate() {
        return sevenDaysRate;
    }

    public void setSevenDaysRate(String sevenDaysRate) {
        this.sevenDaysRate = sevenDaysRate;
    }

    public String getExpectedProfit() {
        return expectedProfit;
    }

    public void setExpectedProfit(String expectedProfit) {
        this.expectedProfit = expectedProfit;
    }

    public BigDecimal getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(BigDecimal investAmount) {
        this.investAmount = investAmount;
    }

    public String getInvestAmount_text() {
        return investAmount_text;
    }

    public void setInvestAmount_text(String investAmount_text) {
        this.investAmount_text = investAmount_text;
    }

    public BigDecimal getInvestPercent() {
        return investPercent;
    }

    public void setInvestPercent(BigDecimal investPercent) {
        this.investPercent = investPercent;
    }

    /**
     * Leaves every field null until setters are called. The Parcel constructor below is the only
     * other way to build an instance.
     */
    public ProposalProductEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.institutionName);
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.subType);
        dest.writeString(this.subType_text);
        dest.writeString(this.displayType);
        dest.writeString(this.displayType_text);
        dest.writeString(this.riskLevel);
        // writeSerializable uses Java serialization, which keeps scale as well as value. For
        // example, 1000.00 comes back as 1000.00 rather than 1000.
        dest.writeSerializable(this.minSubscribe);
        dest.writeString(this.minSubscribeUnit_text);
        dest.writeSerializable(this.netValue);
        dest.writeString(this.netValueDate);
        dest.writeSerializable(this.thousandsProfit);
        dest.writeString(this.timeLimitUnit);
        dest.writeString(this.timeLimitUnitCode);
        dest.writeString(this.performanceBenchmark);
        dest.writeString(this.recentYearProfit);
        dest.writeString(this.sevenDaysRate);
        dest.writeString(this.expectedProfit);
        // investAmount and buyAmount are written back to back. Reordering them here without the
        // same change in the constructor would silently swap the two amounts.
        dest.writeSerializable(this.investAmount);
        dest.writeSerializable(this.buyAmount);
        dest.writeString(this.investAmount_text);
        dest.writeSerializable(this.investPercent);
        dest.writeString(this.riskLevel_text);
        dest.writeString(this.saleStatus);
        dest.writeString(this.saleStatus_text);
        dest.writeSerializable(this.feeRatio);
        // fee is the last value, so a new field must be appended after it here and read after fee
        // in the constructor.
        dest.writeSerializable(this.fee);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. It is protected and reached
     * through CREATOR.
     */
    protected ProposalProductEntity(Parcel in) {
        this.productId = in.readString();
        this.name = in.readString();
        this.institutionName = in.readString();
        this.code = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.subType = in.readString();
        this.subType_text = in.readString();
        this.displayType = in.readString();
        this.displayType_text = in.readString();
        this.riskLevel = in.readString();
        // readSerializable returns a Serializable, so this cast relies on writeToParcel having put
        // a BigDecimal or null at this position. A misaligned read throws ClassCastException or
        // yields wrong values.
        this.minSubscribe = (BigDecimal) in.readSerializable();
        this.minSubscribeUnit_text = in.readString();
        this.netValue = (BigDecimal) in.readSerializable();
        this.netValueDate = in.readString();
        this.thousandsProfit = (BigDecimal) in.readSerializable();
        this.timeLimitUnit = in.readString();
        this.timeLimitUnitCode = in.readString();
        this.performanceBenchmark = in.readString();
        this.recentYearProfit = in.readString();
        this.sevenDaysRate = in.readString();
        this.expectedProfit = in.readString();
        this.investAmount = (BigDecimal) in.readSerializable();
        this.buyAmount = (BigDecimal) in.readSerializable();
        this.investAmount_text = in.readString();
        this.investPercent = (BigDecimal) in.readSerializable();
        this.riskLevel_text = in.readString();
        this.saleStatus = in.readString();
        this.saleStatus_text = in.readString();
        this.feeRatio = (BigDecimal) in.readSerializable();
        this.fee = (BigDecimal) in.readSerializable();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ProposalProductEntity> CREATOR = new Creator<ProposalProductEntity>() {
        @Override
        public ProposalProductEntity createFromParcel(Parcel source) {
            return new ProposalProductEntity(source);
        }

        @Override
        public ProposalProductEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // reading arrays of this type.
            return new ProposalProductEntity[size];
        }
    };
}
