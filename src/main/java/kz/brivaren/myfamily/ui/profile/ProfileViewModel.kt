/*
 * Loads the user's profile and changes its avatar through RestManager's Retrofit methods, and
 * exposes the result as LiveData. loadData turns refreshing on, subscribes to getUserObservable
 * and publishes each UserResponse to data. After a successful avatar call, loadData runs again, so
 * data and refreshing settle from that reload. Each request replaces disposable, and onCleared
 * disposes the one stored last.
 */
package kz.brivaren.myfamily.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.filter.profile.UserResponse

import okhttp3.MultipartBody

import org.reactivestreams.Subscription

import timber.log.Timber

class ProfileViewModel : ViewModel() {

    lateinit var subscription: Subscription
    /**
     * Holds only the most recent request, because loadData, updateAvatar and removeAvatar each
     * overwrite it.
     */
    var disposable: Disposable? = null
    lateinit var dataRequest: Observable<UserResponse>

    /**
     * Acts as a spinner flag: a request turns it on when it starts, and its error or completion
     * callback turns it off.
     */
    var refreshing = MutableLiveData(false)
    val data = MutableLiveData(UserResponse())

    fun loadData() {
        Timber.e("getData")
        refreshing.value = true
        disposable = getUserObservable()
            .subscribe(
                {
                    // A null photo becomes an empty string before it is published, so bindings
                    // that take a non-null String still get a value.
                    if (it.photo == null) {
                        it.photo = ""
                    }
                    data.value = it
                },
                { error ->
                    error.printStackTrace()
                    // An error ends the stream without calling onComplete, so the spinner has to
                    // be cleared here as well.
                    refreshing.value = false
                },
                {
                    refreshing.value = false
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun getUserObservable(): Observable<UserResponse> {
        dataRequest = RestManager.getRetrofitMethods(true)
            .getUser()

        // Work runs on the io scheduler and results arrive on the main thread, where
        // LiveData.value may be assigned.
        return dataRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * After a successful upload the profile is reloaded, so data reflects the new avatar, and the
     * reload clears the spinner; on failure only the spinner is cleared.
     */
    fun updateAvatar(part: MultipartBody.Part?) {
        refreshing.value = true
        disposable = RestManager.getRetrofitMethods(true)
            .updateAvatar(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadData()},
                { refreshing.value = false }
            )
    }

    /**
     * On success the profile is reloaded, and the reload clears the spinner; loadData then
     * reassigns disposable to its own request.
     */
    fun removeAvatar() {
        refreshing.value = true
        disposable = RestManager.getRetrofitMethods(true)
            .removeAvatar()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadData()},
                { refreshing.value = false }
            )
    }
}
