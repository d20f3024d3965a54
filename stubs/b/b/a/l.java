package b.b.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Stand-in for the obfuscated Glide RequestBuilder name; hands on to Glide 4.10.0. */
public class l {
    public final RequestBuilder<Drawable> builder;

    public l(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** centerCrop */
    public l b() {
        return new l(builder.centerCrop());
    }

    /** dontAnimate */
    public l a() {
        return new l(builder.dontAnimate());
    }

    /** into */
    public void a(ImageView view) {
        builder.into(view);
    }
}
