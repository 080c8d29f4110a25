package com.calmelia.wish.server;

/** The stand-in server's endpoints for the profile, the "My" centre, search, messages and promotions. */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StubServer s) {
    }
}
