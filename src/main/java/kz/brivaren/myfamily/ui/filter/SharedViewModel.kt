/*
 * Holds the category and state lists that the filter activity and its pages share through one
 * activity-scoped instance.
 */
package kz.brivaren.myfamily.ui.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse

class SharedViewModel : ViewModel() {

    val categoryArray = MutableLiveData<List<CategoryFilterResponse>>()
    val stateArray = MutableLiveData<List<CategoryFilterResponse>>()

}
