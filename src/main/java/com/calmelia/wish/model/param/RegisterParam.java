/*
 * Holds registration inputs (mobile, password, confirmPwd, acode and login client) as plain
 * strings. The getters and setters are unchecked, and each field is null until set.
 */
package com.calmelia.wish.model.param;

public class RegisterParam {
    private String mobile;
    /**
     * Stored separately from password. Nothing here compares the two, so any match check must
     * happen outside this object.
     */
    private String confirmPwd;
    // 验证码
    private String acode;
    private String password;
    private String loginClient;

    public String getLoginClient() {
        return loginClient;
    }

    public void setLoginClient(String loginClient) {
        this.loginClient = loginClient;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
