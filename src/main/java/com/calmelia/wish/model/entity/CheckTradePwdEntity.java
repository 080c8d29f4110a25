package com.calmelia.wish.model.entity;

/**
 * 交易密码校验结果
 *
 * code is "TRADE_PWD_OK" when the password matches; any other code comes with a reason to show.
 */
public class CheckTradePwdEntity {
    /**
     * Returned by UserService.checkTradePwd; test with "TRADE_PWD_OK".equals(code) so a null code
     * counts as a failure.
     */
    private String code;                        // 校验结果编码
    private String reason;                      // 校验失败原因

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
