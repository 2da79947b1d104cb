/*
 * Fetches one filter directory from the REST API with the language "ru", subscribing on an IO
 * thread and delivering on the main thread. The result is exposed through data, and loading marks
 * a request in flight. loadData sends directory id "1" when filterType is 1 and "4" for any other
 * value.
 */
package kz.brivaren.myfamily.ui.filter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import timber.log.Timber

class CategoryFilterViewModel : ViewModel() {
    /**
     * Holds the latest subscription, which onCleared disposes.
     */
    var disposable: Disposable? = null

    val loading = ObservableBoolean()
    /**
     * Defaults to 1; the fragment sets it before calling loadData.
     */
    var filterType = 1

    fun loadData() {
        Timber.e("getData")
        // The completion and error callbacks set this back to false.
        loading.set(true)

        if (filterType == 1) {
            getByCategory()
        } else {
            getByState()
        }

    }

    private fun getByState() {
        disposable = RestManager.getRetrofitMethods(false).getFilterDirectories("4", "ru")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result arrives on the main thread through observeOn, so assigning value
                    // directly is allowed.
                    data.value = (it)
                }, {
                    it.printStackTrace()
                    loading.set(false)
                }, { Timber.e("onComplete"); loading.set(false) })
    }

    fun getByCategory() {
        disposable = RestManager.getRetrofitMethods(false).getFilterDirectories("1", "ru")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data.value = (it)
                }, {
                    it.printStackTrace()
                    loading.set(false)
                }, { Timber.e("onComplete"); loading.set(false) })
    }


    /**
     * The fragment observes this and copies each list into its adapter.
     */
    val data = MutableLiveData<List<CategoryFilterResponse>>()
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
