package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extras are ignored, and invoking fails if T has no no-argument constructor.
 */
class ViewModelInitializer<T : ViewModel> (val viewModelClass: Class<T>) {
    // Creates the view model through its no-argument constructor
    val initializer: (CreationExtras) -> T = { viewModelClass.getDeclaredConstructor().newInstance() }
}
