/*
 * Holds the inputs for executing a wish under a proposal: the wish id, proposal id, execute day
 * and bank account id. It has plain accessors and no checks.
 */
package com.calmelia.wish.model.param;

public class ExecuteWishParam {
    private String wishId;
    private String proposalId;
    /**
     * A primitive int, so an unset value reads as 0 rather than null. A deliberate 0 cannot be
     * told apart from a value that was never set.
     */
    private int executeDay;
    private String bankAccountId;

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public int getExecuteDay() {
        return executeDay;
    }

    public void setExecuteDay(int executeDay) {
        this.executeDay = executeDay;
    }
}
