/*
 * Shows one page of filter choices as a single-column list, and filterType decides which directory
 * its view model fetches. onCreateView gets the activity-scoped SharedViewModel before
 * setupRecycler, because the adapter is built with it. loadData then starts the request, and each
 * list posted to viewModel.data is pushed into the adapter. The header checkbox checks or clears
 * every row through the adapter bound to the layout.
 */
package kz.brivaren.myfamily.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentFilterCategoryBinding
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.adapters.CategoryFilterAdapter
import timber.log.Timber

class CategoryFilterFragment() : Fragment() {
    companion object {
        private const val FILTER_TYPE = "filterType"
    }

    /**
     * Kept in the arguments, so a fragment that the system creates again keeps its page's type.
     */
    constructor(filterType: Int) : this() {
        arguments = Bundle().apply { putInt(FILTER_TYPE, filterType) }
    }

    val filterType: Int
        get() = arguments!!.getInt(FILTER_TYPE)

    /**
     * Scoped to the host activity, so both pages and FilterActivity share one instance; it must be
     * set before setupRecycler, which dereferences it.
     */
    private var sharedViewModel: SharedViewModel? = null
    lateinit var viewModel: CategoryFilterViewModel

    lateinit var adapter: CategoryFilterAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentFilterCategoryBinding>(inflater, R.layout.fragment_filter_category,
                container, false)

        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }
        // Scoped to this fragment, so each page keeps its own request and data.
        viewModel = ViewModelProviders.of(this).get(CategoryFilterViewModel::class.java)
        // Must be set before loadData, which reads it to pick the directory.
        viewModel.filterType = filterType

        binding.vm = viewModel
        setupRecycler(binding)

        viewModel.loadData()
        // The adapter starts with an empty list and is refilled each time a list is emitted.
        viewModel.data.observe(this, Observer {
            adapter.setData(it)
        })

        binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            setAllCheck(binding, isChecked)

        }

        // logs the name of the first adapter item
        val data = MutableLiveData<List<CategoryFilterResponse>>()
        data.value = adapter.items

        data.observe(this, Observer {
            if (it != null && it.isNotEmpty()) Timber.e(it[0].name)
        })

        return binding.root
    }

    private fun setAllCheck(binding: FragmentFilterCategoryBinding, isChecked: Boolean) {

        // The binding holds the adapter only after setupRecycler has run.
        binding.adapter!!.setAllChecked(isChecked)
    }

    private fun setupRecycler(binding: FragmentFilterCategoryBinding) {
        Timber.e("setRecycler")
        val items: List<CategoryFilterResponse> = ArrayList()

        // The adapter gets the shared view model and filterType along with an empty starting list.
        adapter = CategoryFilterAdapter(items, sharedViewModel!!, filterType)
        binding.adapter = adapter
        // A span count of 1 puts one item on each row.
        binding.layoutManager = GridLayoutManager(context, 1)
    }


}
