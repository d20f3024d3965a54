package b.c.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the obfuscated AdMob InterstitialAd name. No ad server here: a load fails with no
 * fill (3) on the main looper, unless a test's own call to serve() hands it an ad. There is no ad
 * screen: showing a served ad reports it opened.
 */
public class i {
    private static boolean served;

    public final Loader a_5 = new Loader();

    public i(Context context) {
    }

    /** The next load gets an ad. */
    public static void serve() {
        served = true;
    }

    /** Ad unit id. */
    public void a(String unitId) {
        a_5.unitId = unitId;
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public static class Loader {
        public String unitId;
        public b_2 listener;
        private boolean loaded;

        /** load */
        public void a(Bundle request) {
            boolean fill = served;
            served = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.e();
                } else {
                    listener.a(3);
                }
            });
        }

        /** isLoaded */
        public boolean b() {
            return loaded;
        }

        /** show */
        public void c() {
            if (loaded) {
                loaded = false;
                listener.d();
            }
        }
    }
}
