package app.cholesterol

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Busy flag shared by the cholesterol lists so that only one delete runs at a time.
 */
object DatabaseExecutor {
    val isRunning = AtomicBoolean(false)
}
