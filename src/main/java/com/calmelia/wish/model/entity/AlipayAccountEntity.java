/*
 * Plain mutable holder of five string fields about a payment channel account, each with a matching
 * getter and setter that store and return the value as given, with no checks or conversion.
 */
package com.calmelia.wish.model.entity;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null
 * until a setter fills it.
 */
public class AlipayAccountEntity {

    private String accountId;

    private String channelAccount;

    private String channelAccountName;

    private String channelType;

    private String walletChannelId;

    public String getWalletChannelId() {
        return walletChannelId;
    }

    public void setWalletChannelId(String walletChannelId) {
        this.walletChannelId = walletChannelId;
    }

    public String getChannelAccountName() {
        return channelAccountName;
    }

    public void setChannelAccountName(String channelAccountName) {
        this.channelAccountName = channelAccountName;
    }

    public String getChannelAccount() {
        return channelAccount;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
