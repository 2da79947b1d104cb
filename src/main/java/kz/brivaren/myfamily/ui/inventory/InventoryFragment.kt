/*
 * Shows the inventory search screen: it inflates the binding, attaches an InventoryViewModel
 * scoped to this fragment and wires three click handlers. Search passes the entered text to
 * onSearchPressed, which fills data and then checkData. The fill-data button opens
 * CreateRecordActivity with the loaded family's id, and the fill-data text opens
 * ObjectDetailsActivity with the id of the first check result.
 */
package kz.brivaren.myfamily.ui.inventory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentInventoryBinding
import kz.brivaren.myfamily.ui.adapters.InventoryAdapter
import kz.brivaren.myfamily.ui.create_record.CreateRecordActivity
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity
import kz.brivaren.myfamily.utils.INVENTORY_OBJECT_ID_KEY
import kz.brivaren.myfamily.utils.Utils

import timber.log.Timber

class InventoryFragment : Fragment() {

    lateinit var mBinding: FragmentInventoryBinding
    lateinit var mViewModel: InventoryViewModel
    lateinit var adapter: InventoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_inventory,
            container, false
        )
        // Lets the layout observe the view model's LiveData, so the loading and loaded flags
        // update the views.
        mBinding.setLifecycleOwner(this)
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        mViewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)
        mBinding.setVm(mViewModel)

        mBinding.btnSearch.setOnClickListener {
            mViewModel.onSearchPressed(mBinding.edtIin.text.toString())
            // Hides the keyboard after the search starts; activity is null when the fragment
            // is detached.
            Utils.hideSoftKeyboard(activity)
        }

        mBinding.btnFillData.setOnClickListener {
            Timber.e("Id = ${mViewModel.data.value?.id}")
            val intent = Intent(context, CreateRecordActivity::class.java)
            // If no family has been loaded yet, the extra is null.
            intent.putExtra(CreateRecordActivity.PERSON_ID_KEY, mViewModel.data.value?.id)
            startActivity(intent)
        }

        mBinding.tvFillData.setOnClickListener {
            val intent = Intent(context, ObjectDetailsActivity::class.java)
            // Needs checkData to hold at least one element; a null or empty list throws here.
            val objectId = mViewModel.checkData.value!![0].id
            intent.putExtra(INVENTORY_OBJECT_ID_KEY, objectId)
            startActivityForResult(intent, 0)
        }

        return mBinding.root
    }
}
