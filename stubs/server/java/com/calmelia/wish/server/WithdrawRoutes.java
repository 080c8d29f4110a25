package com.calmelia.wish.server;

/** The stand-in server's endpoints for withdrawing a wish's funds and the wallet. */
final class WithdrawRoutes {
    private WithdrawRoutes() {
    }

    static void register(StubServer s) {
    }
}
