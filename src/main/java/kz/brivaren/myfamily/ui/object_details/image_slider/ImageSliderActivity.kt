/*
 * Shows the photos of one object, first as a grid and then full screen. It reads the ObjectDetails
 * from the intent, stores it in the activity-scoped SharedViewModel and opens the grid fragment.
 * When the grid writes a position into imageId, the observer here adds the full-screen fragment on
 * top, and that fragment reads the same shared model. Up navigation removes the viewer, or leaves
 * the activity when only the grid is left.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityImageSliderBinding
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.ui.customviews.CreateRecordPagerAdapter

class ImageSliderActivity : AppCompatActivity() {

    lateinit var viewModel: ImageSliderViewModel
    lateinit var mBinding: ActivityImageSliderBinding

    companion object {
        const val OBJECT_DETAILS = "object_details"
    }

    var adapter: CreateRecordPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ImageSliderViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_slider)
        mBinding.vm = viewModel
        setSupportActionBar(mBinding.toolbar)
        // The extra is required: if it is absent or of another type, the cast throws and the
        // activity cannot start.
        val objectDetails = intent.getSerializableExtra(OBJECT_DETAILS) as ObjectDetails
        val model: SharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        // A recreated activity gets its fragments back by themselves, and the retained imageId
        // once more: that replay opens nothing.
        var replay = savedInstanceState != null && model.imageId.value != null
        model.imageId.observe(this,
            Observer<Int?> { item ->
                if (item != null && !replay) {
                    openFragment(ImageSliderShowFragment())
                }
                replay = false
            }
        )
        // Both fragments read photos from this field while building their views, so it is assigned
        // before the grid is opened. The transaction commits asynchronously, so the field is set
        // in time.
        model.objectDetails = objectDetails
        if (savedInstanceState == null) openFragment(ImageSliderGridFragment())
    }

    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment)
        // Only the full-screen viewer goes on the back stack, so "up" returns to the grid
        if (fragment is ImageSliderShowFragment) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * With the viewer on the back stack, this pops back to the grid. With an empty stack, the
     * default back handling finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            false
        } else {
            super.onBackPressed()
            true
        }
    }
}
