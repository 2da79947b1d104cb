/*
 * Shows inventory objects in a two-column grid, loading further pages on scroll and reloading
 * whenever a search is submitted, the search box is emptied, or the filter or details screen
 * returns RESULT_OK. onCreateView wires the views, recycler and scroll listener first, then gets
 * the view model, starts the first load and pushes each emitted list into the adapter. Both search
 * paths dispose the view model's current request, store the address, reset paging and refresh, and
 * they set cancelRequest on an activity-scoped SharedViewModel to true before the refresh and
 * false after it. Filter results are copied into the view model's selected-id lists before the
 * refresh.
 */
package kz.brivaren.myfamily.ui.guest.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import java.util.Timer

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentInventoryObjectsBinding
import kz.brivaren.myfamily.network.responses.InventoryObject
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.adapters.InventoryObjectsAdapter
import kz.brivaren.myfamily.ui.filter.FilterActivity
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity
import kz.brivaren.myfamily.utils.EndlessRecyclerViewScrollListener
import kz.brivaren.myfamily.utils.INVENTORY_OBJECT_ID_KEY
import kz.brivaren.myfamily.utils.Utils

import timber.log.Timber

class InventoryObjectsFragment : Fragment() {

    companion object {
        const val OBJECT_DETAILS = 0
        const val OBJECT_FILTERS = 1
        /**
         * Passed by the filter button; onActivityResult treats every request code other than
         * OBJECT_DETAILS as a filter result.
         */
        const val FILTER_REQUEST_CODE = 101
    }

