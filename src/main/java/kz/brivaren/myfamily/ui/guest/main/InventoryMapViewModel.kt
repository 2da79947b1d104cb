/*
 * Loads map objects, filtered by the chosen category ids and an optional address, and the category
 * list through RestManager's Retrofit methods as RxJava streams. Work runs on the io scheduler and
 * results arrive on the main thread. Results and loading flags are published in LiveData for the
 * UI. Each flag is set true when its request starts and false on completion or error.
 */
package kz.brivaren.myfamily.ui.guest.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.Category
import kz.brivaren.myfamily.network.responses.MapObject
import kz.brivaren.myfamily.utils.CATEGORIES_ID

class InventoryMapViewModel: ViewModel() {

    val mapObjects = MutableLiveData<List<MapObject>>()
    /**
     * Assigned only by getObjects, so reading it before the first call throws.
     */
    lateinit var objectsRequest: Observable<List<MapObject>>
    val categoriesList = MutableLiveData<List<Category>>()
    val categoriesLoading = MutableLiveData(true)
    val objectsLoading = MutableLiveData(true)
    /**
     * The running objects request, which a new search cancels; categories keep their own.
     */
    var disposable: Disposable? = null
    var categoriesDisposable: Disposable? = null
    /**
     * Read at each getObjects call and passed through to getObjectsOnMap even when null.
     */
    var address: String? = null

    fun getObjects(selectedCategories: List<Int>){
        // "[1, 2, 3]" -> "1,2,3"
        var categoriesString = selectedCategories.toString()
        // An empty list gives "[]" here, which becomes an empty string by the replace step.
        categoriesString = categoriesString.substring(1)
        categoriesString = categoriesString.dropLast(1)
        categoriesString = categoriesString.replace(" ", "")
        objectsLoading.value = true
        objectsRequest = RestManager.getRetrofitMethods(false).getObjectsOnMap(categoriesString, address)
        disposable = objectsRequest.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The flag stays true until onComplete, not on each emission.
                mapObjects.value = it
            },{
                it.printStackTrace()
                // An error keeps whatever list mapObjects already held.
                objectsLoading.value = false
            },{
                objectsLoading.value = false
            })
    }

    fun getCategories() {
        categoriesLoading.value = true
        categoriesDisposable = RestManager.getRetrofitMethods(false).getDirectoryItems(CATEGORIES_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                categoriesList.value = it
            },{
                it.printStackTrace()
                categoriesLoading.value = false
            },{
                categoriesLoading.value = false
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Safe calls are needed because either request may never have started.
        disposable?.dispose()
        categoriesDisposable?.dispose()
    }
}
