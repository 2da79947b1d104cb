/*
 * Holds state for the address map screen: an address list, a loading flag for data binding, and a
 * subscription disposed when the view model is cleared.
 */
package kz.brivaren.myfamily.ui.object_details

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

class AddressMapViewModel : ViewModel() {

    var disposable: Disposable? = null

    var addresses: MutableLiveData<List<String>>? = MutableLiveData()
    var categoriesLoading: ObservableBoolean = ObservableBoolean(false)

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
