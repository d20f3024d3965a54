package b.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the obfuscated MobileAds initialiser (no ad service here). */
public class De {
    private static final De instance = new De();
    public String appId;

    public static De b() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
