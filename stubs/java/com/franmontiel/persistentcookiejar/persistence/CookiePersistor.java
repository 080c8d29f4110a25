package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Stand-in for PersistentCookieJar's CookiePersistor (not served by Maven Central): where the
 * persistent cookies are stored.
 */
public interface CookiePersistor {
    List<Cookie> loadAll();

    /** Stores the cookies, each replacing a stored one with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
