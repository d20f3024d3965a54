package b.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Stand-in for the obfuscated Glide name; hands on to Glide 4.10.0. */
public class b_2 {

    public static m b(Context context) {
        return new m(Glide.with(context));
    }

    public static m a(a.l.a.i fragment) {
        return new m(Glide.with(fragment));
    }
}
