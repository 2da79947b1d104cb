/*
 * Activity-scoped slider state: an observable image id and the current object's details.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.brivaren.myfamily.network.responses.ObjectDetails

class SharedViewModel : ViewModel() {
    val imageId = MutableLiveData<Int>()
    var objectDetails = ObjectDetails()
}
