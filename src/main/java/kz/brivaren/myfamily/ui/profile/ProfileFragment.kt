/*
 * Profile screen that loads profile data through ProfileViewModel and lets the user replace or
 * remove the avatar. Tapping the avatar opens a dialog. Replacing it runs a permission check and
 * then the crop picker. onActivityResult shows the cropped image and stores its Uri under key 1,
 * and loadAvatar turns that Uri into a multipart part for updateAvatar. The view model's
 * refreshing LiveData drives a non-cancelable progress dialog.
 */
package kz.brivaren.myfamily.ui.profile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.Timer
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentProfileBinding
import kz.brivaren.myfamily.utils.FileUtils
import kz.brivaren.myfamily.utils.PermissionUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

class ProfileFragment : Fragment() {
    /**
     * Only key 1 is written, by onActivityResult, and read, by loadAvatar.
     */
    var imageUris = mutableMapOf<Int, Uri?>()
    lateinit var mViewModel: ProfileViewModel
    lateinit var binding: FragmentProfileBinding
    private var timer: Timer? = null
    /**
     * Set by showPickSourceDialog and dereferenced with !! when a crop result arrives, so it must
     * be assigned before that result is handled.
     */
    var imageView: ImageView? = null
    /**
     * Created in initProgressDialog, which must run before the refreshing observer first fires.
     */
    lateinit var progressDialog: ProgressDialog

    companion object {

        /**
         * Preference keys; only TOKEN is read in this class, from the default shared preferences.
         */
        const val LOGIN = "login"
        const val PASSWORD = "password"
        const val TOKEN = "token"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        binding.lifecycleOwner = this
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        binding.vm = mViewModel

        // Loading starts before the observer below is registered. LiveData still hands the latest
        // refreshing value to an observer once it becomes active.
        mViewModel.loadData()

        binding.avatar.setOnClickListener { onClick(it) }

        // Must come before the observer below, which shows and dismisses this dialog.
        initProgressDialog()

        mViewModel.refreshing.observe(this, Observer { refreshing ->
            if (refreshing) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        getToken()

        return binding.root
    }

    /**
     * Reads the stored token with an empty default and logs only whether it is present, not its
     * value.
     */
    fun getToken() {
        val settings = PreferenceManager.getDefaultSharedPreferences(activity)
        val token = settings.getString(TOKEN, "")
        Timber.e("token present: ${!token.isNullOrEmpty()}")
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        // Not cancelable, so the user cannot close it while refreshing stays true.
        progressDialog.setCancelable(false)
        progressDialog.setTitle(getString(R.string.loading))
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun onClick(v: View?) {
        // Dispatches by view id. Only the avatar has a branch, so any other id does nothing.
        when (v?.id) {
            R.id.avatar -> {
                dialogChangeAvatar()
            }

        }
    }
    private fun dialogChangeAvatar() {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_change_avatar)
        dialog.setCanceledOnTouchOutside(true)
        // Transparent window background, so only the custom layout's own shape shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val btnLoadAvatar = dialog.findViewById<Button>(R.id.load_avatar)
        val btnRemoveAvatar = dialog.findViewById<Button>(R.id.remove_avatar)

        // Each button starts its action first and then closes the dialog.
        btnLoadAvatar.setOnClickListener {
            showPickSourceDialog(binding.avatar)
            dialog.dismiss()
        }

        btnRemoveAvatar.setOnClickListener {
            removeAvatar()
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Remembers the target view. If camera and both storage permissions are all granted, it opens
     * the crop picker with guidelines; otherwise it requests them with code 1. Without a context
     * it goes straight to the request.
     */
    private fun showPickSourceDialog(imageView: ImageView) {
        this.imageView = imageView
        //request permissions from user
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (context != null) {
            if (PermissionUtils.hasPermission(context!!, permissions)) {
                //open image picker
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this)
            } else {
                //request permissions form user
                PermissionUtils.requestPermissions(this, permissions, 1)
            }
        } else {
            PermissionUtils.requestPermissions(this, permissions, 1)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only successful results are handled, so a cancelled crop leaves the avatar and imageUris
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val activityResult = CropImage.getActivityResult(data)
                    //handle picked image
                    imageUris[1] = activityResult.uri
                    // Shows the cropped image in the remembered view straight away, before the
                    // upload.
                    Glide.with(this)
                            .load(activityResult.uri)
                            .into(imageView!!)

                    loadAvatar()
                }
            }
        }
        // Passed to the superclass for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadAvatar() {
        // The part may be null when the file or its MIME type cannot be resolved; updateAvatar
        // receives that null.
        val filePart = prepareFilePart(imageUris[1])
        mViewModel.updateAvatar(filePart)
    }

    /**
     * Delegates to the view model. No local state such as imageUris is cleared here.
     */
    private fun removeAvatar() {

        mViewModel.removeAvatar()
    }

    /**
     * Resolves the Uri to a file through FileUtils and wraps it as a form part named files,
     * carrying the file's name and MIME type. For example, photo.jpg with an image/jpeg type
     * becomes field files with filename photo.jpg. If either lookup returns null, the result is
     * null.
     */
    private fun prepareFilePart(fileUri: Uri?): MultipartBody.Part? {
        val file = FileUtils.getFile(context, fileUri)
        if (file != null) {
            val mimeType = FileUtils.getMimeType(file)
            if (mimeType != null) {
                val requestBody = RequestBody.create(MediaType.parse(mimeType), file)
                return MultipartBody.Part.createFormData("files", file.name, requestBody)
            }
            return null
        }
        return null
    }
}
