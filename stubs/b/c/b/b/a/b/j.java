package b.c.b.b.a.b;

import android.graphics.drawable.Drawable;

/** Stand-in for the obfuscated AdMob UnifiedNativeAd name (no ad service here). */
public abstract class j {
    /** destroy */
    public abstract void a();

    /** advertiser */
    public abstract String b();

    /** body */
    public abstract String c();

    /** call to action */
    public abstract String d();

    /** headline */
    public abstract String e();

    /** media content */
    public abstract Drawable f();

    /** price */
    public abstract String g();

    /** star rating */
    public abstract Double h();

    /** store */
    public abstract String i();

    /** Gets each loaded ad. */
    public interface a_2 {
        void a(j ad);
    }
}
