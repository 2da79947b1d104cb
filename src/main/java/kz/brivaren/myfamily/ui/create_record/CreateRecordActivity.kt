/*
 * Hosts a two-page record-creation screen whose pages share an activity-scoped SharedViewModel.
 * onCreate copies optional object details and a person id from the launching Intent into that view
 * model, then attaches the pager adapter. The activity moves to page two whenever the shared next
 * flag turns true, and it passes activity results on to every fragment.
 */
package kz.brivaren.myfamily.ui.create_record

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityCreateRecordBinding
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.ui.customviews.CreateRecordPagerAdapter
import timber.log.Timber

class CreateRecordActivity : AppCompatActivity() {

    /**
     * Keys that callers use for extras on the Intent that starts this activity.
     */
    companion object {
        val RFID_KEY = "rfid_key"
        val OBJECT_KEY = "object_key"
        val PERSON_ID_KEY = "iin_key"
    }

    lateinit var mBinding: ActivityCreateRecordBinding

    lateinit var viewModel: CreateRecordViewModel

    var adapter: CreateRecordPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(CreateRecordViewModel::class.java)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_record)

        setSupportActionBar(mBinding.toolbar)

        // It is scoped to this activity, so any fragment that asks this activity for it gets the
        // same instance.
        val sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)

        // Switch to the second page when requested, then reset the flag
        sharedViewModel.next.observe(this, Observer {
            if (it) {
                mBinding.pager.currentItem = 1

                // Resetting stops a redelivered true, such as after rotation, from forcing page
                // two again; the false this sends back to the observer is ignored.
                sharedViewModel.next.value = false
            }
        })

        mBinding.vm = viewModel

        intent.getStringExtra(RFID_KEY)

        val objectDetails = intent.getSerializableExtra(OBJECT_KEY)

        if (objectDetails != null) {
            // The cast throws if the extra is some other Serializable type.
            sharedViewModel.objectDetails.value = objectDetails as ObjectDetails
        }

        val personId = intent.getStringExtra(PERSON_ID_KEY)

        if(personId != null){
            Timber.e("PERSON ID = " + personId)
            sharedViewModel.code = personId
        }

        adapter = CreateRecordPagerAdapter(supportFragmentManager, this)

        mBinding.pager.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {

        // The toolbar's Up arrow acts like Back.
        onBackPressed()

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every added fragment gets every result, so each one must check the requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
