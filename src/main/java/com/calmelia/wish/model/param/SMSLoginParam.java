/*
 * Holds SMS login inputs: mobile, acode, login client, udid, a timestamp and an inviter customer
 * id. Each has a plain getter and setter, and none is checked.
 */
package com.calmelia.wish.model.param;

public class SMSLoginParam {
    private String mobile;
    private String acode;
    private String loginClient;
    private String udid;
    /**
     * A boxed Long, so it is null until set, and unboxing it unchecked into a long would throw a
     * NullPointerException. No time unit is fixed by this class.
     */
    private Long timestamp;
    private String inviterCustomerId;
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getLoginClient() {
        return loginClient;
    }

    public void setLoginClient(String loginClient) {
        this.loginClient = loginClient;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getInviterCustomerId() {
        return inviterCustomerId;
    }

    public void setInviterCustomerId(String inviterCustomerId) {
        this.inviterCustomerId = inviterCustomerId;
    }
}
