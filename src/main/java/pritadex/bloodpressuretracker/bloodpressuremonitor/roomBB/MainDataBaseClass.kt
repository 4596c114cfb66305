/*
 * Keeps one Room database per process and exposes its single DAO under several names. getInstance
 * uses double-checked locking on a volatile field, so concurrent first calls build the database
 * only once, and getDatabase and getMainDb just delegate to it. The builder allows queries on the
 * main thread and falls back to rebuilding the database when no migration path exists.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.BloodSugarDao

abstract class MainDataBaseClass : RoomDatabase() {
    abstract fun dao(): BloodSugarDao

    // The screens reach the one DAO under these names too.
    val dao: BloodSugarDao get() = dao()
    fun mainDao(): BloodSugarDao = dao()
    fun bloodSugarDao(): BloodSugarDao = dao()

    companion object {
        @Volatile
        private var INSTANCE: MainDataBaseClass? = null
        @JvmStatic
        fun getInstance(context: Context): MainDataBaseClass {
            if (INSTANCE == null) {
                synchronized(this) {
                    // A second thread that waited on the lock returns the instance the first
                    // thread built instead of building another.
                    if (INSTANCE != null) return INSTANCE!!
                    val builder = Room.databaseBuilder(
                        context.applicationContext,
                        MainDataBaseClass::class.java,
                        "AppDataBase"
                    )
                    builder.allowMainThreadQueries()
                    builder.fallbackToDestructiveMigration()
                    INSTANCE = builder.build()
                }
            }
            return INSTANCE!!
        }

        @JvmStatic
        fun getDatabase(context: Context): MainDataBaseClass = getInstance(context)

        @JvmStatic
        fun getMainDb(context: Context): MainDataBaseClass = getInstance(context)
    }
}
