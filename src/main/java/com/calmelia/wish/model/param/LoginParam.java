/*
 * Holds the mobile number and password for a login request, both set through the constructor, plus
 * an optional client tag.
 */
package com.calmelia.wish.model.param;

/**
 * Password login request. password is RSA-encrypted with SignUtils.getRSASign.
 */
public class LoginParam {
    private String mobile;
    private String password;
    /**
     * Not set by the constructor, so it stays null unless setLoginClient is called.
     */
    private String loginClient;

    public LoginParam(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginClient() {
        return loginClient;
    }

    public void setLoginClient(String loginClient) {
        this.loginClient = loginClient;
    }
}
