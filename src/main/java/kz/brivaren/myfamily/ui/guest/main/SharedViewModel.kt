/*
 * Holds a string and a cancel flag as LiveData that observers of this ViewModel can share.
 */
package kz.brivaren.myfamily.ui.guest.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public class SharedViewModel : ViewModel() {
    val sharedValue = MutableLiveData<String>()
    val cancelRequest = MutableLiveData<Boolean>()
}
