/*
 * Carries the outcome of accountOpen in UserService: the institution where the account was opened
 * and the bank card bound to it, both as string ids.
 */
package com.calmelia.wish.model.entity;

/**
 * 机构开户结果
 */
public class OpenAccountEntity {
    private String institutionId;               // 机构ID
    private String bankAccountId;               // 开户绑定的银行卡ID

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }
}
