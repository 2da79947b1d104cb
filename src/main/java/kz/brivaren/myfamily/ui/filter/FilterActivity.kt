/*
 * Hosts the two filter pages in a pager and returns the user's selections to the caller. The
 * activity owns the SharedViewModel that both pages obtain and observes its category and state
 * lists to keep local copies. On Apply it marks each parent checked when any child is checked,
 * puts both lists in the result intent, and finishes with RESULT_OK. A list that has not been
 * posted yet, or failed to load, goes back empty.
 */
package kz.brivaren.myfamily.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityFilterBinding
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse

class FilterActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra keys under which the result intent carries the category and state lists.
         */
        const val CATEGORY_ITEMS: String = "categoryItems"
        const val STATE_ITEMS: String = "stateItems"
    }

    lateinit var viewModel: FilterViewModel

    /**
     * Empty until the SharedViewModel observers assign them; they ignore null emissions.
     */
    var categoryItems: List<CategoryFilterResponse> = ArrayList()
    var stateItems: List<CategoryFilterResponse> = ArrayList()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FilterViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityFilterBinding>(this, R.layout.activity_filter)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.vm = viewModel

        binding.pager.adapter = FilterPagerAdapter(supportFragmentManager, this)
        binding.toolbar.setTitle(R.string.filter)

        binding.bApply.setOnClickListener {
            onFinishActivity()
        }

        // This is the same activity-scoped instance that each page hands to its adapter.
        val sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)

        sharedViewModel.categoryArray.observe(this, Observer { it?.let { categoryItems = it } })
        sharedViewModel.stateArray.observe(this, Observer { it?.let { stateItems = it } })
    }

    private fun onFinishActivity() {
        val returnIntent = Intent()

        // a parent counts as checked when any of its children is checked
        categoryItems.forEach { response ->
            for (child in response.items!!) {
                // Every child must have a non-null checked value. For children [false, true,
                // false], the parent becomes true at the second child and the loop stops there. A
                // parent that is already true is never reset here.
                if (child.checked!!) {
                    response.checked = true
                    break
                }
            }
        }

        stateItems.forEach { response ->
            for (child in response.items!!) {
                if (child.checked!!) {
                    response.checked = true
                    break
                }
            }
        }

        // ArrayList is Serializable, so this uses the Serializable overload. The cast needs the
        // observed lists to be ArrayList instances.
        returnIntent.putExtra(CATEGORY_ITEMS, categoryItems as ArrayList)
        returnIntent.putExtra(STATE_ITEMS, stateItems as ArrayList)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * There are two fixed pages: index 0 gets filterType 1 and index 1 gets filterType 2. Any
     * other index returns a blank Fragment.
     */
    class FilterPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = 2

        override fun getItem(itemNum: Int): Fragment {
            return when (itemNum) {
                0 -> CategoryFilterFragment(1)
                1 -> CategoryFilterFragment(2)
                else -> return Fragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Any position other than 0 gets the by-state title.
            return if (position == 0) {
                context.getString(R.string.by_category)
            } else context.getString(R.string.by_state)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back, so the activity closes without calling setResult.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
