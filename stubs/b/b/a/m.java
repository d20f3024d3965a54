package b.b.a;

import com.bumptech.glide.RequestManager;

/** Stand-in for the obfuscated Glide RequestManager name; hands on to Glide 4.10.0. */
public class m {
    public final RequestManager manager;

    public m(RequestManager manager) {
        this.manager = manager;
    }

    /** load */
    public l a(String path) {
        return new l(manager.load(path));
    }

    /** pauseRequests */
    public void b() {
        manager.pauseRequests();
    }
}
