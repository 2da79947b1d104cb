/*
 * Runs the login screen's three network calls: requesting a code for a phone number, confirming
 * that code, and username/password login. Each call gets its API methods from RestManager, runs on
 * the IO scheduler and reports back on the main thread. Results go into separate LiveData fields,
 * but errorMessage and loading are shared by all three calls, so observers cannot tell from them
 * which call failed or is running. Each call sets loading true first and clears it on error or
 * completion, and disposable holds only the most recent subscription, which onCleared disposes.
 */
package kz.brivaren.myfamily.ui.login

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.requests.ConfirmCodeRequest
import kz.brivaren.myfamily.network.responses.GetCodeResponse
import kz.brivaren.myfamily.network.responses.LoginResponse

import okhttp3.ResponseBody

import timber.log.Timber

class LoginViewModel : ViewModel() {

    var disposable: Disposable? = null

    var data: MutableLiveData<LoginResponse> = MutableLiveData()
    var getCodeResponse: MutableLiveData<GetCodeResponse> = MutableLiveData()
    var confirmCodeResponse: MutableLiveData<ResponseBody> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * ObservableBoolean rather than LiveData, so a data-bound layout can react to it directly
     * without a lifecycle owner.
     */
    var loading: ObservableBoolean = ObservableBoolean()

    fun onEnterPressed(view: View) {

    }

    fun getCode (phoneNumber: String, noSms: Boolean) {
        loading.set(true)

        val apiMethods = RestManager.getRetrofitMethods(false)
        // subscribeOn moves the request to the IO scheduler and observeOn brings callbacks back to
        // the main thread, which the LiveData value setter requires.
        disposable = apiMethods.getCode(phoneNumber, noSms)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success leaves loading set; it is cleared by the onComplete callback that
                // follows a normal finish.
                getCodeResponse.value = it
            }, {
                it.printStackTrace()
                // Every failure becomes the same fixed message; the throwable's details only reach
                // the printed stack trace.
                errorMessage.value = "error"
                loading.set(false)
            }, {
                Timber.e("onComplete")
                loading.set(false)
            })

    }

    fun confirmCode (phone: String, confirmCode: String) {
        loading.set(true)

        val apiMethods = RestManager.getRetrofitMethods(false)
        // Phone and code are wrapped in one request object, while getCode and login pass their
        // values as separate arguments.
        disposable = apiMethods.confirmCode(ConfirmCodeRequest(phone, confirmCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                confirmCodeResponse.value = it
            }, {
                it.printStackTrace()
                errorMessage.value = "error"
                loading.set(false)
            }, {
                Timber.e("onComplete")
                loading.set(false)
            })

    }

    fun onLogin(username: String, password: String) {
        loading.set(true)

        val apiMethods = RestManager.getRetrofitMethods(false)
        disposable = apiMethods.login(username, password, "password")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            data.value = it
                        }, {
                    it.printStackTrace()
                    errorMessage.value = "error"
                    loading.set(false)
                }, {
                    Timber.e("onComplete")
                    loading.set(false)
                })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

}
