/*
 * Carries the current password, the new one and its confirmation; no method compares them or
 * checks their length, so those checks happen outside the class.
 */
package com.calmelia.wish.model.param;

/**
 * Changes the login password. All three values are RSA-encrypted.
 */
public class ModifyLoginPwdParam {
    private String originPassword;
    private String password;
    /**
     * Named confirmPwd, unlike confirmTradePassword in the trade password params, so the two are
     * filled through differently named setters.
     */
    private String confirmPwd;

    public String getOriginPassword() {
        return originPassword;
    }

    public void setOriginPassword(String originPassword) {
        this.originPassword = originPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
