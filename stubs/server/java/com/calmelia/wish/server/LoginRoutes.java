package com.calmelia.wish.server;

/** The stand-in server's endpoints for sign-in, login passwords and phone binding. */
final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(StubServer s) {
    }
}
