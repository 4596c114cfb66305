/*
 * Three callback roles share one class, and each casts target to the type its branch expects.
 * execute picks by kind: 3 returns the store's read result, 4 resets the uploader's health store,
 * and any other value schedules every loaded context again with 1. apply walks a cursor and
 * records each row as a dropped event with reason MESSAGE_TOO_OLD. handle waits for the Analytics
 * connector, registers a listener, and on success gives the listener and the proxy one shared
 * receiver and logger.
 */
package app.cholesterol

import analytics.AnalyticsListener
import analytics.AnalyticsProxy
import android.database.Cursor
import android.util.Log
import connector.AnalyticsConnector
import events.EventReceiver
import inject.Deferred
import inject.Provider
import log.Logger
import logging.BlockingEventLogger
import metrics.DroppedEvent
import origin.OriginEventLogger
import scheduling.Uploader
import scheduling.WorkInitializer
import store.EventStore
import store.ReadableStore
import sync.SyncGuard
import java.util.concurrent.TimeUnit

/**
 * Library code (the Google datatransport event store's read, reset, reschedule and
 * drop-old-events callbacks, and Crashlytics' wiring of the Analytics connector) that R8 merged
 * into TaggedCallback, kept verbatim from the decompiled tree. It needs non-public library
 * internals, so it is kept out of the build (build-excludes.txt); the app's branches stay in
 * TaggedCallback.kt.
 */
class TaggedCallbackLibraryParts(
    val kind: Int,
    val target: Any?,
) : SyncGuard.Section<Any?>, EventStore.Mapper<Any?, Any?>, Deferred.Handler<Any?> {

    override fun execute(): Any? {
        when (this.kind) {
            3 -> {
                return (this.target as ReadableStore).read()
            }
            4 -> {
                (this.target as Uploader).healthStore.reset()
                return null
            }
            else -> {
                val m = this.target as WorkInitializer
                // Each stored context is scheduled with the same value 1, so none is skipped or
                // given another value here.
                for (context in m.store.loadContexts()) {
                    m.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val m = this.target as EventStore
        val cursor = o as Cursor
        // Each row gives an int from column 0 and a string from column 1; the cursor is left at
        // its end and not closed here.
        while (cursor.moveToNext()) {
            val i = cursor.getInt(0)
            val string = cursor.getString(1)
            m.recordDropped(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, string)
        }
        return null
    }

    override fun handle(provider: Provider<Any?>) {
        val m = this.target as AnalyticsProxy
        val logger = Logger.instance
        logger.debug("AnalyticsConnector now available.")
        val analytics = provider.get() as AnalyticsConnector
        val originLogger = OriginEventLogger(analytics)
        val listener = AnalyticsListener()
        // Registration tries "clx" first and falls back to "crash", warning only when that
        // fallback succeeds; null from both leads to the warning branch below.
        var handle = analytics.register("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = analytics.register("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " + "For improved performance and compatibility with Crashlytics, " + "please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val receiver = EventReceiver()
            val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
            // Under the proxy's lock, every handler the proxy already holds is registered with the
            // new receiver before the receiver and logger are set, so handlers added earlier still
            // receive events.
            synchronized(m) {
                for (handler in m.handlers) {
                    receiver.register(handler)
                }
                listener.eventReceiver = receiver
                listener.eventLogger = blockingLogger
                m.eventReceiver = receiver
                m.eventLogger = blockingLogger
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }
}
