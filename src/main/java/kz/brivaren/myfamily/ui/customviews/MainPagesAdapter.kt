/*
 * Supplies two main pages, the inventory and a map, with their titles. Fresh fragments are built
 * in getItem, which FragmentPagerAdapter calls only when it has no fragment for that position.
 */
package kz.brivaren.myfamily.ui.customviews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.ui.guest.main.InventoryMapFragment
import kz.brivaren.myfamily.ui.inventory.InventoryFragment

class MainPagesAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {

    override fun getItem(itemNum: Int): Fragment {
        return when (itemNum) {
            0 -> InventoryFragment()
            else -> {
                InventoryMapFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                context.getString(R.string.inventory)

            }
            else -> {
                context.getString(R.string.see_on_map)
            }
        }
    }

    /**
     * With a count of 2, the else branches serve only position 1.
     */
    override fun getCount(): Int = 2
}
