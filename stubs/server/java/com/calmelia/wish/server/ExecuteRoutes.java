package com.calmelia.wish.server;

/** The stand-in server's endpoints for starting a wish: plan, risk survey, qualification and execution. */
final class ExecuteRoutes {
    private ExecuteRoutes() {
    }

    static void register(StubServer s) {
    }
}
