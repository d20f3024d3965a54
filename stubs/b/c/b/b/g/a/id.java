package b.c.b.b.g.a;

import b.c.b.b.a.b_2;

/** Stand-in for the obfuscated AdMob wrapper of an AdListener (no ad service here). */
public class id {
    public final b_2 a;

    public id(b_2 listener) {
        this.a = listener;
    }
}
