/*
 * Native ad whose public asset fields a test sets; getters return them, and a() only marks
 * destroyed.
 */
package b.c.b.b.g.a;

import android.graphics.drawable.Drawable;

import b.c.b.b.a.b.j;

/** Stand-in for the obfuscated concrete AdMob unified native ad (no ad service here): holds its assets. */
public class oa extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double stars;
    public Drawable media;
    /** The icon, or null. */
    public Image c;
    public boolean destroyed;

    public static class Image {
        public final Drawable b_4;

        public Image(Drawable drawable) {
            this.b_4 = drawable;
        }
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public Drawable f() {
        return media;
    }

    @Override
    public String g() {
        return price;
    }

    @Override
    public Double h() {
        return stars;
    }

    @Override
    public String i() {
        return store;
    }
}
