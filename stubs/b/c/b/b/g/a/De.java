package b.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the obfuscated MobileAds initialiser (no ad service here). */
public class De {
    private static final De instance = new De();

    public static De b() {
        return instance;
    }

    /** Initialises; with no ad service there is nothing to set up. */
    public void a(Context context, String appId, Object listener) {
    }
}
