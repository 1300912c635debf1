/*
 * Runs a dialog that lets the user pick an avatar from the gallery or take a photo, then crop it.
 * Both choices launch startImageActivity. When it returns OK, the image URI string is in
 * mCurrentPhotoPath: the camera path sets it before launch, and checkIntent fills it from the
 * returned data for the gallery. That URI goes to the cropper. A successful crop is sent both to
 * the optional callback and as an AvatarUpdateEvent on the injected EventBus. The dialog then
 * closes whatever the crop outcome.
 */
package nl.dalrolor.loogman.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.event.AvatarUpdateEvent
import nl.dalrolor.loogman.databinding.FragmentDialogAvatarEditBinding
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class AvatarDialogFragment : Hilt_AvatarDialogFragment() {
    interface AvatarEditCallback {
        fun onPhotoCropped(uri: Uri?)
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 1
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * The callback lives only in the field, not in the empty arguments bundle, so an instance
         * the system recreates has no callback.
         */
        fun newInstance(callback: AvatarEditCallback?): AvatarDialogFragment {
            val args = Bundle()
            val fragment = AvatarDialogFragment()
            fragment.arguments = args
            fragment.setAvatarCallback(callback)
            return fragment
        }
    }

    private var binding: FragmentDialogAvatarEditBinding? = null
    var mAvatarCallback: AvatarEditCallback? = null
    /**
     * Holds a URI string, not a file path: a FileProvider content URI for the camera, or the
     * picked item's data string for the gallery.
     */
    var mCurrentPhotoPath: String? = null

    @Inject
    lateinit var mEventBus: EventBus

    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Timber.e("DialogPermission granted")
            dismissAllowingStateLoss()
        } else {
            Timber.e("DialogPermission failed")
        }
    }

    private val startImageActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                checkIntent(activityResult)
                // Stays empty when the gallery returns no data, and then no crop is started.
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    startCropperActivity.launch(
                        CropImage.activity(Uri.parse(mCurrentPhotoPath))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle(getString(R.string.crop))
                            .getIntent(requireContext())
                    )
                }
            }
        }

    private val startCropperActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val result = CropImage.getActivityResult(activityResult.data)
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                mAvatarCallback?.onPhotoCropped(resultUri)
                mEventBus.post(AvatarUpdateEvent(resultUri))
            } else if (activityResult.resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                Timber.e(error)
            }
            // Runs after every cropper result, so one crop attempt always ends the dialog.
            dismissAllowingStateLoss()
        }

    /**
     * Overwrites only an empty value, so the camera's pre-set output URI wins over any data the
     * camera app returns.
     */
    private fun checkIntent(it: ActivityResult) {
        if (mCurrentPhotoPath.isNullOrEmpty()) {
            mCurrentPhotoPath = it.data?.dataString
        }
    }

    fun setAvatarCallback(avatarCallback: AvatarEditCallback?) {
        mAvatarCallback = avatarCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDialogAvatarEditBinding.inflate(inflater, container, false).let { ui ->
        binding = ui
        ui.fromGalleryTextView.setOnClickListener { onGalleryClick() }
        ui.fromCameraTextView.setOnClickListener { onCameraClick() }
        // Throws if the fragment is not shown as a dialog; otherwise the dialog's title bar is
        // removed.
        if (dialog!!.window != null) {
            dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return ui.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun onGalleryClick() {
        // Clears any earlier camera URI so checkIntent takes the picked image's URI instead.
        mCurrentPhotoPath = null
        startImageActivity.launch(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        )
    }

    fun onCameraClick() {
        dispatchTakePictureIntent()
    }

    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun createImageFile(): File {
        // The name becomes JPEG_<yyyyMMdd_HHmmss>_.jpg in the cache directory, so two photos in
        // the same second share one file; this only builds a File and writes nothing.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = requireContext().cacheDir
        return File(storageDir, "$imageFileName.jpg")
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no app to handle the capture intent, the click does nothing.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Timber.e(ex.toString())
            }
            if (photoFile != null) {
                val applicationContext = requireContext().applicationContext
                val authority = "${applicationContext.packageName}.provider"
                Timber.e(authority)
                // FileProvider throws if no provider with this authority is configured to cover
                // the cache directory.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    authority, photoFile
                )
                // Saved before launch because the location comes from this field, not from the
                // camera result.
                mCurrentPhotoPath = photoURI.toString()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startImageActivity.launch(takePictureIntent)
            }
        }
    }
}
