/*
 * Runnable that does one of four jobs picked by kind, with first and second holding that job's
 * inputs. Kind 0 is a watchdog: if a future has not finished, it cancels it, logs, and runs an
 * optional fallback. Kind 1 calls b() on the service and then either re-posts itself when g7_2.c()
 * is true or clears a counter on first and calls first.b() if it was set. Kind 2 runs a
 * continuation on a task and attaches first to the resulting task, and any other kind forwards the
 * second task's exception to a listener while holding a lock.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Future;

import k6.i5_2;

import z5.g7_2;

public final class ChainedRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 2 are explicit cases and every other value takes the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedRunnable(int kind, Object first, Object second) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {

        switch (kind) {

            // first is an optional Runnable and second the Future, as the two-argument constructor
            // stores them.
            case 0:
                Future future = (Future) this.second;
                Runnable runnable = (Runnable) this.first;
                // A finished or already cancelled future is left alone and the fallback does not
                // run, so the fallback fires only when this watchdog itself cancels the work.
                if (!future.isDone() && !future.isCancelled()) {
                    // Passing true lets the cancellation interrupt a thread that is still running
                    // the task.
                    future.cancel(true);
                    f6.a_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            case 1:
                i5_2 service = (i5_2) this.second;
                service.b();

                if (g7_2.c()) {
                    // Re-posts this same runnable through service.a().n instead of touching
                    // first's counter here.
                    service.a().n(this);
                } else {
                    // Reads the counter before zeroing it, so b() runs only when it was non-zero
                    // before this call; a second run right after finds zero and does nothing.
                    boolean pending = ((k6.l_2) this.first).c != 0;
                    ((k6.l_2) this.first).c = 0;
                    if (pending) {
                        ((k6.l_2) this.first).b();
                    }
                }
                return;
            case 2:

                o6.g_2 task;

                try {
                    // Calls g on first's n field with the second task; a RuntimeExecutionException
                    // is unwrapped so the handler in o receives its cause whenever that cause is
                    // an Exception.
                    task = (o6.g_2) ((o6.a_2) ((o6.m_2) this.first).n).g((o6.g_2) this.second);
                } catch (RuntimeExecutionException e2) {
                    if (e2.getCause() instanceof Exception) {
                        ((o6.s_2) ((o6.m_2) this.first).o).q((Exception) e2.getCause());
                    } else {
                        ((o6.s_2) ((o6.m_2) this.first).o).q(e2);
                    }
                    return;
                } catch (Exception e3) {
                    ((o6.s_2) ((o6.m_2) this.first).o).q(e3);
                    return;
                }
                // A null continuation result is reported through first.e as a NullPointerException
                // instead of being chained.
                if (task == null) {
                    ((o6.m_2) this.first).e(new NullPointerException("Continuation returned null"));
                    return;
                }
                o6.q_2 executor = o6.i_2.b;

                // first is attached through all three registration methods d, c and a, each on the
                // same executor o6.i_2.b.
                task.d(executor, ((o6.m_2) this.first));
                task.c(executor, ((o6.m_2) this.first));
                task.a(executor, ((o6.m_2) this.first));
                return;

            default:
                // Holds first's n as the lock while reading o and calling the listener; a null o
                // skips the call.
                synchronized (((o6.m_2) this.first).n) {
                    if (((o6.m_2) this.first).o != null) {
                        o6.d_2 listener = (o6.d_2) ((o6.m_2) this.first).o;
                        Exception exception = ((o6.g_2) this.second).h();
                        r5.l_2.h(exception);

                        listener.e(exception);
                    }
                }
                return;


        }

    }


    /**
     * Shortcut for kind 0; the future goes to second and the runnable to first, matching the casts
     * in case 0.
     */
    public ChainedRunnable(Future future, Runnable runnable) {
        this.kind = 0;
        this.second = future;
        this.first = runnable;


    }
}
