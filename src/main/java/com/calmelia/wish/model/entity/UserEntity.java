/*
 * Holds the signed-in user's identity and credentials: account and customer ids, the login token,
 * the IM token and account, and the display name, nickname and avatar. Every field is a plain
 * string with a getter and a setter, and none is validated or derived from another.
 */
package com.calmelia.wish.model.entity;

/**
 * 用户信息
 */
public class UserEntity {
    private String accountId;                   // 账户ID
    private String authId;                      // 登录凭证(token)
    private String customerId;                  // 客户ID
    private String imToken;                     // IM凭证
    private String imAccountId;                 // IM账号
    private String name;                        // 真实姓名
    private String nickName;                    // 昵称
    /**
     * Being relative, it has to be joined to a base address before loading; since it already
     * starts with "/", a base that also ends in "/" yields a double slash, e.g. "host/" + "/a.png"
     * gives "host//a.png".
     */
    private String avatarUrl;                   // 头像相对地址，以"/"开头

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
