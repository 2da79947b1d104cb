/*
 * Loads and deletes an object through RestManager's retrofit methods with RxJava, running requests
 * on the io scheduler and delivering results on the main thread. getData publishes the details to
 * objectDetails, derives a geo uri from the coordinates, and moves state from "state_loading" to
 * "state_content" on completion or to "state_error" on failure. deleteEntry raises pdLoading,
 * reports through deleteSuccess, and lowers pdLoading when the stream ends or fails. Both calls
 * add their subscription to disposables, which onCleared disposes.
 */
package kz.brivaren.myfamily.ui.object_details

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.utils.STATE_CONTENT
import kz.brivaren.myfamily.utils.STATE_ERROR
import kz.brivaren.myfamily.utils.STATE_LOADING
import timber.log.Timber

class ObjectDetailsViewModel : ViewModel() {
    var objectDetails: MutableLiveData<ObjectDetails>? = null
    var deleteSuccess: MutableLiveData<Boolean>
    val disposables = CompositeDisposable()
    /**
     * Exposed to the layout through the vm binding variable; it starts as "state_loading", so the
     * first frame shows the loading state.
     */
    val state = ObservableField<String>(STATE_LOADING)
    val isUnderline: Boolean = true
    var uri: String? = null
    var pdLoading: MutableLiveData<Boolean>

    init {
        this.objectDetails = MutableLiveData()
        deleteSuccess = MutableLiveData()
        pdLoading = MutableLiveData()
        // Starts false, so the activity's observer gets false as soon as it subscribes and
        // dismisses the progress dialog rather than showing it.
        pdLoading.value = false
    }

    fun getData(id: String) {
        state.set(STATE_LOADING)
        disposables.add(RestManager.getRetrofitMethods(true).getObjectDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ objectDetails ->
                    if (this.objectDetails != null) {
                        this.objectDetails!!.value = objectDetails
                    }
                    if (objectDetails.lat != null && objectDetails.lng != null) {
                        // For example, lat 51.1 and lng 71.4 give "geo:51.1,71.4"; uri is left
                        // unchanged when either value is null.
                        uri = "geo:${objectDetails.lat},${objectDetails.lng}"
                    }
                    Timber.e("Photos = ${objectDetails.photos}")
                }, {
                    state.set(STATE_ERROR)
                }, {
                    // The content state is set on completion, not on each item, so it follows the
                    // last emission.
                    state.set(STATE_CONTENT)
                }))
    }

    fun deleteEntry(id: String) {
        pdLoading.value = true
        disposables.add(RestManager.getRetrofitMethods(true).deleteObject(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success is posted for each item, while pdLoading is cleared only on
                    // completion, so the progress dialog can still be up when the success dialog
                    // opens.
                    deleteSuccess.value = true
                }, {
                    deleteSuccess.value = false
                    pdLoading.value = false
                }, {
                    pdLoading.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, which stops their callbacks after the screen is gone.
        disposables.dispose()
    }
}
