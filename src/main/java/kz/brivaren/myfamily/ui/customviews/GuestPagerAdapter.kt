/*
 * Supplies two guest pages, an object list and a map, with their titles. getItem builds a new
 * fragment on each call; FragmentPagerAdapter only asks when it holds no fragment for that
 * position.
 */
package kz.brivaren.myfamily.ui.customviews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.ui.guest.main.InventoryMapFragment
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment

class GuestPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {

    override fun getItem(itemNum: Int): Fragment {
        return when (itemNum) {
            0 -> InventoryObjectsFragment()
            else -> {
                InventoryMapFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                context.getString(R.string.all_objects)

            }
            else -> {
                context.getString(R.string.show_on_map)
            }
        }
    }

    /**
     * With a count of 2, only position 1 reaches the else branches.
     */
    override fun getCount(): Int = 2
}
