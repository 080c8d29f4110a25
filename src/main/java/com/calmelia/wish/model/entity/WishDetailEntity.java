/*
 * Holds one wish's detail: names and ids, a status, BigDecimal target, rate and balance figures,
 * and three lists of nested records. It can cross Android component boundaries as a Parcelable.
 * writeToParcel flattens every field into the Parcel in one fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * must always change together. The participant list is rebuilt with BriefInvUserVO.CREATOR and
 * both period lists with ExpectedPeriodListBean.CREATOR; those nested classes use the same
 * write-then-read-in-order scheme for their own fields. Apart from parceling, each accessor only
 * reads or assigns its field.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class WishDetailEntity implements Parcelable {

    private String proposalName;
    private String proposalId;
    private String wishTitle;
    private BigDecimal wishTarget;
    /**
     * Boxed so an unset value stays null; it is parceled with writeValue, which records a null tag
     * instead of a number in that case.
     */
    private Integer timeLimit;
    /**
     * No getter or setter is declared for this field, yet writeToParcel and the Parcel constructor
     * still carry it, so whatever it holds survives a round trip.
     */
    private String type;
    private String wishStatus;
    private String enableUrl;
    private String disableUrl;
    /**
     * Primitive, so an unset time is 0 rather than null, and it is parceled with writeLong with no
     * null marker.
     */
    private long createdTime;
    private Integer executeDay;
    private BigDecimal yearIncomeRate;  // 年化收益率


    private BigDecimal dailyIncomeRate;
    private BigDecimal percentComplete;

    private List<ExpectedPeriodListBean> expectedPeriodList; // 预计期数列表
    private BigDecimal totalAsset; // 累计资产

    private BigDecimal totalIncome;// 总收益
    private BigDecimal withdrawAmount; // 提现余额
    private BigDecimal onWayAmount; // 在途资产
    private BigDecimal holdingAsset; // 持有资产
    private BigDecimal proportion;
    private List<BriefInvUserVO> wishParticipatorList;

    /**
     * Held as a String rather than a BigDecimal like the other amounts, so it is parceled with
     * writeString and carries no numeric scale.
     */
    private String friendLikeRewardAmount; // 好友点赞奖励额
    private String likeAmount;

    private List<ExpectedPeriodListBean> savingPeriodList;
    private String institutionId;
    private String institutionName;

    public BigDecimal getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(BigDecimal withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public BigDecimal getOnWayAmount() {
        return onWayAmount;
    }

    public void setOnWayAmount(BigDecimal onWayAmount) {
        this.onWayAmount = onWayAmount;
    }

    public BigDecimal getHoldingAsset() {
        return holdingAsset;
    }

    public void setHoldingAsset(BigDecimal holdingAsset) {
        this.holdingAsset = holdingAsset;
    }

    public String getProposalName() {
        return proposalName;
    }

    public String getWishTitle() {
        return wishTitle;
    }

    public void setWishTitle(String wishTitle) {
        this.wishTitle = wishTitle;
    }

    public BigDecimal getWishTarget() {
        return wishTarget;
    }

    public void setWishTarget(BigDecimal wishTarget) {
        this.wishTarget = wishTarget;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getWishStatus() {
        return wishStatus;
    }

    public void setWishStatus(String wishStatus) {
        this.wishStatus = wishStatus;
    }

    public String getEnableUrl() {
        return enableUrl;
    }

    public void setEnableUrl(String enableUrl) {
        this.enableUrl = enableUrl;
    }

    public String getDisableUrl() {
        return disableUrl;
    }

    public void setDisableUrl(String disableUrl) {
        this.disableUrl = disableUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getExecuteDay() {
        return executeDay;
    }

    public void setExecuteDay(Integer executeDay) {
        this.executeDay = executeDay;
    }

    public void setProposalName(String proposalName) {
        this.proposalName = proposalName;
    }

    public BigDecimal getYearIncomeRate() {
        return yearIncomeRate;
    }

    public void setYearIncomeRate(BigDecimal yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }

    public BigDecimal getDailyIncomeRate() {
        return dailyIncomeRate;
    }

    public void setDailyIncomeRate(BigDecimal dailyIncomeRate) {
        this.dailyIncomeRate = dailyIncomeRate;
    }

    public BigDecimal getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(BigDecimal percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public List<ExpectedPeriodListBean> getSavingPeriodList() {
        return savingPeriodList;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list are visible here and are
     * parceled by writeToParcel.
     */
    public void setSavingPeriodList(List<ExpectedPeriodListBean> savingPeriodList) {
        this.savingPeriodList = savingPeriodList;
    }

    public List<ExpectedPeriodListBean> getExpectedPeriodList() {
        return expectedPeriodList;
    }

    public void setExpectedPeriodList(List<ExpectedPeriodListBean> expectedPeriodList) {
        this.expectedPeriodList = expectedPeriodList;
    }

    public BigDecimal getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(BigDecimal totalAsset) {
        this.totalAsset = totalAsset;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<BriefInvUserVO> getWishParticipatorList() {
        return wishParticipatorList;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public void setWishParticipatorList(List<BriefInvUserVO> wishParticipatorList) {
        this.wishParticipatorList = wishParticipatorList;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public String getFriendLikeRewardAmount() {
        return friendLikeRewardAmount;
    }

    public void setFriendLikeRewardAmount(String friendLikeRewardAmount) {
        this.friendLikeRewardAmount = friendLikeRewardAmount;
    }

    public String getLikeAmount() {
        return likeAmount;
    }

    public void setLikeAmount(String likeAmount) {
        this.likeAmount = likeAmount;
    }

    /**
     * Leaves every object field null and createdTime at 0 until the setters run.
     */
    public WishDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.proposalName);
        dest.writeString(this.proposalId);
        dest.writeString(this.wishTitle);
        // writeSerializable sends each BigDecimal through Java serialization; a null field is
        // written as a null marker and reads back as null.
        dest.writeSerializable(this.wishTarget);
        // writeValue prefixes the Integer with a type tag, or writes only a null tag when it is
        // unset.
        dest.writeValue(this.timeLimit);
        dest.writeString(this.type);
        dest.writeString(this.wishStatus);
        dest.writeString(this.enableUrl);
        dest.writeString(this.disableUrl);
        dest.writeLong(this.createdTime);
        dest.writeValue(this.executeDay);
        dest.writeSerializable(this.yearIncomeRate);
        dest.writeSerializable(this.dailyIncomeRate);
        dest.writeSerializable(this.percentComplete);
        dest.writeSerializable(this.totalAsset);
        dest.writeSerializable(this.totalIncome);
        dest.writeSerializable(this.withdrawAmount);
        dest.writeSerializable(this.onWayAmount);
        dest.writeSerializable(this.holdingAsset);
        dest.writeSerializable(this.proportion);
        dest.writeString(this.institutionId);
        dest.writeString(this.institutionName);
        dest.writeString(this.friendLikeRewardAmount);
        dest.writeString(this.likeAmount);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is recorded as size -1.
        dest.writeTypedList(this.wishParticipatorList);
        dest.writeTypedList(this.savingPeriodList);
        dest.writeTypedList(this.expectedPeriodList);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading each value in the same
     * sequence; CREATOR calls it.
     */
    protected WishDetailEntity(Parcel in) {
        this.proposalName = in.readString();
        this.proposalId = in.readString();
        this.wishTitle = in.readString();
        // The cast back to BigDecimal holds because writeToParcel stored a BigDecimal, or null, in
        // this slot.
        this.wishTarget = (BigDecimal) in.readSerializable();
        // readValue needs a class loader to rebuild the tagged value; for a null tag it returns
        // null, so timeLimit comes back null.
        this.timeLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.wishStatus = in.readString();
        this.enableUrl = in.readString();
        this.disableUrl = in.readString();
        // Read with readLong to mirror writeLong; the primitive has no null case to handle.
        this.createdTime = in.readLong();
        this.executeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yearIncomeRate = (BigDecimal) in.readSerializable();
        this.dailyIncomeRate = (BigDecimal) in.readSerializable();
        this.percentComplete = (BigDecimal) in.readSerializable();
        this.totalAsset = (BigDecimal) in.readSerializable();
        this.totalIncome = (BigDecimal) in.readSerializable();
        this.withdrawAmount = (BigDecimal) in.readSerializable();
        this.onWayAmount = (BigDecimal) in.readSerializable();
        this.holdingAsset = (BigDecimal) in.readSerializable();
        this.proportion = (BigDecimal) in.readSerializable();
        this.institutionId = in.readString();
        this.institutionName = in.readString();
        this.friendLikeRewardAmount = in.readString();
        this.likeAmount = in.readString();
        // createTypedArrayList builds an ArrayList through each element's CREATOR; it returns null
        // when the stored size was -1 and an empty list for size 0.
        this.wishParticipatorList = in.createTypedArrayList(BriefInvUserVO.CREATOR);
        // savingPeriodList and expectedPeriodList share one element type, so reading them in the
        // wrong order would not throw; it would silently swap the two lists' contents.
        this.savingPeriodList = in.createTypedArrayList(ExpectedPeriodListBean.CREATOR);
        this.expectedPeriodList = in.createTypedArrayList(ExpectedPeriodListBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild parcels of this class;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<WishDetailEntity> CREATOR = new Creator<WishDetailEntity>() {
        @Override
        public WishDetailEntity createFromParcel(Parcel source) {
            return new WishDetailEntity(source);
        }

        @Override
        public WishDetailEntity[] newArray(int size) {
            // Only allocates a null-filled array of the requested size for Parcel's array readers.
            return new WishDetailEntity[size];
        }
    };

    /**
     * Participant record for wishParticipatorList, made only of seven strings that writeToParcel
     * and the Parcel constructor move in the same fixed order.
     */
    public static class BriefInvUserVO implements Parcelable {
        private String name;
        private String mobile;
        private String avatarId;
        private String nickName;
        private String accountId;
        private String avatarUrl;
        private String wishStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatarId() {
            return avatarId;
        }

        public void setAvatarId(String avatarId) {
            this.avatarId = avatarId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getWishStatus() {
            return wishStatus;
        }

        public void setWishStatus(String wishStatus) {
            this.wishStatus = wishStatus;
        }

        /**
         * Returns the same static CREATOR field, exposing it through a getter as well.
         */
        public static Creator<BriefInvUserVO> getCREATOR() {
            return CREATOR;
        }

        public BriefInvUserVO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.avatarId);
            dest.writeString(this.nickName);
            dest.writeString(this.accountId);
            dest.writeString(this.avatarUrl);
            dest.writeString(this.wishStatus);
        }

        /**
         * Reads the seven strings in the order writeToParcel wrote them; moving any one line
         * shifts every later field.
         */
        protected BriefInvUserVO(Parcel in) {
            this.name = in.readString();
            this.mobile = in.readString();
            this.avatarId = in.readString();
            this.nickName = in.readString();
            this.accountId = in.readString();
            this.avatarUrl = in.readString();
            this.wishStatus = in.readString();
        }

        public static final Creator<BriefInvUserVO> CREATOR = new Creator<BriefInvUserVO>() {
            @Override
            public BriefInvUserVO createFromParcel(Parcel source) {
                return new BriefInvUserVO(source);
            }

            @Override
            public BriefInvUserVO[] newArray(int size) {
                return new BriefInvUserVO[size];
            }
        };
    }


    /**
     * One period entry, used for both the expected and the saving period lists of the outer class.
     * Its boxed Integer fields and BigDecimal amounts may be null and are parceled so they stay
     * null; createdTime here is a String, unlike the outer long.
     */
    public static class ExpectedPeriodListBean implements Parcelable {
        private String proposalName;
        private String proposalTradeId;
        private String proposalId;
        private String tradeStatus;
        private BigDecimal realPayAmount;
        private BigDecimal tradeAmount;
        private Integer period;
        private Integer executeDay;
        private String createdTime;
        private String currentPeriodDate;
        private BigDecimal yearIncomeRate;
        private BigDecimal dailyIncomeRate;
        private Integer timeLimit;
        private String title;
        private BigDecimal target;
        private BigDecimal totalIncome;
        private String wishTradePeriodId;

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        /**
         * Overloads setPeriod(int) below: a call with an int value picks that version, a call with
         * an Integer object or null picks this one, and both store the same field.
         */
        public void setPeriod(Integer period) {
            this.period = period;
        }

        public void setExecuteDay(Integer executeDay) {
            this.executeDay = executeDay;
        }

        public String getProposalName() {
            return proposalName;
        }

        public void setProposalName(String proposalName) {
            this.proposalName = proposalName;
        }

        public String getProposalTradeId() {
            return proposalTradeId;
        }

        public void setProposalTradeId(String proposalTradeId) {
            this.proposalTradeId = proposalTradeId;
        }

        public String getProposalId() {
            return proposalId;
        }

        public void setProposalId(String proposalId) {
            this.proposalId = proposalId;
        }

        public BigDecimal getRealPayAmount() {
            return realPayAmount;
        }

        public void setRealPayAmount(BigDecimal realPayAmount) {
            this.realPayAmount = realPayAmount;
        }

        public BigDecimal getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(BigDecimal tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        /**
         * Unboxes the Integer field to int, so period must be non-null when this is called, or
         * unboxing throws NullPointerException.
         */
        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        /**
         * Same unboxing as getPeriod: executeDay must be non-null here.
         */
        public int getExecuteDay() {
            return executeDay;
        }

        public void setExecuteDay(int executeDay) {
            this.executeDay = executeDay;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getCurrentPeriodDate() {
            return currentPeriodDate;
        }

        public void setCurrentPeriodDate(String currentPeriodDate) {
            this.currentPeriodDate = currentPeriodDate;
        }

        public BigDecimal getYearIncomeRate() {
            return yearIncomeRate;
        }

        public void setYearIncomeRate(BigDecimal yearIncomeRate) {
            this.yearIncomeRate = yearIncomeRate;
        }

        public BigDecimal getDailyIncomeRate() {
            return dailyIncomeRate;
        }

        public void setDailyIncomeRate(BigDecimal dailyIncomeRate) {
            this.dailyIncomeRate = dailyIncomeRate;
        }

        public Integer getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(Integer timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getTarget() {
            return target;
        }

        public void setTarget(BigDecimal target) {
            this.target = target;
        }

        public BigDecimal getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(BigDecimal totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getWishTradePeriodId() {
            return wishTradePeriodId;
        }

        public void setWishTradePeriodId(String wishTradePeriodId) {
            this.wishTradePeriodId = wishTradePeriodId;
        }

        public ExpectedPeriodListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.proposalName);
            dest.writeString(this.proposalTradeId);
            dest.writeString(this.proposalId);
            // tradeStatus is a String but goes through writeValue, which adds a type tag, so the
            // constructor must read it with readValue, not readString, or the stream falls out of
            // step.
            dest.writeValue(this.tradeStatus);
            dest.writeSerializable(this.realPayAmount);
            dest.writeSerializable(this.tradeAmount);
            // period and executeDay are boxed and may be null; writeValue stores a null tag for
            // them.
            dest.writeValue(this.period);
            dest.writeValue(this.executeDay);
            dest.writeString(this.createdTime);
            dest.writeString(this.currentPeriodDate);
            dest.writeSerializable(this.yearIncomeRate);
            dest.writeSerializable(this.dailyIncomeRate);
            dest.writeValue(this.timeLimit);
            dest.writeString(this.title);
            dest.writeSerializable(this.target);
            dest.writeSerializable(this.totalIncome);
            dest.writeString(this.wishTradePeriodId);
        }

        /**
         * Mirrors writeToParcel read for read; a new field must be added at the same position in
         * both methods.
         */
        protected ExpectedPeriodListBean(Parcel in) {
            this.proposalName = in.readString();
            this.proposalTradeId = in.readString();
            this.proposalId = in.readString();
            // readValue returns the tagged object; the cast to String matches what writeValue
            // stored.
            this.tradeStatus = (String) in.readValue(String.class.getClassLoader());
            this.realPayAmount = (BigDecimal) in.readSerializable();
            this.tradeAmount = (BigDecimal) in.readSerializable();
            this.period = (Integer) in.readValue(Integer.class.getClassLoader());
            this.executeDay = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createdTime = in.readString();
            this.currentPeriodDate = in.readString();
            this.yearIncomeRate = (BigDecimal) in.readSerializable();
            this.dailyIncomeRate = (BigDecimal) in.readSerializable();
            this.timeLimit = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = in.readString();
            this.target = (BigDecimal) in.readSerializable();
            this.totalIncome = (BigDecimal) in.readSerializable();
            this.wishTradePeriodId = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild both period lists.
         */
        public static final Creator<ExpectedPeriodListBean> CREATOR = new Creator<ExpectedPeriodListBean>() {
            @Override
            public ExpectedPeriodListBean createFromParcel(Parcel source) {
                return new ExpectedPeriodListBean(source);
            }

            @Override
            public ExpectedPeriodListBean[] newArray(int size) {
                return new ExpectedPeriodListBean[size];
            }
        };
    }
}
