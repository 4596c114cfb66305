package repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bloodpressure.model.BloodPressureRecord
import app.records.BloodSugarChip
import app.bloodsugar.history.BloodSugarEntry
import app.bmi.ui.WeightBmiEntry
import app.cholesterol.CholesterolRecord
import app.dao.BloodPressureTag
import app.dao.BloodSugarDao
import app.dao.ChipItem
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.TagModel

/**
 * Repository that saves chips and records through the DAO and then
 * publishes a fresh empty list on the matching live data.
 *
 * @property mainDao The DAO used for all inserts and saves.
 */

class MainRepository(context: Context, val mainDao: BloodSugarDao) {

    /** The screens reach the DAO as repository.dao as well as repository.mainDao. */
    val dao: BloodSugarDao get() = mainDao

    init {
        MutableLiveData<List<Any>>()
    }

    /**
     * Each live data here is written by its matching insert or save method below.
     */
    val bpChipsLive = MutableLiveData<List<BloodPressureTag>>()
    val heartChipsLive = MutableLiveData<List<TagModel>>()
    val bsugarChipsLive = MutableLiveData<List<BloodSugarChip>>()
    val weightChipsLive = MutableLiveData<List<ChipItem>>()
    val bloodPressureLive = MutableLiveData<List<BloodPressureRecord>>()
    val heartRateLive = MutableLiveData<List<HeartRateEntry>>()
    val weightBmiLive = MutableLiveData<List<WeightBmiEntry>>()
    val bloodSugarLive = MutableLiveData<List<BloodSugarEntry>>()
    val cholesterolLive = MutableLiveData<List<CholesterolRecord>>()


    /**
     * Each insert and save below runs the DAO call first and reaches postValue only after it returns, so a
     * DAO exception skips the live data update. The list handed to postValue is always a new empty list,
     * never the items just stored.
     */
    suspend fun insertBloodPressureTags(chip: ArrayList<BloodPressureTag>) {
        val chipsLive = ArrayList<BloodPressureTag>()
        mainDao.insertBpChips(chip)
        bpChipsLive.postValue(chipsLive)
    }
    suspend fun insertFeelingTags(chip: ArrayList<BloodSugarChip>) {
        val chipsLive = ArrayList<BloodSugarChip>()
        mainDao.insertBSugarChips(chip)
        bsugarChipsLive.postValue(chipsLive)
    }
    suspend fun insertHeartRatePositions(chip: ArrayList<TagModel>) {
        val chipsLive = ArrayList<TagModel>()
        mainDao.insertHeartChips(chip)
        heartChipsLive.postValue(chipsLive)
    }
    suspend fun insertWeightChip(chip: ArrayList<ChipItem>) {
        val chipsLive = ArrayList<ChipItem>()
        mainDao.insertWeightChips(chip)
        weightChipsLive.postValue(chipsLive)
    }
    suspend fun insertMealTags(chip: ArrayList<ChipItem>) = insertWeightChip(chip)

    suspend fun saveBloodPressure(bloodPressure: BloodPressureRecord) {
        val bpLive = ArrayList<BloodPressureRecord>()
        mainDao.insertBloodPressure(bloodPressure)
        bloodPressureLive.postValue(bpLive)
    }
    suspend fun insertHeartRate(heartRateData: HeartRateEntry) {
        val heartLive = ArrayList<HeartRateEntry>()
        mainDao.insertHeartRate(heartRateData)
        heartRateLive.postValue(heartLive)
    }
    suspend fun saveWeightBMi(weightBmi: WeightBmiEntry) {
        val weightBmiLive = ArrayList<WeightBmiEntry>()
        mainDao.insertWeightBmi(weightBmi)
        // The local list shadows the property of the same name, so "this." is needed to reach the
        // live data; without it, postValue would resolve against the local ArrayList.
        this.weightBmiLive.postValue(weightBmiLive)
    }
    suspend fun insertBloodSugar(bloodSugarData: BloodSugarEntry) {
        val bSugarLive = ArrayList<BloodSugarEntry>()
        mainDao.insertBloodSugar(bloodSugarData)
        bloodSugarLive.postValue(bSugarLive)
    }
    suspend fun insertRecord(cholesterolData: CholesterolRecord) {
        val cholLive = ArrayList<CholesterolRecord>()
        mainDao.insertCholesterol(cholesterolData)
        cholesterolLive.postValue(cholLive)
    }
}
