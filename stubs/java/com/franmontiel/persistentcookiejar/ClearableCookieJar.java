package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Stand-in for PersistentCookieJar's ClearableCookieJar (not served by Maven Central): a cookie
 * jar that can forget its cookies.
 */
public interface ClearableCookieJar extends CookieJar {
    /** Drops the session cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and persisted. */
    void clear();
}
