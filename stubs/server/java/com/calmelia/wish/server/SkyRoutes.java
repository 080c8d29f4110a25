package com.calmelia.wish.server;

/** The stand-in server's endpoints for the wish sky, wish details, likes and my wishes. */
final class SkyRoutes {
    private SkyRoutes() {
    }

    static void register(StubServer s) {
    }
}
