/*
 * Holds a wallet withdrawal request: the channel type, channel account and account name, the
 * amount, and the wallet channel and wallet ids. Every field is a string with a plain getter and
 * setter, so values stay null until set and none are checked here.
 */
package com.calmelia.wish.model.param;

public class AddWalletWithdrawParam {
    private String channelType;
    private String channelAccount;
    private String channelAccountName;
    /**
     * The amount is text rather than a number. Any parsing, scale or sign check is left to whoever
     * reads it.
     */
    private String amount;
    private String walletChannelId;
    private String walletId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChannelAccount() {
        return channelAccount;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public String getChannelAccountName() {
        return channelAccountName;
    }

    public void setChannelAccountName(String channelAccountName) {
        this.channelAccountName = channelAccountName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getWalletChannelId() {
        return walletChannelId;
    }

    public void setWalletChannelId(String walletChannelId) {
        this.walletChannelId = walletChannelId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
