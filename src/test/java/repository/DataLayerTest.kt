/*
 * Checks, for each reading kind and each tag kind, that rows saved through MainRepository can be
 * read back, changed and removed. Saves go through the repository, while reads, updates and
 * deletes call its dao directly. Range queries return LiveData and are read with await, and the
 * other dao calls are suspend functions run inside runBlocking. No table is cleared before a test;
 * instead the timestamps differ from test to test.
 */
package repository

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.robolectric.RuntimeEnvironment
import app.bloodpressure.model.BloodPressureRecord
import app.bloodsugar.history.BloodSugarEntry
import app.bmi.ui.WeightBmiEntry
import app.cholesterol.CholesterolRecord
import app.dao.BloodPressureTag
import app.dao.ChipItem
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.TagModel
import app.records.BloodSugarChip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB.MainDataBaseClass
import viewmodel.BloodSugarViewModelFactory
import viewmodel.MainViewModel

/**
 * Each reading kind goes through the path the screens take: MainDataBaseClass.getInstance ->
 * MainRepository -> MainViewModel (ViewModelProvider + factory) -> repository / dao.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each instance gets a new ViewModelStore, and JUnit makes one instance per test, so each test
     * gets its own MainViewModel; the database under it is the shared singleton.
     */
    private val repository: MainRepository = ViewModelProvider(
        ViewModelStore(),
        BloodSugarViewModelFactory(MainRepository(context, MainDataBaseClass.getInstance(context).dao()))
    ).get(MainViewModel::class.java).repository
    private val dao = repository.dao

    /** Waits for Room's background query and the main-thread delivery of the LiveData value. */
    private fun <T> LiveData<T>.await(): T {
        // Room's LiveData runs its query only while it is observed, so an empty observer is
        // attached, and it stays attached afterward.
        observeForever { }
        // Up to 500 rounds of 10 ms, which is about 5 seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null value counts as not yet delivered.
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no LiveData value")
    }

    @Test
    fun bloodPressureIsSavedReadByRangeUpdatedAndDeleted() = runBlocking {
        repository.saveBloodPressure(BloodPressureRecord(timestamp = 1_000L, timeString = "8:00 AM", bpCondition = "Normal",
            systolic = 118, diastolic = 76, pulse = 70, tags = arrayListOf("Sit")))
        repository.saveBloodPressure(BloodPressureRecord(timestamp = 5_000L, systolic = 150, diastolic = 95))
        // Only the record at 1_000 falls in 1_000..2_000 and the one at 5_000 is left out, while
        // getMaxSystolic over 0..9_000 still finds its 150.
        val inRange = dao.getRecordsBetween(1_000L, 2_000L).await()
        assertEquals(listOf(118), inRange.map { it.systolic })
        assertEquals(arrayListOf("Sit"), inRange[0].tags)
        assertEquals(150, dao.getMaxSystolic(0L, 9_000L))

        // copy keeps the row's id, so the update changes that row and the range still holds one
        // record.
        dao.updateRecord(inRange[0].copy(systolic = 131, bpCondition = "HyperTension Stage1"))
        val updated = dao.getRecordsBetween(1_000L, 2_000L).await()
        assertEquals(1, updated.size)
        assertEquals("HyperTension Stage1", updated[0].category)
        assertEquals(5_000L, dao.latestRecord()!!.date)

        dao.delete(updated[0])
        // latestRecord is now the record at 5_000, removed here through the list form of delete.
        dao.deleteRecords(arrayListOf(dao.latestRecord()!!))
        assertTrue(dao.getReadings().await().isEmpty())
    }

    @Test
    fun heartRateIsSavedReadByRangeUpdatedAndDeleted() = runBlocking {
        repository.insertHeartRate(HeartRateEntry(date = 2_000L, hrValue = 72, bpConditionVariable = "Normal"))
        // A range of 2_000..2_000 still returns the entry dated 2_000, so both ends count.
        val saved = dao.getHeartRateBetween(2_000L, 2_000L).await().single()
        dao.updateHeartRate(saved.copy(hrValue = 110))
        assertEquals(110, dao.getLastHeartRate()!!.hrValue)
        assertEquals(1, dao.getHeartRateBetween(0L, 3_000L).await().size)
        // saved still holds hrValue 72, yet the updated row is removed, as Room deletes by primary
        // key.
        dao.deleteItems(arrayListOf(saved))
        assertTrue(dao.getHeartRateBetween(0L, 3_000L).await().isEmpty())
    }

    @Test
    fun bloodSugarIsSavedReadByRangeUpdatedAndDeleted() = runBlocking {
        repository.insertBloodSugar(BloodSugarEntry(timestamp = 3_000L, labelmmol = "Normal", sugarMgdl = 90f, sugarMmol = 5f, state = "Fasting"))
        val saved = dao.getBloodSugarBetween(3_000L, 3_000L).await().single()
        assertEquals("Normal", saved.labelMmol)
        dao.updateBloodSugar(saved.copy(sugarMgdl = 140f))
        // single() also checks that the update added no second row.
        assertEquals(140f, dao.getBloodSugarBetween(0L, 4_000L).await().single().sugarMgdl)
        dao.deleteEntries(arrayListOf(saved))
        // Gives null once the only entry is gone.
        assertEquals(null, dao.getLatestBloodSugar())
    }

    @Test
    fun cholesterolIsSavedReadByRangeUpdatedAndDeleted() = runBlocking {
        repository.insertRecord(CholesterolRecord(date = 4_000L, hdl = 50, ldl = 100, tg = 150, totalCholesterol = 180, cholesterolState = "Normal"))
        val saved = dao.getCholesterolBetween(4_000L, 4_000L).await().single()
        // The object is changed in place instead of copied, and updateRecord writes that same
        // object back.
        saved.totalCholesterol = 250
        dao.updateRecord(saved)
        assertEquals(250, dao.getLatestRecord()!!.totalCholesterol)
        dao.deleteRecords(listOf(saved))
        assertTrue(dao.getCholesterolBetween(0L, 5_000L).await().isEmpty())
    }

    @Test
    fun weightBmiIsSavedReadByRangeUpdatedAndDeleted() = runBlocking {
        repository.saveWeightBMi(WeightBmiEntry(date = 6_000L, dateString = "d1", bmi = 22f, weightKg = 70f, weightLb = 154f, height = 178f))
        // Both entries share dateString "d1", and the entry at 6_500 is the later one.
        repository.saveWeightBMi(WeightBmiEntry(date = 6_500L, dateString = "d1", bmi = 23f, weightKg = 72f))
        assertEquals(2, dao.getWeightBmiBetween(6_000L, 7_000L).await().size)
        // The daily view keeps only the last entry of each day.
        val daily = dao.observeDailyWeightBmiRange(6_000L, 7_000L).await()
        // Of the entries at 6_000 and 6_500, the one at 6_500 with 72 kg is kept.
        assertEquals(listOf(72f), daily.map { it.weightKg })
        // Updating the kept entry to 71 kg makes it the latest reading.
        dao.updateWeightBmi(daily[0].copy(weightKg = 71f))
        assertEquals(71f, dao.getLatestWeightBmi()!!.weightKg)
        // Deletes every entry the range query returns, so no latest entry is left.
        dao.deleteWeightBmis(dao.getWeightBmiBetween(6_000L, 7_000L).await())
        assertEquals(null, dao.getLatestWeightBmi())
    }

    @Test
    fun tagsOfEachKindAreSeededOnceAddedAndDeleted() = runBlocking {
        repeat(2) { // the splash seeds the defaults; seeding again keeps one copy of each
            // The lists below expect one Sit, Rest, Breakfast and Insulin, so the second round
            // must add no duplicates.
            repository.insertBloodPressureTags(arrayListOf(BloodPressureTag("Sit")))
            repository.insertHeartRatePositions(arrayListOf(TagModel("Rest")))
            repository.insertMealTags(arrayListOf(ChipItem("Breakfast")))
            repository.insertFeelingTags(arrayListOf(BloodSugarChip("Insulin")))
        }
        dao.insertTag(BloodPressureTag("Walk", true))
        dao.insertTagRecord(TagModel("Run"))
        dao.insertTag(ChipItem("Dinner"))
        dao.insertTagItem(BloodSugarChip("Pregnant"))
        // The seeded name comes first in each list, then the added one.
        assertEquals(listOf("Sit", "Walk"), dao.getAllTags().await().map { it.name })
        assertEquals(listOf("Rest", "Run"), dao.observeHrTags().await().map { it.name })
        assertEquals(listOf("Breakfast", "Dinner"), dao.getAllChips().await().map { it.name })
        assertEquals(listOf("Insulin", "Pregnant"), dao.getBloodSugarChips().await().map { it.label })

        // Fresh objects carrying only the name are enough to delete the rows, as the lists below
        // show.
        dao.deleteTag(BloodPressureTag("Walk"))
        dao.deleteTagRecord(TagModel("Run"))
        dao.deleteChip(ChipItem("Dinner"))
        dao.deleteTagItem(BloodSugarChip("Pregnant"))
        assertEquals(listOf("Sit"), dao.getAllTags().await().map { it.name })
        assertEquals(listOf("Rest"), dao.observeHrTags().await().map { it.name })
        assertEquals(listOf("Breakfast"), dao.getAllChips().await().map { it.name })
        assertEquals(listOf("Insulin"), dao.getBloodSugarChips().await().map { it.name })
    }
}
