/*
 * Shows the object's photos in a grid and turns a tap into a selection. The tapped position is
 * written to the shared model's imageId, which the host activity observes to open the full-screen
 * viewer.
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
import kz.brivaren.myfamily.databinding.FragmentImageSliderGridBinding
import kz.brivaren.myfamily.ui.adapters.ImageSliderGridAdapter

class ImageSliderGridFragment : Fragment() {
    lateinit var viewModel: ImageSliderGridViewModel
    lateinit var binding: FragmentImageSliderGridBinding
    lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_image_slider_grid,
            container,
            false
        )
        viewModel = ViewModelProviders.of(this).get(ImageSliderGridViewModel::class.java)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // The model is scoped to the activity, so the activity, this grid and the viewer share one
        // instance.
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }

        // The adapter stays null if the fragment has no context yet.
        binding.gvFiles.adapter = context?.let {
           ImageSliderGridAdapter(
               it,
               sharedViewModel.objectDetails.photos
           )
        }
        // The position is an index into photos, and the viewer uses it as its page index.
        binding.gvFiles.setOnItemClickListener { _, _, position, _ ->
            sharedViewModel.imageId.value = position
        }
        return binding.root
    }
}
