package com.calmelia.wish.server;

/** The stand-in server's endpoints for bank cards, the fund account and the trade password. */
final class BankRoutes {
    private BankRoutes() {
    }

    static void register(StubServer s) {
    }
}
