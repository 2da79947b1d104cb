/*
 * Collects the main parameters of a record being created or edited (category, subcategory, state,
 * location and attached photos or videos) into the createRecordRequest held by a fragment-scoped
 * MainParametersViewModel. Each change edits that request in place and then reassigns it to
 * itself, so its observer copies it into the activity-scoped SharedViewModel. The SharedViewModel
 * also delivers objectDetails, whose values prefill the request, labels and file grid, and it
 * receives categoryId and the next signal. Category, subcategory and state are picked from list
 * dialogs fed by viewModel data. Location and media return through onActivityResult from a map
 * activity and picker libraries, after a permission check.
 */
package kz.brivaren.myfamily.ui.create_record

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.fxn.utility.ImageQuality
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentMainParametersBinding
import kz.brivaren.myfamily.network.requests.CreateRecordRequest
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.adapters.FilesAdapter
import kz.brivaren.myfamily.utils.ImageCompression
import kz.brivaren.myfamily.utils.PermissionUtils
import net.alhazmy13.mediapicker.Video.VideoPicker

/**
 * Hosts the first step of record creation; all view wiring and observers are set up in
 * onCreateView, so the other members assume binding, viewModel and sharedViewModel are already
 * assigned.
 */
class MainParametersFragment() : Fragment() {

    lateinit var binding: FragmentMainParametersBinding
    lateinit var viewModel: MainParametersViewModel
    /**
     * Scoped to the activity rather than this fragment, so it outlives this view and carries data
     * between this step and whatever else observes it.
     */
    lateinit var sharedViewModel: SharedViewModel

    lateinit var progressDialog: ProgressDialog

    /**
     * Category list last delivered by viewModel.categories; null until the first delivery, in
     * which case the category dialog opens with no items.
     */
    var mCategories: List<CategoryFilterResponse>? = null
    /**
     * Subcategories of the currently chosen category, taken either from the categories observer
     * when editing existing details or from the category dialog when the user picks one.
     */
    var mSubCategories: List<CategoryFilterResponse>? = null
    /**
     * Details of an existing record pushed in through sharedViewModel; deleting a file requires
     * this to be set and to carry an id.
     */
    var objectDetails: ObjectDetails? = null

    var adapter: FilesAdapter? = null

