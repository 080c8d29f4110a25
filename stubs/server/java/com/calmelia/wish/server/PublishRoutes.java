package com.calmelia.wish.server;

/** The stand-in server's endpoints for publishing wishes, couple wishes and invitations. */
final class PublishRoutes {
    private PublishRoutes() {
    }

    static void register(StubServer s) {
    }
}
