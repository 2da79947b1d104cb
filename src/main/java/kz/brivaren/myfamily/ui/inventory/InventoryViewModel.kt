/*
 * Looks up a family by the entered iin, then checks the object tied to that family's id, and
 * exposes both results with three flags that the layout reads. onSearchPressed resets the flags
 * and fetches the family. For each result it stores the family and calls checkObject, which
 * requests a check for that single id in "ru". When the check completes, isExist on the first
 * element chooses whether checkLoaded or dataLoaded is set. loading is cleared by the search's
 * completion and by both error handlers, but not by the check's completion.
 */
package kz.brivaren.myfamily.ui.inventory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.FamilyResponse
import kz.brivaren.myfamily.network.responses.ObjectCheckResponse

import timber.log.Timber

class InventoryViewModel : ViewModel() {

    var disposable: Disposable? = null
    val loading = MutableLiveData(false)
    val dataLoaded = MutableLiveData(false)
    val checkLoaded = MutableLiveData(false)
    val data = MutableLiveData<FamilyResponse>()
    val checkData = MutableLiveData<List<ObjectCheckResponse>>()

    fun onSearchPressed(iin: String) {
        loading.value = true
        dataLoaded.value = false
        checkLoaded.value = false

        disposable = RestManager.getRetrofitMethods(true)
            .getFamily(iin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = it
                // data.value was assigned on the line above, so the non-null assertion holds.
                checkObject(data.value!!.id)
            }, {
                it.printStackTrace()
                Timber.e("Error")
                loading.value = false
                dataLoaded.value = false
                checkLoaded.value = false
            }, {
                Timber.e("onComplete")
                loading.value = false
                checkLoaded.value = false
            })
    }

    fun checkObject(id: String) {
        loading.value = true
        dataLoaded.value = false

        // getCheck takes a list, so the single id is wrapped in a one-element list.
        val ids = List(1) { id }

        disposable = RestManager.getRetrofitMethods(true)
            .getCheck(ids, "ru")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                checkData.value = it
            }, {
                it.printStackTrace()
                Timber.e("Error")
                loading.value = false
                dataLoaded.value = false
            }, {
                Timber.e("onComplete")
                // Relies on the check having emitted a non-empty list before it completes;
                // otherwise this line throws.
                val response = checkData.value!![0]
                response.name = response.name + " "

                // isExist true gives checkLoaded true and dataLoaded false; false gives the
                // reverse; null throws because of the non-null assertion.
                if (checkData.value!![0].isExist!!) {
                    checkLoaded.value = true
                    dataLoaded.value = false
                } else {
                    checkLoaded.value = false
                    dataLoaded.value = true
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // The running request: the family search, or the check that follows its result.
        disposable?.dispose()
    }
}
