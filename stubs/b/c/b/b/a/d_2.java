package b.c.b.b.a;

import android.os.Bundle;

/** Stand-in for the obfuscated AdMob AdRequest name (no ad service here). */
public class d_2 {
    /** The request's extras. */
    public final Bundle a = new Bundle();

    /** The request builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
