package views

import android.app.Activity

/**
 * True when the system shows an on-screen navigation bar on this device.
 */
fun Activity.hasNavigationBar(): Boolean {
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && resources.getBoolean(id)
}
