/*
 * Holds the inputs for adding a trade to a proposal: the proposal and trade ids, the trade amount,
 * the bank account id and the product list. All are strings with unchecked accessors and are null
 * until set.
 */
package com.calmelia.wish.model.param;

public class AddTradeProposalParam {
    private String proposalId;
    private String proposalTradeId;
    private String tradeAmount;
    private String bankAccountId;
    /**
     * The product list is a single string. Any list structure inside it is neither built nor
     * parsed by this class.
     */
    private String productList;

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }
}
