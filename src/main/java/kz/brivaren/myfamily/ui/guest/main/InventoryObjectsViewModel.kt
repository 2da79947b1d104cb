/*
 * Loads pages of inventory objects filtered by address, categories, subcategories and states, and
 * exposes them with a refreshing flag as LiveData. loadData fetches page 1 and replaces the list,
 * addData fetches a later page and appends it, and onRefresh empties the list before calling
 * loadData. Each request is built by getInventoryObjectsObservable, which reads the filter fields
 * at call time, so they must be set before loading. Only the latest subscription is held in
 * disposable, which onCleared disposes.
 */
package kz.brivaren.myfamily.ui.guest.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.InventoryObject

import org.reactivestreams.Subscription

import timber.log.Timber

class InventoryObjectsViewModel: ViewModel()  {

    /**
     * Reassigned by every getInventoryObjectsObservable call; lateinit, so reading it before the
     * first request throws.
     */
    lateinit var dataRequest: Observable<List<InventoryObject>>
    var disposable: Disposable? = null
    lateinit var subscription: Subscription

    val refreshing = MutableLiveData<Boolean>()
    val data = MutableLiveData<List<InventoryObject>>()

    var address: String? = null
    val addressText = MutableLiveData<String>()

    /**
     * Filter ids, joined into comma-separated strings for each request.
     */
    val selectedCategories = mutableListOf<Int>()
    val selectedSubCategories = mutableListOf<Int>()
    val selectedStates = mutableListOf<Int>()

    fun loadData() {
        Timber.e("getData")
        // Cleared on completion or on error, so a failed load stops the spinner too.
        refreshing.value = true
        disposable = getInventoryObjectsObservable(1).subscribe({
            // Page 1 replaces whatever list data held.
            data.value = it
        },
        {
            it.printStackTrace()
            refreshing.value = false
        },
        {
            refreshing.value = false
        })
    }

    fun onRefresh() {
        // Observers see an empty list while page 1 loads.
        data.value = mutableListOf()
        loadData()
    }

    /**
     * Appends a later page to a copy of the current list and reassigns it, so observers are
     * notified and the adapter can tell the new rows from the ones it holds.
     */
    fun addData(page: Int) {
        Timber.e("addData")
        disposable = getInventoryObjectsObservable(page).subscribe({
            // While data holds null, mutableData is null, so the page is not added and data stays
            // null.
            val mutableData = data.value?.toMutableList()
            mutableData?.addAll(it)
            data.value = mutableData
        },
        {
            it.printStackTrace()
            refreshing.value = false
        },
        {
            refreshing.value = false
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun getInventoryObjectsObservable(page: Int): Observable<List<InventoryObject>> {
        // "[1, 2, 3]" -> "1,2,3"
        val categoriesString = selectedCategories.toString().substring(1).dropLast(1).replace(" ", "")
        // An empty filter list gives "[]", which becomes an empty string.
        val subcategoriesString = selectedSubCategories.toString().substring(1).dropLast(1).replace(" ", "")
        val statesString = selectedStates.toString().substring(1).dropLast(1).replace(" ", "")

        dataRequest = RestManager.getRetrofitMethods(false).getInventoryObjects(
            page = page,
            address = address,
            categoriesString = categoriesString,
            subcategoriesString = subcategoriesString,
            statesString = statesString
        )

        // Runs on the io scheduler and delivers on the main thread, where LiveData.value may be
        // set.
        return dataRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



}
