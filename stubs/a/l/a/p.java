package a.l.a;

import androidx.fragment.app.FragmentManager;

/** Stand-in for the obfuscated FragmentManager name: holds the real androidx.fragment 1.0.0 manager. */
public class p {
    public final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }
}
