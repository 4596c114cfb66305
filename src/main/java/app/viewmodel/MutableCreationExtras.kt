package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras that starts out with a copy of the given extras.
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Entries are copied once here, so later changes to initialExtras are not seen.
        map.putAll(initialExtras.map)
    }
}
