package com.calmelia.wish.server;

/** The stand-in server's endpoints for coupons, suppliers and the claim centre. */
final class CouponRoutes {
    private CouponRoutes() {
    }

    static void register(StubServer s) {
    }
}
