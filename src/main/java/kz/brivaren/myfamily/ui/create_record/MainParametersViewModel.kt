/*
 * Loads two filter directories and deletes photos through the Retrofit methods from RestManager,
 * and publishes results and a loading flag as LiveData for a screen to observe. Each of the three
 * requests sets pdLoading to true, runs its network call on the io scheduler and delivers on the
 * main thread. pdLoading goes back to false on error or completion, and only a successful emission
 * publishes data. Every subscription goes into one CompositeDisposable, which onCleared disposes
 * so that no callback writes to the LiveData after the ViewModel is gone.
 */
package kz.brivaren.myfamily.ui.create_record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.requests.CreateRecordRequest
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import okhttp3.ResponseBody

/**
 * Holds the data for the main-parameters step of record creation; every request adds its
 * subscription to disposables.
 */
class MainParametersViewModel : ViewModel() {
    /**
     * Assigned in init, so the safe calls on categories and states below only matter if a caller
     * sets them to null.
     */
    var categories: MutableLiveData<List<CategoryFilterResponse>>? = null
    var states: MutableLiveData<List<CategoryFilterResponse>>? = null
    /**
     * Reset to false at the start of each deleteImage and set to true only when the server
     * answers, so observers see a change from false to true on success.
     */
    var deletePhotoResult = MutableLiveData<Boolean>(false)
    /**
     * One flag for all three requests: each turns it on when it starts and off on its own error or
     * completion.
     */
    var pdLoading = MutableLiveData<Boolean>(false)
    var createRecordRequest = MutableLiveData<CreateRecordRequest>(CreateRecordRequest())


    val isUnderline = true
    val disposables = CompositeDisposable()


    init {
        categories = MutableLiveData()
        states = MutableLiveData()
    }

    // JVM name differs from the generated getter of the categories property
    @JvmName("loadCategories")
    fun getCategories() {
        pdLoading.value = true
        // observeOn(mainThread) is needed because LiveData.value may only be set on the main
        // thread, and subscribeOn(io) keeps the call off it wherever it appears in the chain.
        disposables.add(RestManager.getRetrofitMethods(false)
            .getFilterDirectories("1", "ru")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<List<CategoryFilterResponse>> {
                // Only publishes the list; the loader is hidden by the completion Action, not
                // here.
                categories?.value = it
            }, Consumer<Throwable> {
                // On failure categories keeps its previous value and only the loader is hidden.
                pdLoading.value = false
            }, Action {
                pdLoading.value = false
            }))
    }

    // JVM name differs from the generated getter of the states property
    @JvmName("loadStates")
    fun getStates() {
        pdLoading.value = true
        disposables.add(RestManager.getRetrofitMethods(false)
            .getFilterDirectories("4", "ru")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<List<CategoryFilterResponse>> {
                states?.value = it
            }, Consumer<Throwable> {
                pdLoading.value = false
            }, Action {
                pdLoading.value = false
            }))
    }

    fun deleteImage(id: String, filePath: String) {
        deletePhotoResult.value = false
        pdLoading.value = true
        disposables.add(RestManager.getRetrofitMethods(false)
            .deletePhoto(id, filePath)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<ResponseBody> {
                // Any response body counts as success; its content is not read.
                deletePhotoResult.value = true
            }, Consumer<Throwable> {
                pdLoading.value = false
            }, Action {
                pdLoading.value = false
            }))
    }

    /**
     * Disposes every subscription, including those still running.
     */
    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, also makes the composite dispose any subscription added later at
        // once.
        disposables.dispose()
    }
}
