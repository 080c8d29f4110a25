// Plain stand-in for the Weibo SDK (com.sina.weibo.sdk): Utility.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

/** Helpers for building Weibo messages. */
public final class Utility {

    private Utility() {
    }

    /** A new unique id for a media object. */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
