// Plain stand-in for the JPush SDK (cn.jpush.android.api): the push server can't be reached here.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push registration calls. Without the push service there is nothing to register with: the
 * device only keeps its alias, in the shared preferences "jpush" under "alias".
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    /** Would bind this device to {@code alias} (the account id) on the push server. */
    public static void setAlias(Context context, int sequence, String alias) {
        // Stored locally only; the JPush SDK registers the alias with its server.
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    /** Would remove this device's alias on the push server. */
    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
