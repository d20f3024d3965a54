package b.c.b.b.k;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stand-in for the obfuscated Task name; hands on to play-services-tasks 17.0.0. */
public class h<T> {
    public final Task<T> task;

    public h(Task<T> task) {
        this.task = task;
    }

    /** continueWithTask */
    public <R> h<R> b(Executor executor, Continuation<T, Task<R>> continuation) {
        return new h<>(task.continueWithTask(executor, continuation));
    }

    /** onSuccessTask */
    public <R> h<R> a(SuccessContinuation<T, R> continuation) {
        return new h<>(task.onSuccessTask(continuation));
    }

    /** onSuccessTask */
    public <R> h<R> a(Executor executor, SuccessContinuation<T, R> continuation) {
        return new h<>(task.onSuccessTask(executor, continuation));
    }

    /** addOnCompleteListener */
    public h<T> a(Activity activity, c_2<T> listener) {
        task.addOnCompleteListener(activity, done -> listener.a(this));
        return this;
    }
}
