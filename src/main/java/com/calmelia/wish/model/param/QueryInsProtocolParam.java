package com.calmelia.wish.model.param;

/**
 * Asks for the institution protocol of a proposal; type names the protocol (e.g. "trade").
 */
public class QueryInsProtocolParam {
    private String proposalId;
    /**
     * Sent as given; the value picks which protocol text of the proposal comes back.
     */
    private String type;

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
