/*
 * Holds the result of an SMS login or registration: account, customer and messaging identifiers,
 * the login token and a new-user flag, each a string with plain accessors.
 */
package com.calmelia.wish.model.entity;

/**
 * 短信登录/注册结果
 */
public class RegisterInfoEntity {
    private String accountId;                   // 账户ID
    /**
     * authId and imToken are separate credentials, one for the login session and one for IM, and
     * are set independently.
     */
    private String authId;                      // 登录凭证(token)
    private String customerId;                  // 客户ID
    private String imToken;                     // IM凭证
    private String imAccountId;                 // IM账号
    /**
     * newUser is text, not a boolean; test it with "1".equals(getNewUser()) so a null value counts
     * as not new.
     */
    private String newUser;                     // 是否新注册用户，"1"是

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getImAccountId() {
        return imAccountId;
    }

    public void setImAccountId(String imAccountId) {
        this.imAccountId = imAccountId;
    }

    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }
}
