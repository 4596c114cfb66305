/*
 * Contract for registering components and running callbacks on a caller-chosen executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import components.Component;

public interface CallbackDispatcher {
    void register(Component component);

    void execute(Executor executor, Callback callback);
}
