package app.bloodpressure.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads back the tag lists that the DAO adapters store as Gson JSON text in chipList. */
object JsonListParser {
    @JvmStatic
    fun parseStringList(json: String?): ArrayList<String>? =
        if (json == null) null else Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
}