    lateinit var mViewModel: InventoryObjectsViewModel
    lateinit var binding: FragmentInventoryObjectsBinding
    lateinit var adapter: InventoryObjectsAdapter
    /**
     * Assigned in setupRecycler; the search listeners and onActivityResult call resetState on it,
     * so setupRecycler must run before either can fire.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_objects, container, false)
        binding.lifecycleOwner = this
        setupViews()
        // Must run before the observer below, which calls the adapter created here.
        setupRecycler(binding)
        mViewModel = ViewModelProviders.of(this).get(InventoryObjectsViewModel::class.java)
        binding.vm = mViewModel
        mViewModel.loadData()
        // Each emission replaces the adapter's contents with the whole list, which may be null.
        mViewModel.data.observe(this, Observer { items: List<InventoryObject>? -> adapter.setData(items) })
        setupAddressSearch()
        return binding.root
    }

    private fun setupViews() {
        binding.edtSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
        binding.ivFilter.setOnClickListener { startActivityForResult(Intent(activity, FilterActivity::class.java), FILTER_REQUEST_CODE) }
    }

    private fun setupAddressSearch() {
        activity?.let {
            val sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
            binding.edtSearch.setOnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submitting with 3 or more characters searches; with 1 or 2, for example
                    // "ab", only a toast is shown; an empty box does nothing here. In every case
                    // the keyboard is hidden and focus cleared.
                    when (binding.edtSearch.text.length) {
                        in 3..Int.MAX_VALUE -> {
                            //Search data
                            mViewModel.disposable?.dispose()
                            // The true/false pair brackets the refresh, so observers of
                            // cancelRequest on the shared model see a cancel signal around each
                            // new search.
                            sharedViewModel.cancelRequest.value = true
                            mViewModel.address = binding.edtSearch.text.toString()
                            // Restarts page counting, so the next onLoadMore after this refresh
                            // asks for the second page of the new search rather than continuing
                            // from the old one.
                            scrollListener.resetState()
                            mViewModel.onRefresh()
                            sharedViewModel.cancelRequest.value = false
                            sharedViewModel.sharedValue.postValue(binding.edtSearch.text.toString())
                        }
                        in 1..2 -> Toast.makeText(context, R.string.min_three_chars_required, Toast.LENGTH_SHORT).show()
                    }
                    Utils.hideSoftKeyboard(activity)
                    binding.edtSearch.clearFocus()
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                false
            }
            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only emptying the box, for example deleting the last character, reloads
                    // without an address; typing does not search until the search action is
                    // pressed.
                    if (charSequence != null && charSequence.length == 0) {
                        Timber.e("Disposed")
                        mViewModel.disposable?.dispose()
                        sharedViewModel.cancelRequest.value = true
                        mViewModel.address = ""
                        scrollListener.resetState()
                        mViewModel.onRefresh()
                        // Posts the empty text to listeners of sharedValue, matching the search
                        // path, which posts the submitted text.
                        sharedViewModel.sharedValue.postValue("")
                        sharedViewModel.cancelRequest.value = false
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }

    fun setupRecycler(binding: FragmentInventoryObjectsBinding) {
        val list = arrayListOf<InventoryObject>()
        adapter = InventoryObjectsAdapter(list)
        binding.adapter = adapter
        // Two columns per row.
        val layoutManager = GridLayoutManager(context, 2)
        binding.layoutManager = layoutManager

        // Later pages are appended through addData(page). Each reload resets this listener and
        // empties the list first (onRefresh), so no scroll takes the old rows for the new page 1.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Timber.e("onLoadMore. Page = $page")
                // page is supplied by the listener as the user nears the end of the list.
                mViewModel.addData(page)
            }
        }
        binding.rvList.addOnScrollListener(scrollListener)
        adapter.setOnClickListener(object : InventoryObjectsAdapter.ClickListener {
            override fun onClick(id: String) {
                val intent = Intent(context, ObjectDetailsActivity::class.java)
                intent.putExtra(INVENTORY_OBJECT_ID_KEY, id)
                // A RESULT_OK reply from the details screen reloads the list in onActivityResult.
                startActivityForResult(intent, OBJECT_DETAILS)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("onActivityResult")
        // Cancelled or failed returns leave the list, filters and paging untouched.
        if (resultCode == Activity.RESULT_OK) {
            scrollListener.resetState()
            when (requestCode) {
                OBJECT_DETAILS -> mViewModel.onRefresh()
                else -> {
                    // With no data intent, the previous filter selection stays and the list is
                    // still refreshed.
                    data?.let { parseFilterResults(it) }
                    mViewModel.onRefresh()
                }
            }
        }
    }

    /**
     * All three selections are cleared first, so items unchecked since the last filter are
     * dropped. Sub-categories are read only under checked categories, so a checked sub-category
     * inside an unchecked category is ignored. For states, the group's own flag is not read; each
     * checked item in every group counts. Both lists, and every flag, id and item list that is
     * read, must be present or the !! throws.
     */
    fun parseFilterResults(data: Intent) {
        mViewModel.selectedCategories.clear()
        mViewModel.selectedSubCategories.clear()
        mViewModel.selectedStates.clear()

        val categories: ArrayList<CategoryFilterResponse> = data.extras!!.getParcelableArrayList(FilterActivity.CATEGORY_ITEMS)!!
        for (categoryItem: CategoryFilterResponse in categories)
            if (categoryItem.checked!!) {
                mViewModel.selectedCategories.add(categoryItem.ownId!!)
                for (subCategoryItem: CategoryFilterResponse in categoryItem.items!!)
                    if (subCategoryItem.checked!!)
                        mViewModel.selectedSubCategories.add(subCategoryItem.ownId!!)
            }
        val states: ArrayList<CategoryFilterResponse> = data.extras!!.getParcelableArrayList(FilterActivity.STATE_ITEMS)!!
        for (stateGroup: CategoryFilterResponse in states)
            for (stateItem: CategoryFilterResponse in stateGroup.items!!)
                if (stateItem.checked!!)
                    mViewModel.selectedStates.add(stateItem.ownId!!)
        Timber.e("selectedCategories = " + mViewModel.selectedCategories)
        Timber.e("selectedSubCategories = " + mViewModel.selectedSubCategories)
        Timber.e("selectedStates = " + mViewModel.selectedStates)
    }
}
