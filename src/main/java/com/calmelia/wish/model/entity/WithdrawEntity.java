package com.calmelia.wish.model.entity;

/**
 * 心愿取现申请结果
 *
 * The outcome itself is read later through withdraw_result.
 */
public class WithdrawEntity {
    private String wishId;                      // 心愿ID
    /**
     * Together with wishId this identifies the request whose outcome is read later, so both must
     * be kept until then.
     */
    private String orderNo;                     // 取现订单号

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
