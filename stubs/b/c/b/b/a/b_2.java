package b.c.b.b.a;

/** Stand-in for the obfuscated AdMob AdListener name (no ad service here). */
public abstract class b_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void a(int errorCode) {
    }

    public void c() {
    }

    /** Opened. */
    public void d() {
    }

    /** Loaded. */
    public void e() {
    }

    public void f() {
    }
}
