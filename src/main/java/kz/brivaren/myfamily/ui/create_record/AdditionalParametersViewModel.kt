/*
 * Loads a category's properties and its filter dictionary, submits property values and creates a
 * record. Each of these is an RxJava call that runs on the io scheduler and delivers on the main
 * thread. Results go out through the LiveData fields, and pdLoading is a busy flag that every call
 * clears on error or on completion. Each call adds its subscription to disposables, which
 * onCleared disposes.
 */
package kz.brivaren.myfamily.ui.create_record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.requests.CreateRecordRequest
import kz.brivaren.myfamily.network.requests.SetPropertiesRequest
import kz.brivaren.myfamily.network.responses.Property
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import okhttp3.MultipartBody
import timber.log.Timber

class AdditionalParametersViewModel : ViewModel() {
    /**
     * Every call's subscription, so onCleared disposes those still running.
     */
    val disposables = CompositeDisposable()

    var properties: MutableLiveData<List<Property>>? = MutableLiveData<List<Property>>()
    var dictionary: MutableLiveData<List<CategoryFilterResponse>>? = MutableLiveData<List<CategoryFilterResponse>>()
    var pdLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var setPropertiesSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var createRecordResult: MutableLiveData<String> = MutableLiveData()

    fun getProperties(categoryId: Int) {
        // Unlike the other calls, this one never sets pdLoading to true before it starts, although
        // its error and completion paths both set it to false.
        disposables.add(RestManager.getRetrofitMethods(false)
                .getProperties(categoryId, "ru", 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    properties?.value = it
                }, {
                    pdLoading.value = false
                }, {
                    pdLoading.value = false
                }))
    }

    fun setProperties(request: SetPropertiesRequest) {
        pdLoading.value = true
        disposables.add(RestManager.getRetrofitMethods(true)
                .setProperties(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success is published on the first emission, while pdLoading stays true until
                    // the completion callback runs.
                    setPropertiesSuccess.value = true
                }, {
                    pdLoading.value = false
                    // The initial value is also false, so observers see the same value before any
                    // call and after a failed one.
                    setPropertiesSuccess.value = false
                }, {
                    pdLoading.value = false
                }))
    }

    fun getDictionary(id: Int) {
        pdLoading.value = true
        disposables.add(RestManager.getRetrofitMethods(false)
                .getFilterDirectories(id.toString(), "ru")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dictionary?.value = it
                }, {
                    pdLoading.value = false
                }, {
                    pdLoading.value = false
                }))
    }

    fun createRecord(code: String, createRecordRequest: CreateRecordRequest, files: List<MultipartBody.Part>?) {
        pdLoading.value = true
        val retrofitMethods = RestManager.getRetrofitMethods(true)
        Timber.e("Code = $code")
        // The !! operators throw NullPointerException before any request is sent if category, lat,
        // lng, subCategory, address or state is null. The id is passed as it is.
        disposables.add(retrofitMethods
                .createRecord(createRecordRequest.id, createRecordRequest.category!!, createRecordRequest.lat!!,
                        createRecordRequest.lng!!, createRecordRequest.subCategory!!, createRecordRequest.address!!,
            code, createRecordRequest.state!!, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the id of the created record is published, and the completion callback
                    // clears pdLoading afterwards.
                    createRecordResult.value = it.id
                }, {
                    it.printStackTrace()
                    // The screen shows a failure for any result that contains "error".
                    createRecordResult.value = "error"
                    pdLoading.value = false
                }, {
                    pdLoading.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
