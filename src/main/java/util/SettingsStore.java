package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (SharedPreferences).
 */
public class SettingsStore {

    public static final boolean LDM_ON_DEFAULT = false;
    public static final boolean LDM_LOGINS_ON_DEFAULT = false;
    public static final boolean LDM_FIRMWARE_ON_DEFAULT = false;

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored settings into memory; later reads and writes use that copy.
     */
    public static void load(Context ctx) {
        prefs(ctx).getAll();
    }

    public static boolean getBoolean(Context ctx, String key, boolean def) {
        return prefs(ctx).getBoolean(key, def);
    }

    /**
     * Written at once (commit), since a restart may end the process right after.
     */
    public static void put(Context ctx, String key, boolean value) {
        prefs(ctx).edit().putBoolean(key, value).commit();
    }
}
