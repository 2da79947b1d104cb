/*
 * Plain state holder with no logic, shared between the steps of record creation. The LiveData
 * fields notify observers when they change, while the request being built, the image URIs and the
 * code are plain vars that are read and written directly with no notification.
 */
package kz.brivaren.myfamily.ui.create_record

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.brivaren.myfamily.network.requests.CreateRecordRequest
import kz.brivaren.myfamily.network.responses.ObjectDetails

class SharedViewModel : ViewModel() {
    val next = MutableLiveData<Boolean>(false)
    val categoryId = MutableLiveData<Int>()
    val recordId = MutableLiveData<String>()
    val objectDetails = MutableLiveData<ObjectDetails>()
    /**
     * Replaced or mutated in place by whoever fills it; nothing observes changes to it.
     */
    var createRecordRequest: CreateRecordRequest = CreateRecordRequest()
    var imageUris = arrayListOf<Uri>()
    var code: String = ""
}
