package b.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.b.a.b.j;
import b.c.b.b.g.a.Nd;

/**
 * Stand-in for the obfuscated AdMob AdLoader name. No ad server here: a load fails with no fill (3)
 * on the main looper, unless a test's own call to serve() hands it a native ad.
 */
public class c_2 {
    private static j served;

    public final Nd builder;

    public c_2(Context context, Nd builder) {
        this.builder = builder;
    }

    /** The next load gets this ad. */
    public static void serve(j ad) {
        served = ad;
    }

    /** load */
    public void a(d_2 request) {
        j ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && builder.unifiedListener != null) {
                builder.unifiedListener.a.a(ad);
            } else if (builder.adListener != null) {
                builder.adListener.a.a(3);
            }
        });
    }
}
