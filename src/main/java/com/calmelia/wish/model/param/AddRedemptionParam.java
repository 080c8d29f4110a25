/*
 * Holds three string values for a redemption request: a contract share id, a proposal trade detail
 * id and a share. It has plain accessors and no validation.
 */
package com.calmelia.wish.model.param;

public class AddRedemptionParam {
    private String contractShareId;
    private String proposalTradeDetailId;
    /**
     * The share is kept as text, so no parsing or rounding happens here.
     */
    private String share;

    public String getContractShareId() {
        return contractShareId;
    }

    public void setContractShareId(String contractShareId) {
        this.contractShareId = contractShareId;
    }

    public String getProposalTradeDetailId() {
        return proposalTradeDetailId;
    }

    public void setProposalTradeDetailId(String proposalTradeDetailId) {
        this.proposalTradeDetailId = proposalTradeDetailId;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