    /**
     * Tag of the file whose deletion is in flight; only the most recent tag is kept, and it is
     * removed from the grid only when deletePhotoResult reports true.
     */
    var deleteItem: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_parameters, container, false)
        viewModel = ViewModelProviders.of(this).get(MainParametersViewModel::class.java)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // sharedViewModel is assigned only inside this block, and the adapter below needs it, so
        // onCreateView depends on the fragment being attached to an activity.
        activity?.let { activity ->
            sharedViewModel = ViewModelProviders.of(activity).get(SharedViewModel::class.java)
            sharedViewModel.objectDetails.observe(viewLifecycleOwner, Observer {
                objectDetails = it
                setValues(it)
            })
        }

        // The adapter receives sharedViewModel plus the two listeners declared further down, which
        // start picking and deleting files.
        adapter = FilesAdapter(context!!, sharedViewModel, itemClick, onDeleteClickListener)
        binding.gvFiles.setAdapter(adapter)

        binding.llAddLocation.setOnClickListener {
            onClick(it)
        }

        binding.llCategory.setOnClickListener {
            onClick(it)
        }

        binding.llSubcategory.setOnClickListener {
            onClick(it)
        }

        binding.llState.setOnClickListener {
            onClick(it)
        }

        binding.btnNext.setOnClickListener {
            onClick(it)
        }

        // Not cancelable, so the user cannot dismiss it while pdLoading is true; only a false
        // value from pdLoading closes it.
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(getString(R.string.loading))
        progressDialog.setMessage(getString(R.string.please_wait))

        // observing viewModel, for as long as this view lives: a new view observes afresh
        viewModel.categories?.observe(viewLifecycleOwner, Observer {
            // When editing, the subcategory list is chosen by matching each category ownId against
            // details.categoryId. If none match, mSubCategories keeps its previous value. Both ids
            // are force-unwrapped, so each must be non-null here.
            mCategories = it
            objectDetails?.let { details ->
                it.forEach { categoryFilterResponse ->
                    if (categoryFilterResponse.ownId!! == details.categoryId!!)
                        mSubCategories = categoryFilterResponse.items
                }
            }
        })

        // Only the items of the first element become the state choices, and a dialog opens on
        // every delivery, which follows each tap on the state row.
        viewModel.states?.observe(viewLifecycleOwner, Observer { showStatesDialog(it[0].items) })

        viewModel.createRecordRequest.observe(viewLifecycleOwner, Observer {
            // Each reassignment of createRecordRequest, including the self-assignments below, is
            // mirrored into the shared view model here.
            sharedViewModel.createRecordRequest = it
        })

        viewModel.deletePhotoResult.observe(viewLifecycleOwner, Observer {
            if (it)
                adapter?.removeItem(deleteItem)
        })

        viewModel.pdLoading.observe(viewLifecycleOwner, Observer {
            if (it) progressDialog.show() else progressDialog.dismiss()
        })

        // Loads categories as soon as the view exists, so the category dialog has data before the
        // first tap.
        viewModel.getCategories()
        return binding.root
    }

    private fun onClick(v: View?){
        // All five clickable views are routed here by id; any other id is ignored.
        when(v?.id){
            R.id.ll_add_location -> {
                val intent = Intent(context, CreateRecordMapActivity::class.java)
                startActivityForResult(intent, MAP_ACTIVITY_RESULT)
            }
            R.id.ll_category -> {
                showCategoriesDialog(mCategories)
            }
            R.id.ll_subcategory -> {
                showSubcategoriesDialog(mSubCategories)
            }
            R.id.ll_state -> {
                viewModel.getStates()
            }
            R.id.btn_next -> {
                // Raises the next flag on the shared view model; this fragment does not act on it
                // itself.
                sharedViewModel.next.value = true
            }
        }
    }

    /**
     * Prefills the request from existing details. Request fields are set only if the request value
     * is non-null, because each assignment uses a safe call.
     */
    private fun setValues(objectDetails: ObjectDetails) {
        // Requesting categories again after objectDetails has been stored lets the categories
        // observer, when it next fires, find the matching subcategory list.
        viewModel.getCategories()
        viewModel.createRecordRequest.value?.id = objectDetails.id
        viewModel.createRecordRequest.value?.category = objectDetails.categoryId
        viewModel.createRecordRequest.value?.subCategory = objectDetails.subCategoryId
        viewModel.createRecordRequest.value?.state = objectDetails.stateId
        viewModel.createRecordRequest.value?.address = objectDetails.address
        viewModel.createRecordRequest.value?.lat = objectDetails.lat
        viewModel.createRecordRequest.value?.lng = objectDetails.lng

        // Fields were changed in place, so LiveData has not notified anyone; assigning the same
        // object back triggers the observers, including the copy into sharedViewModel.
        viewModel.createRecordRequest.value = viewModel.createRecordRequest.value
        sharedViewModel.categoryId.value = objectDetails.categoryId

        binding.tvCategory.text = objectDetails.category
        binding.tvSubcategory.text = objectDetails.subCategory
        binding.tvState.text = objectDetails.state
        binding.llAddress.visibility = View.VISIBLE

        // Existing photos are appended to the grid, not replacing what it already holds, and
        // nothing is added while the fragment has no context.
        context?.let {
            adapter?.addStrings(objectDetails.photos)
        }
    }

    /**
     * Builds a dialog of category names; the tapped position indexes back into the same categories
     * list to read ownId, name and items.
     */
    private fun showCategoriesDialog(categories: List<CategoryFilterResponse>?) {
        val items = ArrayList<String>()
        categories?.forEach { categoryFilterResponse ->
            categoryFilterResponse.name?.let {
                items.add(it)
            }
        }
        val categoriesSelected = items.toTypedArray()
        val dialog: AlertDialog
        // Without a context the builder is null and no dialog appears.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.let {builder ->
            builder.setTitle(getString(R.string.category))
            builder.setItems(categoriesSelected) { _, which ->
                viewModel.createRecordRequest.value?.category = categories?.get(which)?.ownId
                // A new category clears the chosen subcategory in both the request and its label,
                // because the old subcategory belongs to the previous category.
                viewModel.createRecordRequest.value?.subCategory = null
                viewModel.createRecordRequest.value = viewModel.createRecordRequest.value

                sharedViewModel.categoryId.value = categories?.get(which)?.ownId

                binding.tvCategory.text = categories?.get(which)?.name
                binding.tvSubcategory.text = getString(R.string.select_subcategory)
                // Example: picking the category at position 2 stores its ownId in the request and
                // in sharedViewModel.categoryId, and its items become the next subcategory
                // choices.
                mSubCategories = categories?.get(which)?.items
            }
            dialog = builder.create()
            dialog.listView.divider = ColorDrawable(resources.getColor(R.color.color_888888))
            dialog.listView.dividerHeight = 1
            dialog.show()
        }
    }

    /**
     * Lists the names in mSubCategories as given; if that list is null the dialog opens empty and
     * selecting is impossible.
     */
    private fun showSubcategoriesDialog(subcategories: List<CategoryFilterResponse>?) {
        val items = ArrayList<String>()
        subcategories?.forEach { subCategoriesResponse ->
            subCategoriesResponse.name?.let {
                items.add(it)
            }
        }
        val categoriesSelected = items.toTypedArray()
        val dialog: AlertDialog
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.let {builder ->
            builder.setTitle(getString(R.string.subcategory))
            builder.setItems(categoriesSelected) { _, which ->
                viewModel.createRecordRequest.value?.subCategory = subcategories?.get(which)?.ownId
                viewModel.createRecordRequest.value = viewModel.createRecordRequest.value
                binding.tvSubcategory.text = subcategories?.get(which)?.name
            }
            dialog = builder.create()
            dialog.listView.divider = ColorDrawable(resources.getColor(R.color.color_888888))
            dialog.listView.dividerHeight = 1
            dialog.show()
        }
    }

    /**
     * Receives the first element's items from the states observer; the tapped position selects the
     * state ownId written to the request.
     */
    private fun showStatesDialog(states: List<CategoryFilterResponse>?) {
        val items = ArrayList<String>()
        states?.forEach { statesResponse ->
            statesResponse.name?.let {
                items.add(it)
            }
        }
        val statesSelected = items.toTypedArray()
        val dialog: AlertDialog
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.let {builder ->
            builder.setTitle(getString(R.string.state))
            builder.setItems(statesSelected) { _, which ->
                viewModel.createRecordRequest.value?.state = states?.get(which)?.ownId
                viewModel.createRecordRequest.value = viewModel.createRecordRequest.value
                binding.tvState.text = states?.get(which)?.name
            }
            dialog = builder.create()
            dialog.listView.divider = ColorDrawable(resources.getColor(R.color.color_888888))
            dialog.listView.dividerHeight = 1
            dialog.show()
        }
    }

    /**
     * Example: with 20 items already in the grid, the picker allows at most 6 more, keeping photo
     * picking to 26 in total. Results return with IMAGE_RESULT to onActivityResult.
     */
    fun startPictureIntent() {
        val options = Options.init()
            .setRequestCode(IMAGE_RESULT)
            .setCount(26 - adapter!!.count)
            .setImageQuality(ImageQuality.LOW)
        Pix.start(this, options)
    }

    /**
     * The builder is given the activity and MP4 output from camera or gallery; the result is
     * expected under VideoPicker.VIDEO_PICKER_REQUEST_CODE.
     */
    fun startVideoIntent() {
        VideoPicker.Builder(activity)
            .mode(VideoPicker.Mode.CAMERA_AND_GALLERY)
            .directory(VideoPicker.Directory.DEFAULT)
            .extension(VideoPicker.Extension.MP4)
            .build()
    }

    fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(context!!)
        pictureDialog.setTitle(getString(R.string.select_from))
        val pictureDialogItems = arrayOf(
            getString(R.string.photo),
            getString(R.string.video)
        )
        // Position 0 opens the photo picker and position 1 the video picker, in the order of
        // pictureDialogItems.
        pictureDialog.setItems(pictureDialogItems) { _, which ->
            when (which) {
                0 -> startPictureIntent()
                1 -> startVideoIntent()
            }
        }
        pictureDialog.show()
    }


    // listener for adapter clicks
    private val itemClick = View.OnClickListener {
        // All three permissions must already be held before the photo picker opens; otherwise they
        // are requested and onRequestPermissionsResult continues the flow.
        val permissions = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (context != null && PermissionUtils.hasPermission(context!!, permissions)) {
            // With 25 or fewer items there is room for at least one more; at 26 or above a
            // snackbar reports the limit instead.
            if (adapter!!.count <= 25) {
                startPictureIntent()
            }else{
                Snackbar.make(binding.gvFiles, R.string.selection_limiter_pix, Snackbar.LENGTH_LONG).show()
            }
        }else{
            PermissionUtils.requestPermissions(this, permissions, PERMISSIONS_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST){
            // Any single denied permission aborts; the picker opens only if every requested
            // permission was granted, and an interrupted request, with no results, grants none.
            if (grantResults.isEmpty()) return
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED)
                    return@onRequestPermissionsResult
            }
            // Repeats the item-limit check from itemClick, since this is where the photo picker
            // opens after the user grants the permissions.
            if (adapter!!.count <= 25) {
                startPictureIntent()
            }else{
                Snackbar.make(binding.gvFiles, R.string.selection_limiter_pix, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    // listener for delete button click listener
    private val onDeleteClickListener = View.OnClickListener {
        // The view tag identifies the file both for the server call and for the later removeItem
        // call, so it is stored before the delete starts.
        deleteItem = it.tag.toString()
        viewModel.deleteImage(objectDetails!!.id!!, it.tag.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the first returned video path is used; any further paths are ignored.
        if (requestCode == VideoPicker.VIDEO_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val paths = data?.getStringArrayListExtra(VideoPicker.EXTRA_VIDEO_PATH)
            if (paths != null) {
                if (paths.size > 0) {
                    val sourceUri = paths[0]
                    // Example: a path containing /external_files/Movies/a.mp4 becomes
                    // /storage/emulated/0/Movies/a.mp4 before it is wrapped in a file Uri.
                    val storagePath = sourceUri.replace("external_files", "storage/emulated/0")
                    adapter?.addItem(Uri.fromFile(File(storagePath)))
                }
            }
        }

        // Handles request code 42141 the same way as the video branch, reading paths from the
        // EXTRA_IMAGE_PATH extra and adding only the first.
        if (requestCode == 42141 && resultCode == Activity.RESULT_OK) {
            val paths = data?.getStringArrayListExtra("EXTRA_IMAGE_PATH")
            if (paths != null) {
                if (paths.size > 0) {
                    val sourceUri = paths[0]
                    val storagePath = sourceUri.replace("external_files", "storage/emulated/0")
                    adapter?.addItem(Uri.fromFile(File(storagePath)))
                }
            }
        }

        if (requestCode == IMAGE_RESULT && resultCode == Activity.RESULT_OK) {
            data?.let {
                val returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                if (returnValue != null) {
                    if (returnValue.size>0){
                        // Each chosen photo is compressed separately, and a file is added to the
                        // grid only when its compression reports a non-null output path.
                        returnValue.forEach {path->
                            val compressor: ImageCompression = object : ImageCompression(context) {
                                override fun onPostExecute(imagePath: String?) {
                                    if(imagePath != null){
                                        adapter?.addItem(Uri.fromFile(File(imagePath)))
                                    }
                                    super.onPostExecute(imagePath)
                                }
                            }
                            compressor.execute(path)
                        }
                    }
                }
            }
        }


        if (resultCode == Activity.RESULT_OK && requestCode == MAP_ACTIVITY_RESULT) {
            val address = data?.getStringExtra(CreateRecordMapActivity.ADDRESS)
            // If an extra is missing, the coordinate falls back to 0.0.
            val latitude = data?.getDoubleExtra(CreateRecordMapActivity.LATITUDE, 0.0)
            val longitude = data?.getDoubleExtra(CreateRecordMapActivity.LONGITUDE, 0.0)

            // Shows the address row, then edits the request in place and reassigns it, so
            // observers see the new address and coordinates.
            binding.llAddress.visibility = View.VISIBLE
            viewModel.createRecordRequest.value?.address = address
            viewModel.createRecordRequest.value?.lat = latitude
            viewModel.createRecordRequest.value?.lng = longitude

            viewModel.createRecordRequest.value = viewModel.createRecordRequest.value
        }

        // The superclass still receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Request codes chosen by this fragment; IMAGE_RESULT is also handed to the photo picker
         * so its result comes back under that code.
         */
        const val PERMISSIONS_REQUEST = 1
        const val MAP_ACTIVITY_RESULT = 2
        const val IMAGE_RESULT = 3
    }
}
