package pritadex.bloodpressuretracker.bloodpressuremonitor.roomBB

import android.content.Context
import app.dao.BloodSugarDao
import app.callbacks.x_2

abstract class MainDataBaseClass : x_2() {
    abstract fun dao(): BloodSugarDao?

    companion object {
        // @Volatile makes a write from one thread visible to the unsynchronized null check in
        // other threads.
        @Volatile
        private var INSTANCE: MainDataBaseClass? = null
        // Passes the application context, so the singleton never holds on to an Activity.
        fun getInstance(context: Context): MainDataBaseClass {
            if (INSTANCE == null) {
                synchronized(this) {
                    val builder = x_2.a_2(
                        context.applicationContext,
                        MainDataBaseClass::class.java,
                        "AppDataBase"
                    )
                    builder.h = true
                    builder.i = false
                    builder.j = true
                    INSTANCE = builder.b()
                }
            }
            return INSTANCE!!
        }
    }
}
