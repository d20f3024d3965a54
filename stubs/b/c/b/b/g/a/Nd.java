package b.c.b.b.g.a;

import android.os.RemoteException;

/** Stand-in for the obfuscated AdMob native ad loader builder (no ad service here). */
public class Nd {
    public ua unifiedListener;
    public id adListener;

    public void a(ua listener) throws RemoteException {
        unifiedListener = listener;
    }

    public void b(id listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public Nd B() throws RemoteException {
        return this;
    }
}
