/*
 * Collects the extra parameters of a record's category and saves the record in two server steps. A
 * new category id in the shared view model fetches that category's properties. Each property
 * becomes an AdditionalParamTypeView row in llParamsList, and directory and date rows write what
 * the user picks back into the row tapped last. Save checks the required fields of the shared
 * create request and uploads it with its images. Only if the returned text lacks "error" are the
 * filled-in row values sent as a properties request, and a true success flag from that call shows
 * a dialog that finishes the activity.
 */
package kz.brivaren.myfamily.ui.create_record

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentAdditionalParametersBinding
import kz.brivaren.myfamily.network.requests.SetPropertiesRequest
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.network.responses.Property
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.customviews.AdditionalParamTypeView
import kz.brivaren.myfamily.utils.FileUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves as the date listener for every picker it opens, so each picked date goes to clickedView.
 */
class AdditionalParametersFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    lateinit var viewModel: AdditionalParametersViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var binding: FragmentAdditionalParametersBinding
    /**
     * Set when a directory or date row is tapped and never cleared, so it always points to the row
     * tapped last.
     */
    var clickedView: AdditionalParamTypeView? = null
    lateinit var progressDialog: ProgressDialog
    /**
     * Filled from the shared recordId or from objectDetails, and read by saveProperties as the id
     * to send.
     */
    var recordId: String? = null
    /**
     * Holds the record being edited, if any. Its values prefill rows only when it arrives before
     * the property list, since setProperties reads it while building the rows.
     */
    var objectDetails: ObjectDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_additional_parameters,
            container,
            false
        )
        // This view model is scoped to the fragment. The shared one below is scoped to the
        // activity, so its category, request, images and ids are those filled in on other screens
        // of the same activity.
        viewModel = ViewModelProviders.of(this).get(AdditionalParametersViewModel::class.java)
        binding.vm = viewModel
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
            sharedViewModel.categoryId.observe(this, object : Observer<Int> {
                override fun onChanged(categoryId: Int?) {
                    // Each new category id reloads the properties, and their observer rebuilds
                    // every row.
                    getProperties(categoryId!!)
                }
            })
            sharedViewModel.recordId.observe(this, object : Observer<String> {
                override fun onChanged(recordId: String?) {
                    this@AdditionalParametersFragment.recordId = recordId
                }
            })
            sharedViewModel.objectDetails.observe(this, object : Observer<ObjectDetails?> {
                override fun onChanged(objectDetails: ObjectDetails?) {
                    // Editing an existing record sets the id here too, so properties can be saved
                    // for it.
                    this@AdditionalParametersFragment.recordId = objectDetails!!.id
                    this@AdditionalParametersFragment.objectDetails = objectDetails
                }
            })
        }
        // This dialog cannot be cancelled by the user. It is shown and hidden only through
        // pdLoading.
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(getString(R.string.loading))
        progressDialog.setMessage(getString(R.string.please_wait))
        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onSaveClicked()
            }
        })
        viewModel.properties?.observe(this, object : Observer<List<Property>> {
            override fun onChanged(properties: List<Property>?) {
                setProperties(properties!!)
            }
        })
        viewModel.dictionary?.observe(this, object : Observer<List<CategoryFilterResponse>?> {
            override fun onChanged(dictionary: List<CategoryFilterResponse>?) {
                showDictionaryDialog(dictionary)
            }
        })
        viewModel.pdLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(pdActive: Boolean?) {
                if (pdActive!!) progressDialog.show() else progressDialog.dismiss()
            }
        })
        viewModel.createRecordResult.observe(this, object : Observer<String> {
            override fun onChanged(createRecordResult: String?) {
                // The create result counts as a failure when its text contains "error"; otherwise
                // it is taken as the new record id.
                if (createRecordResult!!.contains("error")) {
                    showErrorDialog()
                } else {
                    // LiveData setValue on the main thread notifies the active observer above at
                    // once, so this.recordId holds the new id before saveProperties reads it.
                    sharedViewModel.recordId.value = createRecordResult
                    activity?.setResult(Activity.RESULT_OK)
                    saveProperties()
                }
            }
        })
        viewModel.setPropertiesSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean?) {
                // A false flag does nothing here.
                if (success!!) {
                    setPropertiesSuccessDialog()
                }
            }
        })
        return binding.root
    }

    /**
     * Stops at the first null required field (category, subcategory, state, lat, lng or address)
     * with the same snackbar, so the request is sent only when all six are set.
     */
    private fun onSaveClicked() {

        if (sharedViewModel.createRecordRequest.category == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        if (sharedViewModel.createRecordRequest.subCategory == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        if (sharedViewModel.createRecordRequest.state == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        if (sharedViewModel.createRecordRequest.lat == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        if (sharedViewModel.createRecordRequest.lng == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        if (sharedViewModel.createRecordRequest.address == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }

        // prepareFilePart returns null for images with no resolvable file or MIME type. Those are
        // skipped, so the upload may have fewer parts than imageUris.
        val filePartList = ArrayList<MultipartBody.Part>()
        for (fileUri in sharedViewModel.imageUris) {
            prepareFilePart(fileUri)?.let { filePartList.add(it) }
        }
        viewModel.createRecord(
            sharedViewModel.code,
            sharedViewModel.createRecordRequest,
            filePartList
        )
    }

    /**
     * Builds one entry per row, keyed by the row property's ownId. The value goes into a field
     * chosen by the exact type string.
     */
    private fun saveProperties() {
        if (recordId == null) {
            Snackbar.make(binding.btnSave, R.string.fill_required_fields, Snackbar.LENGTH_LONG)
                .show()
            return
        }
        val request = SetPropertiesRequest()
        request.id = recordId
        val properties =
            ArrayList<SetPropertiesRequest.Property>()
        for (i in 0 until binding.llParamsList.childCount) {
            // The cast holds because setProperties adds only AdditionalParamTypeView rows.
            val view = binding.llParamsList.getChildAt(i) as AdditionalParamTypeView
            val property =
                SetPropertiesRequest.Property()
            property.property = view.property?.ownId
            // Only parameters with a filled-in value are sent
            when (view.property?.type) {
                "date" -> {
                    property.valueDate = view.value
                    if (!TextUtils.isEmpty(property.valueDate)) properties.add(property)
                }
                "string" -> {
                    property.valueStr = view.value
                    if (!TextUtils.isEmpty(property.valueStr)) properties.add(property)
                }
                "directory" -> {
                    property.valueInt = view.valueId
                    if (property.valueInt != null) properties.add(property)
                }
                "double" -> {
                    // A decimal comma reads as a point; text that is no number is not sent.
                    property.valueDouble = view.value?.replace(',', '.')?.toDoubleOrNull()
                    if (property.valueDouble != null) properties.add(property)
                }
            }
        }
        request.properties = properties
        viewModel.setProperties(request)
    }

    private fun getProperties(categoryId: Int) {
        viewModel.getProperties(categoryId)
    }

    /**
     * Removes all existing rows first, so a new category replaces the list instead of appending to
     * it. The property name serves as both title and hint.
     */
    private fun setProperties(properties: List<Property>) {
        binding.tvAdditionalParams.visibility = View.VISIBLE
        binding.llParamsList.removeAllViews()
        for (property in properties) {
            val view = context?.let { AdditionalParamTypeView(it) }
            view?.setTitle(property.name!!)
            view?.setValueHint(property.name!!)
            view?.property = property
            view?.setType(property.type!!)
            // The click behaviour is chosen by substring match here, while saveProperties matches
            // the type exactly.
            if (property.type!!.contains("directory")) {
                view?.setOnClickListener {
                    // The dictionary arrives later through viewModel.dictionary, whose observer
                    // opens the list. clickedView records which row receives the choice.
                    viewModel.getDictionary(property.directory!!)
                    clickedView = view
                }
            } else if (property.type!!.contains("date")) {
                view?.setOnClickListener {
                    context?.let { it ->
                        val c =
                            Calendar.getInstance()
                        // Opens at today's date, with this fragment as the listener.
                        val datePickerDialog = DatePickerDialog(
                            it, R.style.DatePickerDialogTheme, this, c.get(
                                Calendar.YEAR
                            ), c.get(
                                Calendar.MONTH
                            ), c.get(
                                Calendar.DAY_OF_MONTH
                            )
                        )
                        datePickerDialog.show()
                        clickedView = view
                    }
                }
            }
            // Every detail entry whose property matches the row's ownId sets the value, so with
            // duplicates the last one wins.
            if (objectDetails != null) {
                for (detailProperty in objectDetails!!.properties) {
                    if (property.ownId == detailProperty.property) {
                        view?.setValue(detailProperty.getValue())
                    }
                }
            }
            binding.llParamsList.addView(view)
        }
    }

    override fun onDateSet(
        datePicker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The month is zero-based, so one is added and it is padded to two digits; the day is not
        // padded. For example, day 5 and monthOfYear 2 of year Y give "5.03.Y".
        clickedView?.setValue(
            dayOfMonth.toString() + "." + String.format("%02d", monthOfYear + 1) + "." + year)
    }

    /**
     * Only the first entry of the response is used: its item names fill the list and its name the
     * title. A pick sets the row's text to the item name and its valueId to the item's ownId,
     * which saveProperties sends for directory rows.
     */
    private fun showDictionaryDialog(dictionary: List<CategoryFilterResponse>?) {
        val builder = context?.let { AlertDialog.Builder(it) }
        val dictionaries =
            ArrayList<String>()
        dictionary?.let {
            if (it[0].items != null) {
                for (item in it[0]!!.items!!) {
                    item.name?.let { name ->
                        dictionaries.add(name)
                    }
                }
                builder?.setTitle(it[0].name)
            }
        }
        val items = dictionaries.toTypedArray<CharSequence?>()
        builder?.setItems(items) { dialogInterface, i ->
            clickedView?.setValue(dictionary?.get(0)?.items?.get(i)?.name)
            clickedView?.valueId = dictionary?.get(0)?.items?.get(i)?.ownId
        }
        val alertDialog = builder?.create()
        val listView = alertDialog?.listView
        // Draws a one-pixel divider between the choices.
        listView?.divider = ColorDrawable(resources.getColor(R.color.color_888888))
        listView?.dividerHeight = 1
        alertDialog?.show()
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it. OK also sets RESULT_OK and finishes
     * the activity.
     */
    private fun setPropertiesSuccessDialog() {
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_ok)
        dialog?.setCancelable(false)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk =
            dialog.findViewById<Button>(R.id.btn_ok)
        val tvInfo =
            dialog.findViewById<TextView>(R.id.tv_info)
        tvInfo.setText(R.string.record_save_success)
        btnOk.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Uses the same layout as the success dialog, with the required-fields text. OK only dismisses
     * it and leaves the user on this screen to try again.
     */
    private fun showErrorDialog() {
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_ok)
        dialog?.setCancelable(false)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk =
            dialog.findViewById<Button>(R.id.btn_ok)
        val tvInfo =
            dialog.findViewById<TextView>(R.id.tv_info)
        tvInfo.setText(R.string.fill_required_fields)
        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * FileUtils resolves the Uri to a File and its MIME type. If either is missing, this returns
     * null; otherwise it returns a part under the shared field name "files", carrying the file's
     * own name.
     */
    private fun prepareFilePart(fileUri: Uri): MultipartBody.Part? {
        val file: File = FileUtils.getFile(context, fileUri) ?: return null
        val mimeType = FileUtils.getMimeType(file)
        return if (mimeType != null) {
            val requestFile: RequestBody = RequestBody.create(MediaType.parse(mimeType), file)
            MultipartBody.Part.createFormData("files", file.name, requestFile)
        } else null
    }
}
