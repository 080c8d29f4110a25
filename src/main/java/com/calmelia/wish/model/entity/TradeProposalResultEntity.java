/*
 * Carries the trade identifier and status returned when a proposal order is placed; it has the
 * same two string fields as TradeProposalEntity but is a separate type.
 */
package com.calmelia.wish.model.entity;

/**
 * 方案提单结果
 */
public class TradeProposalResultEntity {
    private String proposalTradeId;             // 交易ID
    private String tradeStatus;                 // 交易状态

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
