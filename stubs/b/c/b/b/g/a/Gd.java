package b.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the obfuscated AdMob client entry (no ad service here): makes native ad loader builders. */
public class Gd {
    public static final Gd a = new Gd();

    public final Factory c = new Factory();

    public static class Factory {
        public Nd a(Context context, String unitId, Ra options) {
            return new Nd();
        }
    }
}
