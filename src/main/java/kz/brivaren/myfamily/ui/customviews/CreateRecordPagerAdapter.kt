/*
 * Supplies the two pages of record creation and their titles. Both fragments are created once with
 * the adapter and kept as fields, so the owner can reach them directly. Every position other than
 * 0 maps to the second page.
 */
package kz.brivaren.myfamily.ui.customviews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.ui.create_record.AdditionalParametersFragment
import kz.brivaren.myfamily.ui.create_record.MainParametersFragment

class CreateRecordPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {

    /**
     * The same instances are returned each time getItem runs, so the pager never holds two copies
     * of a step.
     */
    val mainParametersFragment = MainParametersFragment()
    val additionalParametersFragment = AdditionalParametersFragment()

    override fun getItem(itemNum: Int): Fragment {
        return when (itemNum) {
            0 -> mainParametersFragment
            else -> {
                additionalParametersFragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                context.getString(R.string.main_parameters)

            }
            else -> {
                context.getString(R.string.additional_parameters)
            }
        }
    }

    /**
     * With a count of 2, the else branches are only reached for position 1.
     */
    override fun getCount(): Int = 2
}
