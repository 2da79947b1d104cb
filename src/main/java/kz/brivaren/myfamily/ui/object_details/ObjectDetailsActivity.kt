/*
 * Shows one inventory object's details, loaded through ObjectDetailsViewModel using the id from
 * the launching intent's INVENTORY_OBJECT_ID_KEY extra. onCreate binds the layout to the view
 * model, observes the loaded details, the delete outcome and the progress flag, and then calls
 * getData. The loaded details are kept in objectDetails and reused by the edit, map and image
 * slider click handlers, so those handlers need a finished load. Deleting goes through a
 * confirmation dialog and then a success dialog that returns RESULT_OK. A successful edit reloads
 * the screen and also marks RESULT_OK for the caller.
 */
package kz.brivaren.myfamily.ui.object_details

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityObjectDetailsBinding
import kz.brivaren.myfamily.databinding.ItemPropertyBinding
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.ui.create_record.CreateRecordActivity
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderActivity
import kz.brivaren.myfamily.utils.INVENTORY_OBJECT_ID_KEY

class ObjectDetailsActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var viewModel: ObjectDetailsViewModel
    /**
     * Filled only by the details observer; the click handlers that read it rely on a load having
     * finished.
     */
    lateinit var objectDetails: ObjectDetails
    lateinit var progressDialog: ProgressDialog

    companion object {
        /**
         * Request code for the edit screen, matched in onActivityResult; the setter is private, so
         * other classes can only read it.
         */
        var CREATE_RECORD_RESULT = 1
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ObjectDetailsViewModel::class.java)
        val mBinding = DataBindingUtil.setContentView<ActivityObjectDetailsBinding>(this, R.layout.activity_object_details)
        setSupportActionBar(mBinding.toolbar)
        // Setting the lifecycle owner lets the layout's bindings follow LiveData values held by
        // vm.
        mBinding.lifecycleOwner = this
        mBinding.vm = viewModel
        mBinding.ivImage.setOnClickListener(this)
        mBinding.llAddress.setOnClickListener(this)
        mBinding.btnEdit.setOnClickListener(this)
        mBinding.btnDelete.setOnClickListener(this)
        // Retry has its own listener, which reloads using the same intent id.
        mBinding.tvRetry.setOnClickListener { getData() }

        progressDialog = ProgressDialog(this)
        // Not cancelable, so it stays on screen until pdLoading turns false.
        progressDialog.setCancelable(false)
        progressDialog.setTitle(getString(R.string.loading))
        progressDialog.setMessage(getString(R.string.please_wait))

        val liveData = viewModel.objectDetails
        if (liveData != null) {
            liveData.observe(this, Observer<ObjectDetails> { details ->
                if (details != null) {
                    objectDetails = details
                    // The rows are rebuilt on every emission, so a reload after an edit replaces
                    // the old rows.
                    setProperties(objectDetails.properties, mBinding)
                    // Only the first photo is shown here; the full list reaches the slider through
                    // objectDetails.
                    if (objectDetails.photos.isNotEmpty()) {
                        Glide.with(this)
                                .load(RestManager.photoHost("http://photos.example/") + "astana/socialcard/" + objectDetails.photos[0])
                                .into(mBinding.ivImage)
                    }
                }
            })
        }
        viewModel.deleteSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean?) {
                // Only a true value acts here; a failed delete posts false, and the progress
                // dialog is closed through pdLoading instead.
                if (success!!) {
                    dialogDeleteOk()
                }
            }
        })
        viewModel.pdLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean?) {
                if (loading!!) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        })
        // Initial load; retry and the refresh after an edit go through the same method.
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_delete -> dialogDeleteCheck()
            R.id.btn_edit -> {
                val intent = Intent(this, CreateRecordActivity::class.java)
                // Passes the current details and ownCode so the edit screen starts from them; a
                // RESULT_OK from that screen triggers a reload in onActivityResult.
                intent.putExtra(CreateRecordActivity.OBJECT_KEY, objectDetails)
                intent.putExtra(CreateRecordActivity.PERSON_ID_KEY, objectDetails.ownCode)
                startActivityForResult(intent, CREATE_RECORD_RESULT)
            }
            R.id.ll_address -> {
                val uri = viewModel.uri
                // The view model sets uri only when both lat and lng came back non-null, so it
                // decides whether the map opens; the coordinates themselves are read from
                // objectDetails.
                if (uri != null) {
                    val intent = Intent(this, AddressMapActivity::class.java)
                    intent.putExtra(AddressMapActivity.LATITUDE, objectDetails.lat)
                    intent.putExtra(AddressMapActivity.LONGITUDE, objectDetails.lng)
                    startActivity(intent)
                }
            }
            R.id.iv_image -> {
                val intent = Intent(this, ImageSliderActivity::class.java)
                intent.putExtra(ImageSliderActivity.OBJECT_DETAILS, objectDetails)
                startActivity(intent)
            }
            R.id.tv_retry -> getData()
        }
    }

    private fun getData() {
        // Without the extra, no request is made and the state stays as it was.
        intent.getStringExtra(INVENTORY_OBJECT_ID_KEY)?.let {
            viewModel.getData(it)
        }
    }

    private fun setProperties(propertyList: List<ObjectDetails.Property>?, mBinding: ActivityObjectDetailsBinding) {
        // Clears the old rows first; a null list leaves the container empty.
        mBinding.llProperties.removeAllViews()
        if (propertyList != null) {
            for (property in propertyList) {
                val view = LayoutInflater.from(this).inflate(R.layout.item_property, null)
                val itemPropertyBinding = DataBindingUtil.bind<ItemPropertyBinding>(view)
                itemPropertyBinding?.item = property
                mBinding.llProperties.addView(view)
            }
        }
    }

    private fun dialogDeleteCheck() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_two_buttons)
            setCanceledOnTouchOutside(true)
            // A transparent window background lets the custom layout draw without the default
            // dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        dialog.findViewById<TextView>(R.id.tv_info).setText(R.string.check_delete_record)
        btnOk.setText(R.string.yes)
        btnCancel.setText(R.string.no)

        // The id is read again from the intent rather than from objectDetails, so delete works
        // even before the details load. The dialog closes at once, and pdLoading then drives the
        // progress dialog.
        btnOk.setOnClickListener { view ->
            if (intent.getStringExtra(INVENTORY_OBJECT_ID_KEY) != null) {
                viewModel.deleteEntry(intent.getStringExtra(INVENTORY_OBJECT_ID_KEY)!!)
            }
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
    }

    private fun dialogDeleteOk() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ok)
        // Not cancelable, so the only way out is OK, which returns RESULT_OK and finishes.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        dialog.findViewById<TextView>(R.id.tv_info).setText(R.string.record_delete_success)

        btnOk.setOnClickListener { view ->
            setResult(Activity.RESULT_OK)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful edit reloads; RESULT_OK is then passed on so the caller also learns
        // that the record changed.
        if (resultCode == Activity.RESULT_OK && requestCode == CREATE_RECORD_RESULT) {
            getData()
            setResult(Activity.RESULT_OK)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like Back.
        onBackPressed()
        return true
    }
}
