package com.calmelia.wish.utils;

/**
 * Load-more requests of a paged list that are sent and not yet answered, and how many of those
 * were sent before the latest refresh and so belong to the old list. Answers arrive in the order
 * the requests were sent.
 */
public class LoadMoreRequests {
    private int pending = 0;
    private int stale = 0;

    /** A load-more request goes out. */
    public void sent() {
        pending++;
    }

    /** A refresh goes out: every load-more still unanswered now belongs to the old list. */
    public void refreshed() {
        stale = pending;
    }

    /**
     * Counts one load-more answer, a result or a failure, off.
     *
     * @return true when it answers a request sent before the latest refresh, so it is dropped
     */
    public boolean isStaleAnswer() {
        if (pending > 0) {
            pending--;
        }
        if (stale > 0) {
            stale--;
            return true;
        }
        return false;
    }
}
