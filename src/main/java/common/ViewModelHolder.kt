package common

/**
 * Holds the premium callback of the screen that is open: MainActivity sets it so that a completed
 * purchase hides its premium entries, and clears it when it goes away.
 */
object ViewModelHolder {
    @JvmStatic
    var onPremiumActivated: (() -> Unit)? = null
}
