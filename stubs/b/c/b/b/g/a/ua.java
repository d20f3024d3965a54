package b.c.b.b.g.a;

import b.c.b.b.a.b.j;

/** Stand-in for the obfuscated AdMob wrapper of a unified native ad listener (no ad service here). */
public class ua {
    public final j.a_2 a;

    public ua(j.a_2 listener) {
        this.a = listener;
    }
}
