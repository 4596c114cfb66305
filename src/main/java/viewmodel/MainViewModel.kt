package viewmodel

import androidx.lifecycle.ViewModel
import app.cholesterol.AppOperations
import app.cholesterol.CholesterolRecord
import repository.MainRepository

/** The screens' view model: they reach the data through its repository. */
class MainViewModel(val repository: MainRepository) : ViewModel() {
    /** Applies a cholesterol history operation; DELETE removes the record. */
    suspend fun insertHistory(record: CholesterolRecord, operation: AppOperations) {
        when (operation) {
            AppOperations.DELETE -> repository.dao.delete(record)
        }
    }
}
