package a.l.a;

import androidx.fragment.app.FragmentPagerAdapter;

/** Stand-in for the obfuscated FragmentPagerAdapter name; hands on to androidx.fragment 1.0.0. */
public abstract class E extends FragmentPagerAdapter {

    public E(p manager) {
        super(manager.manager);
    }

    /** getCount */
    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }
}
