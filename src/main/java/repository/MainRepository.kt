package repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import bloodpressure.BloodPressureRecord
import bloodpressure.BloodSugarChip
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
     * Each insert and save below runs the DAO call first and reaches h only after it returns, so a
     * DAO exception skips the live data update. The list handed to h is always a new empty list,
     * never the items just stored.
     */
    suspend fun insertBPChip(chip: ArrayList<BloodPressureTag>) {
        val chipsLive = ArrayList<BloodPressureTag>()
        mainDao.insertBpChips(chip)
        bpChipsLive.h(chipsLive)
    }
    suspend fun insertBSugarChip(chip: ArrayList<BloodSugarChip>) {
        val chipsLive = ArrayList<BloodSugarChip>()
        mainDao.insertBSugarChips(chip)
        bsugarChipsLive.h(chipsLive)
    }
    suspend fun insertHeartChip(chip: ArrayList<TagModel>) {
        val chipsLive = ArrayList<TagModel>()
        mainDao.insertHeartChips(chip)
        heartChipsLive.h(chipsLive)
    }
    suspend fun insertWeightChip(chip: ArrayList<ChipItem>) {
        val chipsLive = ArrayList<ChipItem>()
        mainDao.insertWeightChips(chip)
        weightChipsLive.h(chipsLive)
    }

    suspend fun saveBloodPressure(bloodPressure: BloodPressureRecord) {
        val bpLive = ArrayList<BloodPressureRecord>()
        mainDao.saveBloodPressure(bloodPressure)
        bloodPressureLive.h(bpLive)
    }
    suspend fun saveHeartRateData(heartRateData: HeartRateEntry) {
        val heartLive = ArrayList<HeartRateEntry>()
        mainDao.saveHeartRateData(heartRateData)
        heartRateLive.h(heartLive)
    }
    suspend fun saveWeightBMi(weightBmi: WeightBmiEntry) {
        val weightBmiLive = ArrayList<WeightBmiEntry>()
        mainDao.saveWeightBmi(weightBmi)
        // The local list shadows the property of the same name, so "this." is needed to reach the
        // live data; without it, h would resolve against the local ArrayList.
        this.weightBmiLive.h(weightBmiLive)
    }
    suspend fun saveBloodSugarData(bloodSugarData: BloodSugarEntry) {
        val bSugarLive = ArrayList<BloodSugarEntry>()
        mainDao.saveBloodSugarData(bloodSugarData)
        bloodSugarLive.h(bSugarLive)
    }
    suspend fun saveCholesterolData(cholesterolData: CholesterolRecord) {
        val cholLive = ArrayList<CholesterolRecord>()
        mainDao.saveCholesterolData(cholesterolData)
        cholesterolLive.h(cholLive)
    }
}
