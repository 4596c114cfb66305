/*
 * Holds what delayed work scheduling needs: a scheduler to hand work to, a clock, and a map of
 * pending entries that starts empty.
 */
package app.work;

import java.util.HashMap;

import logging.WorkLogger;

import timing.Clock;

public final class DelayedWorkTracker {
    /**
     * Log tag that WorkScheduleTask also uses when it logs scheduling.
     */
    public static final String TAG = WorkLogger.tagFor("DelayedWorkTracker");
    public final DatabaseHolder workScheduler;
    public final Clock clock;
    public final HashMap pending;

    public DelayedWorkTracker(DatabaseHolder databaseHolder, Clock clock) {
        this.workScheduler = databaseHolder;
        this.clock = clock;
        this.pending = new HashMap();
    }
}
