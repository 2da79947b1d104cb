/*
 * Looks up address strings for a coordinate through RestManager's Retrofit API and posts them into
 * addresses, which the map activity observes. The request runs on the io scheduler and delivers on
 * the main thread. categoriesLoading becomes true when a lookup starts and false on error or
 * completion. onCleared disposes the current subscription.
 */
package kz.brivaren.myfamily.ui.create_record

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager

class CreateRecordMapViewModel : ViewModel() {
    /**
     * Holds only the latest subscription; each getAddresses call disposes the earlier lookup
     * first, so only the newest one posts its addresses.
     */
    var disposable: Disposable? = null
    var addresses: MutableLiveData<List<String>>? = MutableLiveData()
    var categoriesLoading = ObservableBoolean(false)

    fun getAddresses(location: Location) {
        categoriesLoading.set(true)
        disposable?.dispose()
        disposable = RestManager.getRetrofitMethods(false).getAddresses(location.latitude, location.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Each emission replaces the LiveData value, which opens the activity's picker
                    // dialog.
                    addresses?.value = it
                },
                {
                    categoriesLoading.set(false)
                },
                {
                    categoriesLoading.set(false)
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
