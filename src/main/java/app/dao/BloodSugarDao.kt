/*
 * Declares every read and write the app makes on its health tables, grouped by measurement and
 * then by the four tag tables. Writes are suspend functions and must be called from a coroutine.
 * Reads that return LiveData deliver rows to observers, while latestRecord, getMaxSystolic and the
 * other latest-value getters return directly on the calling thread. The query and write callables
 * in this package each hold a HealthRecordDaoImpl and use its database and adapters.
 */
package app.dao

import androidx.lifecycle.LiveData
import app.bloodpressure.model.BloodPressureRecord
import app.bloodsugar.history.BloodSugarEntry
import app.bmi.ui.WeightBmiEntry
import app.cholesterol.CholesterolRecord
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.TagModel
import app.records.BloodSugarChip

/**
 * The one DAO of MainDataBaseClass (implemented by HealthRecordDaoImpl), named as the screens call
 * it. Range reads take inclusive [start, end] millis and are oldest first.
 */
interface BloodSugarDao {
    // Blood pressure
    suspend fun insertBloodPressure(record: BloodPressureRecord)
    suspend fun insertBloodPressureReadings(list: ArrayList<BloodPressureRecord>)
    suspend fun updateRecord(record: BloodPressureRecord)
    /**
     * delete is overloaded for four record types and is resolved by the argument's static type, so
     * changing a parameter type can move a call to another overload or stop it compiling.
     */
    suspend fun delete(record: BloodPressureRecord): Int
    suspend fun deleteRecords(list: ArrayList<BloodPressureRecord>)
    fun getReadings(): LiveData<List<BloodPressureRecord>>
    fun getRecordsBetween(start: Long?, end: Long?): LiveData<List<BloodPressureRecord>>
    /**
     * Nullable, so callers must handle a null result; the same holds for getLastHeartRate,
     * getLatestBloodSugar, getLatestRecord and getLatestWeightBmi.
     */
    fun latestRecord(): BloodPressureRecord?
    fun getMaxSystolic(start: Long?, end: Long?): Int

    // Heart rate
    suspend fun insertHeartRate(entry: HeartRateEntry)
    suspend fun updateHeartRate(entry: HeartRateEntry)
    suspend fun deleteEntry(entry: HeartRateEntry): Int
    suspend fun deleteItems(list: ArrayList<HeartRateEntry>)
    fun getHeartRateBetween(start: Long?, end: Long?): LiveData<List<HeartRateEntry>>
    fun getLastHeartRate(): HeartRateEntry?

    // Blood sugar
    suspend fun insertBloodSugar(entry: BloodSugarEntry)
    suspend fun insertBloodSugarRecord(entry: BloodSugarEntry)
    suspend fun updateBloodSugar(entry: BloodSugarEntry)
    suspend fun delete(entry: BloodSugarEntry): Int
    suspend fun deleteEntries(list: ArrayList<BloodSugarEntry>)
    fun getBloodSugarBetween(start: Long?, end: Long?): LiveData<List<BloodSugarEntry>>
    fun getLatestBloodSugar(): BloodSugarEntry?

    // Cholesterol
    suspend fun insertCholesterol(record: CholesterolRecord)
    suspend fun updateRecord(record: CholesterolRecord)
    suspend fun delete(record: CholesterolRecord): Int
    /**
     * Unlike the blood pressure, heart rate and blood sugar batch deletes, this one and
     * deleteWeightBmis take a read-only List, so callers need not build an ArrayList.
     */
    suspend fun deleteRecords(list: List<CholesterolRecord>)
    fun getCholesterolBetween(start: Long?, end: Long?): LiveData<List<CholesterolRecord>>
    fun getLatestRecord(): CholesterolRecord?

    // Weight / BMI
    suspend fun insertWeightBmi(entry: WeightBmiEntry)
    suspend fun updateWeightBmi(entry: WeightBmiEntry)
    suspend fun delete(entry: WeightBmiEntry): Int
    suspend fun deleteWeightBmis(list: List<WeightBmiEntry>)
    fun getWeightBmiBetween(start: Long?, end: Long?): LiveData<List<WeightBmiEntry>>
    fun observeDailyWeightBmiRange(start: Long?, end: Long?): LiveData<List<WeightBmiEntry>>
    fun getLatestWeightBmi(): WeightBmiEntry?

    // Tags: blood pressure (BPChipTable), heart rate (HRTagModel), blood sugar (SugarTable),
    // weight (weightTable)
    suspend fun insertTag(tag: BloodPressureTag)
    suspend fun insertBpChips(list: ArrayList<BloodPressureTag>)
    suspend fun deleteTag(tag: BloodPressureTag)
    suspend fun deleteBpChips(list: ArrayList<BloodPressureTag>)
    fun getAllTags(): LiveData<List<BloodPressureTag>>
    suspend fun insertTagRecord(tag: TagModel)
    suspend fun insertHeartChips(list: ArrayList<TagModel>)
    suspend fun deleteTagRecord(tag: TagModel)
    suspend fun deleteHrTags(list: ArrayList<TagModel>)
    /**
     * Takes the same argument type as deleteHrTags; DeleteHrTagsCallable and
     * DeleteHeartRateTagsCallable both pass their list to hrTagDeleteAdapter.
     */
    suspend fun deleteHeartRateTags(list: ArrayList<TagModel>)
    fun observeHrTags(): LiveData<List<TagModel>>
    suspend fun insertTagItem(chip: BloodSugarChip)
    suspend fun insertBSugarChips(list: ArrayList<BloodSugarChip>)
    suspend fun deleteTagItem(chip: BloodSugarChip)
    suspend fun deleteSugarChips(list: ArrayList<BloodSugarChip>)
    fun getBloodSugarChips(): LiveData<List<BloodSugarChip>>
    /**
     * Overload of insertTag for weight tags; the argument's type, BloodPressureTag or ChipItem,
     * picks which overload runs.
     */
    suspend fun insertTag(chip: ChipItem)
    suspend fun insertWeightChips(list: ArrayList<ChipItem>)
    suspend fun deleteChip(chip: ChipItem)
    suspend fun deleteWeightChips(list: ArrayList<ChipItem>)
    fun getAllChips(): LiveData<List<ChipItem>>
}
