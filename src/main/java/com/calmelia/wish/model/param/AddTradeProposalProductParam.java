/*
 * Pairs a proposal trade detail id with a bank account id. Both are plain strings, null until set,
 * and neither is checked.
 */
package com.calmelia.wish.model.param;

public class AddTradeProposalProductParam {
    private String proposalTradeDetailId;
    private String bankAccountId;

    public String getProposalTradeDetailId() {
        return proposalTradeDetailId;
    }

    public void setProposalTradeDetailId(String proposalTradeDetailId) {
        this.proposalTradeDetailId = proposalTradeDetailId;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }
}
