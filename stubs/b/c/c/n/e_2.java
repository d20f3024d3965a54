package b.c.c.n;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the obfuscated Remote Config continuation that turns a fetch into a Task<Void>. */
public class e_2 {
    public static final SuccessContinuation<b.c.c.n.a.m.Fetched, Void> a = fetched -> Tasks.forResult(null);
}
