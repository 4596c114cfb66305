package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activities that show its dialogs and bottom sheets (the age and tag sheets take their
 * host as a DialogHost).
 */
open class DialogHost : AppCompatActivity()
