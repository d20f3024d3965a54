package b.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.b.a.b.j;
import b.c.b.b.g.a.Nd;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for the obfuscated AdMob AdLoader name. No ad server here: a load fails with no fill (3)
 * on the main looper, unless a test's own calls to serve() hand it native ads, one a load.
 */
public class c_2 {
    private static final Queue<j> served = new ArrayDeque<>();

    public final Nd builder;

    public c_2(Context context, Nd builder) {
        this.builder = builder;
    }

    /** Queues an ad; each load takes the oldest one queued. */
    public static void serve(j ad) {
        served.add(ad);
    }

    /** load */
    public void a(d_2 request) {
        j ad = served.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && builder.unifiedListener != null) {
                builder.unifiedListener.a.a(ad);
            } else if (builder.adListener != null) {
                builder.adListener.a.a(3);
            }
        });
    }
}
