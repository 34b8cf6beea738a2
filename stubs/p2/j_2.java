// Stand-in for the VPN SDK's Bolts-style Task: runs a callable on an executor and chains continuations on its result.
package p2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2 {
    // The SDK's executors run work on the calling thread, so a task is finished when a() returns.
    public static Executor i = Runnable::run;
    private Object result;
    private Exception error;

    public static j_2 a(Callable<?> callable, Executor executor) {
        j_2 task = new j_2();
        executor.execute(() -> {
            try {
                task.result = callable.call();
            } catch (Exception e) {
                task.error = e;
            }
        });
        return task;
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public j_2 e(Continuation continuation, Executor executor, Object cancellationToken) {
        return a(() -> continuation.then(this), executor);
    }

    public j_2 g(Continuation continuation, Executor executor, Object cancellationToken) {
        return a(() -> {
            j_2 next = (j_2) continuation.then(this);
            if (next.error != null) {
                throw next.error;
            }
            return next.result;
        }, executor);
    }

    public interface Continuation {
        Object then(j_2 task) throws Exception;
    }
}
