/*
 * Runnable that logs the work's id under the tracker's tag, then passes the work to the tracker's
 * scheduler.
 */
package app.work;

import adapters.BmiTrendsAdapter;

import logging.WorkLogger;

public final class WorkScheduleTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final BmiTrendsAdapter work;

    public WorkScheduleTask(DelayedWorkTracker delayedWorkTracker, BmiTrendsAdapter bmiTrendsAdapter) {
        this.tracker = delayedWorkTracker;
        this.work = bmiTrendsAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Logging comes first, so the id is recorded even if scheduling throws.
        WorkLogger.instance().log(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.work.id));
        this.tracker.workScheduler.schedule(this.work);
    }
}
