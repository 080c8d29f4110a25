/*
 * Holds the agreement returned by queryInsProtocol in UserService as two strings, a display name
 * and an address, each with a plain getter and setter.
 */
package com.calmelia.wish.model.entity;

/**
 * 机构协议
 */
public class InsProtocolEntity {
    private String protocolName;                // 协议名称
    private String protocolUrl;                 // 协议地址

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
}
