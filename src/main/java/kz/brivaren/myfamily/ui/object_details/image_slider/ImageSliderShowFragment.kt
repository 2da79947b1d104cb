/*
 * A full-screen swipe pager over the object's photos. It builds pages from the shared model's
 * photo list and opens on the page whose index the grid stored in imageId. For example, tapping
 * the third grid cell stores position 2 and opens page 2.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentImageSliderShowBinding
import kz.brivaren.myfamily.ui.adapters.ImageSliderShowPagerAdapter

class ImageSliderShowFragment : Fragment() {
    lateinit var viewModel: ImageSliderShowViewModel
    lateinit var binding: FragmentImageSliderShowBinding
    lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_image_slider_show,
            container, false
        )
        viewModel = ViewModelProviders.of(this).get(ImageSliderShowViewModel::class.java)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // The model is taken from the activity scope so that objectDetails and imageId match what
        // the grid set.
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }
        // The pages live in this fragment's own manager, so they come and go with the viewer.
        binding.vpImages.adapter = ImageSliderShowPagerAdapter(
            childFragmentManager,
            sharedViewModel.objectDetails.photos
        )
        // The adapter is attached first because the pager ignores a current-item request while it
        // has no pages. If imageId is null, the pager stays on the first page.
        sharedViewModel.imageId.value?.let {
            binding.vpImages.currentItem = it
        }
        return binding.root
    }
}
