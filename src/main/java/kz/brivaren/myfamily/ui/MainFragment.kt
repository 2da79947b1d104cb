/*
 * Inflates the main layout through data binding and hangs a MainPagesAdapter on its pager. The
 * adapter uses the child fragment manager, so the pages are nested inside this fragment.
 */
package kz.brivaren.myfamily.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentMainBinding
import kz.brivaren.myfamily.ui.customviews.MainPagesAdapter

class MainFragment : Fragment() {

    lateinit var mBinding: FragmentMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        setupPager()
        return mBinding.root
    }

    private fun setupPager() {
        // The adapter is set only while a context is available.
        context?.let {
            mBinding.pager.adapter = MainPagesAdapter(childFragmentManager, it)
        }
    }
}
