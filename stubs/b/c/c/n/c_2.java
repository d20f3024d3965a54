package b.c.c.n;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the obfuscated Remote Config activate step: makes the newest fetch the active values. */
public class c_2 implements SuccessContinuation<Void, Boolean> {
    public final g config;

    public c_2(g config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void ignored) {
        b.c.c.n.a.m.Fetched fetched = config.g.h.value;
        if (fetched == null || fetched == config.active) {
            return Tasks.forResult(false);
        }
        config.active = fetched;
        return Tasks.forResult(true);
    }
}
