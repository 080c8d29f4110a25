/*
 * Holds one bound bank card's five text fields: bank code, bank name, card number, icon address
 * and holder name. Fields are set all at once through the five-argument constructor or one by one
 * through setters. equals and hashCode both use every one of the five fields, so two cards match
 * only when all five agree.
 */
package com.calmelia.wish.model.entity;

import java.util.Objects;

/**
 * 已绑定的银行卡
 */
public class OwnBankCardEntity {
    private String bankCode;           // 银行代码
    private String bankName;           // 银行名称
    private String bankCardCode;       // 银行卡号
    private String bankIcon;           // 银行图标地址
    private String cardOwner;          // 持卡人

    public OwnBankCardEntity() {
    }

    public OwnBankCardEntity(String bankCode, String bankName, String bankCardCode, String bankIcon, String cardOwner) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.bankCardCode = bankCardCode;
        this.bankIcon = bankIcon;
        this.cardOwner = cardOwner;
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

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public void setBankCardCode(String bankCardCode) {
        this.bankCardCode = bankCardCode;
    }

    @Override
    public String toString() {
        return "OwnBankCardEntity{" +
                "bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankCardCode='" + bankCardCode + '\'' +
                ", bankIcon='" + bankIcon + '\'' +
                ", cardOwner='" + cardOwner + '\'' +
                '}';
    }

    /**
     * 使用 Objects 工具类对 hashCode 和 equals 方法进行了重新定义
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OwnBankCardEntity that = (OwnBankCardEntity) o;
        // Objects.equals treats two nulls as equal. A difference in any single field, such as only
        // the icon address, makes two cards unequal.
        return Objects.equals(bankCode, that.bankCode) && Objects.equals(bankName, that.bankName) && Objects.equals(bankCardCode, that.bankCardCode) && Objects.equals(bankIcon, that.bankIcon) && Objects.equals(cardOwner, that.cardOwner);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Because every field has a setter, a
        // card changed after being put in a HashSet or used as a HashMap key will no longer be
        // found there.
        return Objects.hash(bankCode, bankName, bankCardCode, bankIcon, cardOwner);
    }
}
