/*
 * Shows one image page of a slider. The fragment inflates its data-bound layout, attaches its own
 * view model, and fetches the SharedViewModel that the host activity holds. It then has Glide load
 * a photo whose path ends with the string passed under IMAGE_ID.
 */
package kz.brivaren.myfamily.ui.object_details.image_slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentImageSliderShowPagerBinding
import kz.brivaren.myfamily.network.RestManager

class ImageSliderShowPagerFragment : Fragment() {

    lateinit var binding: FragmentImageSliderShowPagerBinding
    lateinit var viewModel: ImageSliderShowPagerViewModel
    lateinit var sharedViewModel: SharedViewModel
    companion object {
        /**
         * Argument key whose String value is appended to the photo path. If it is missing, Kotlin
         * string concatenation inserts the text null instead.
         */
        const val IMAGE_ID = "image_id"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_image_slider_show_pager,
                container,
                false
        )
        // Scoped to this fragment, so each page gets its own instance.
        viewModel = ViewModelProviders.of(this).get(ImageSliderShowPagerViewModel::class.java)
        // Lets LiveData used by the layout's bindings update the views while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        if (activity != null){
            // Scoped to the host activity, so every fragment there that asks for SharedViewModel
            // gets the same instance.
            sharedViewModel = ViewModelProviders.of(activity!!).get(SharedViewModel::class.java)
        }

        // If the load fails, ivPhoto shows ic_photo_placeholder. The request requires a non-null
        // context at this point.
        Glide
                .with(context!!)
                .load(RestManager.photoHost("http://app.example/") + "astana/socialcard/" + this.arguments?.getString(IMAGE_ID))
                .apply(
                        RequestOptions()
                                .error(R.drawable.ic_photo_placeholder)
                )
                .into(binding.ivPhoto)

        return binding.root
    }
}
