package app.cholesterol

import analytics.AnalyticsListener
import analytics.AnalyticsProxy
import android.database.Cursor
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.l1_2
import androidx.lifecycle.Observer
import app.bmi.ui.BmiRecord
import app.bmi.ui.ItemDateComparator
import app.heartrate.history.NoOpViewCallback
import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import com.shawnlin.numberpicker.NumberPicker
import connector.AnalyticsConnector
import events.EventReceiver
import inject.Deferred
import inject.Provider
import log.Logger
import logging.BlockingEventLogger
import metrics.DroppedEvent
import model.CholesterolState
import origin.OriginEventLogger
import prefs.PrefsHelper
import scheduling.Uploader
import scheduling.WorkInitializer
import store.EventStore
import store.ReadableStore
import sync.SyncGuard
import java.text.Format
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Shared callback; [kind] selects the branch taken where one interface serves several targets.
 */
class TaggedCallback(
    val kind: Int,
    val target: Any?,
) : NumberPicker.d_2, Observer<Any?>, SyncGuard.Section<Any?>, EventStore.Mapper<Any?, Any?>, Deferred.Handler<Any?> {

    /**
     * kind 3 reads the store, kind 4 resets the Uploader's health store, and any other kind
     * schedules every loaded context. The target must match the kind, or the cast throws
     * ClassCastException.
     */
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
                for (context in m.store.loadContexts()) {
                    m.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Every remaining cursor row is recorded as dropped with MESSAGE_TOO_OLD. Column 0 is read as
     * an int and column 1 as a string, so the query must select them in that order. An empty
     * cursor records nothing.
     */
    override fun apply(o: Any?): Any? {
        val m = this.target as EventStore
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val i = cursor.getInt(0)
            val string = cursor.getString(1)
            m.recordDropped(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, string)
        }
        return null
    }

    /**
     * Runs once the connector is provided. It registers under the "clx" origin first and falls
     * back to "crash". If both return null, nothing is wired and only a warning is logged.
     */
    override fun handle(provider: Provider<Any?>) {
        val m = this.target as AnalyticsProxy
        val logger = Logger.instance
        logger.debug("AnalyticsConnector now available.")
        val analytics = provider.get() as AnalyticsConnector
        val originLogger = OriginEventLogger(analytics)
        val listener = AnalyticsListener()
        var handle = analytics.register("clx", listener)
        if (handle == null) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            // A successful fallback only adds a warning; the wiring below is the same for either
            // origin.
            handle = analytics.register("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " + "For improved performance and compatibility with Crashlytics, " + "please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val receiver = EventReceiver()
            val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
            // Copying the queued handlers and publishing the receiver and logger happen under one
            // lock on the proxy. Other code synchronized on it never sees the new receiver without
            // those handlers.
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

    /**
     * i is the new LDL value, and only a value that differs from the stored record marks the
     * screen as edited. The state is rebuilt from it and the current HDL and triglyceride picker
     * values.
     */
    override fun c(i: Int) {
        val m = this.target as AnalyazeCholesterolActivity
        if (m.cholesterolRecord.ldl != i) {
            m.isEditing = true
        }
        val value = m.binding.hdlPicker.value
        val f1 = i.toFloat()
        val value1 = m.binding.triglyceridesPicker.value
        m.updateCholesterolState(CholesterolState.BloodSugarValues(f1, value, value1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (this.kind) {
            1 -> {
                val m = this.target as AnalyzeHeartRateActivity
                val list = o as List<TagModel>
                // carry the selection of the old tags over to the freshly loaded ones
                for (tag in m.tagList) {
                    for (loaded in list) {
                        if (tag.name == loaded.name && tag.isSelected) {
                            loaded.isSelected = true
                        }
                    }
                }
                // Cleared only after the old selection was carried over; clearing first would lose
                // it.
                m.tagList.clear()
                if (!list.isEmpty()) {
                    // 0 is View.VISIBLE; 8 is View.GONE.
                    m.binding.tagRecyclerView.visibility = 0
                    m.tagList.addAll(list)
                    ga.j_2.o0(m.tagList)
                    val tagAdapter = m.adapter
                    tagAdapter.clickListener = NoOpViewCallback.instance
                    m.binding.tagRecyclerView.adapter = tagAdapter
                    if (!m.tagList.isEmpty()) {
                        // In edit mode the tags saved on the record are selected too. The record's
                        // tags must be non-null here or !! throws.
                        if (m.isEditMode) {
                            val savedTags = ArrayList<String>()
                            val tags = m.heartRateRecord.tags
                            savedTags.addAll(tags!!)
                            for (tag in m.tagList) {
                                for (savedTag in savedTags) {
                                    if (tag.name == savedTag) {
                                        tag.isSelected = true
                                    }
                                }
                            }
                        }
                        m.binding.tagRecyclerView.post(l1_2(5, m))
                    }
                    m.adapter.notifyDataSetChanged()
                    // -2 is WRAP_CONTENT, so the list and its parent resize to the new rows.
                    m.binding.tagRecyclerView.layoutParams.height = -2
                    val parent = m.binding.tagRecyclerView.parent
                    (parent as View).layoutParams.height = -2
                } else {
                    m.binding.tagRecyclerView.visibility = 8
                }
            }
            else -> {
                val m = this.target as BMIHistoryActivity
                val list = o as List<BmiRecord>
                Log.e("getDataFromDb", "getDataFromDb:  called " + list.size)
                m.isDataLoaded = true
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(m)
                val string = m.getString(R.string.startDatebm)
                // -1 marks a date that was never saved.
                m.startDate = defaultSharedPreferences.getLong(string, -1L)
                val defaultSharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(m)
                val string1 = m.getString(R.string.endDatebm)
                m.endDate = defaultSharedPreferences1.getLong(string1, -1L)
                // no saved range yet: start and end at the current time
                if (m.startDate == -1L) {
                    m.startDate = System.currentTimeMillis()
                    m.endDate = System.currentTimeMillis()
                    val defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(m)
                    val string2 = m.getString(R.string.startDatebm)
                    val l = m.startDate
                    defaultSharedPreferences2.edit().putLong(string2, l).apply()
                    val defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(m)
                    val string3 = m.getString(R.string.endDatebm)
                    PrefsHelper.putLong(defaultSharedPreferences3, string3, m.endDate)
                }
                // No locale is passed, so month names follow the default locale.
                val format: Format = SimpleDateFormat("MMM dd, yyyy")
                val startText = format.format(m.startDate)
                val endText = format.format(m.endDate)
                (m.binding.dateLayout.startDateText as TextView).text = startText
                (m.binding.dateLayout.endDateText as TextView).text = endText
                // Emptied on every load. With an empty result the list is hidden and the no-data
                // layout is shown instead.
                m.historyRecords.clear()
                if (!list.isEmpty()) {
                    m.binding.recyclerView.visibility = 0
                    m.binding.noDataLayout.visibility = 8
                    // Sorted before headers are built, so addDateHeaders receives records in
                    // ItemDateComparator order.
                    val sorted = list.sortedWith(ItemDateComparator())
                    m.sortedRecords.clear()
                    m.sortedRecords.addAll(sorted)
                    ga.j_2.o0(m.sortedRecords)
                    m.historyRecords.addAll(m.sortedRecords)
                    val historyAdapter = m.adapter
                    historyAdapter.items = m.addDateHeaders(m.sortedRecords)
                    historyAdapter.notifyDataSetChanged()
                } else {
                    m.binding.recyclerView.visibility = 8
                    m.binding.noDataLayout.visibility = 0
                }
            }
        }
    }
}
