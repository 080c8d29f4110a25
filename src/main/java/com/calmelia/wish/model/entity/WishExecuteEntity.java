/*
 * Pairs the executed wish's id with the trade id of its first period debit; both are plain strings
 * kept exactly as set.
 */
package com.calmelia.wish.model.entity;

/**
 * 执行心愿结果
 */
public class WishExecuteEntity {
    private String wishId;                      // 心愿ID
    private String proposalTradeId;             // 首期交易ID

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }
}
