/*
 * Pages through images by creating one fragment per image id and passing the id in its arguments
 * under IMAGE_ID; the state pager adapter calls getItem whenever a page must be built.
 */
package kz.brivaren.myfamily.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderShowPagerFragment

class ImageSliderShowPagerAdapter(
    fragmentManager: FragmentManager, private val images: List<String>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val fragment = ImageSliderShowPagerFragment()
        val bundle = Bundle()
        bundle.putString(ImageSliderShowPagerFragment.IMAGE_ID, images[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return images.size
    }

}
