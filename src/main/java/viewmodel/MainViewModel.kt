package viewmodel

import androidx.lifecycle.ViewModel
import repository.MainRepository

/** The screens' view model: they reach the data through its repository. */
class MainViewModel(val repository: MainRepository) : ViewModel()
