/*
 * Holds one bank's code, name, status with its description, icon address and its per-payment,
 * daily and monthly limits, all as plain strings. The getters and setters store and return them
 * with no checks or conversion. Unlike the other entities here, it does not implement Parcelable.
 */
package com.calmelia.wish.entity;

/**
 * 银行卡信息
 *
 */
public class BankInfoEntity {

    //银行编码
    private String bankCode;
    //银行名称
    private String bankName;
    //每日限额
    private String limitPerDay;
    //单笔限额
    private String limitPerPayment;
    //单月限额
    private String limitPerMonth;
    //银行状态
    private String bankState;
    //银行状态描述
    private String bankStateDesc;
    //银行logo地址
    private String bankIcon;

    /**
     * The no-argument constructor leaves every field null until a setter fills it.
     */
    public BankInfoEntity() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Limits are kept as text exactly as they were set, so a caller that compares or adds amounts
     * must parse them and handle null.
     */
    public String getLimitPerDay() {
        return limitPerDay;
    }

    public void setLimitPerDay(String limitPerDay) {
        this.limitPerDay = limitPerDay;
    }

    public String getLimitPerPayment() {
        return limitPerPayment;
    }

    public void setLimitPerPayment(String limitPerPayment) {
        this.limitPerPayment = limitPerPayment;
    }

    public String getLimitPerMonth() {
        return limitPerMonth;
    }

    public void setLimitPerMonth(String limitPerMonth) {
        this.limitPerMonth = limitPerMonth;
    }

    public String getBankState() {
        return bankState;
    }

    public void setBankState(String bankState) {
        this.bankState = bankState;
    }

    public String getBankStateDesc() {
        return bankStateDesc;
    }

    public void setBankStateDesc(String bankStateDesc) {
        this.bankStateDesc = bankStateDesc;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    /**
     * Prints all eight fields for logging, with unset ones shown as the word null.
     */
    @Override
    public String toString() {
        return "BankInfoEntity{" +
                "bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", limitPerDay='" + limitPerDay + '\'' +
                ", limitPerPayment='" + limitPerPayment + '\'' +
                ", limitPerMonth='" + limitPerMonth + '\'' +
                ", bankState='" + bankState + '\'' +
                ", bankStateDesc='" + bankStateDesc + '\'' +
                ", bankIcon='" + bankIcon + '\'' +
                '}';
    }
}
