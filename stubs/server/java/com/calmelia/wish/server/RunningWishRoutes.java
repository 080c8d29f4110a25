package com.calmelia.wish.server;

/** The stand-in server's endpoints for running wishes: progress, deductions, assets and stopping. */
final class RunningWishRoutes {
    private RunningWishRoutes() {
    }

    static void register(StubServer s) {
    }
}
