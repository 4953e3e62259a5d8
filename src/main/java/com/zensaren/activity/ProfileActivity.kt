/*
 * Shows the signed-in user's stored profile, lets the user edit it and pick a new photo, and sends
 * the changes to the server. The update button's own text is the mode flag: "Update" means
 * read-only, so a click unlocks the fields, while "Update Profile" means editing, so a click
 * validates and submits. A photo comes from the camera or the gallery after runtime permission
 * checks. onActivityResult compresses it and stores its path in filePath, and updateProfileApi
 * later reads filePath to choose between the plain request and the multipart request with a photo.
 * On success the returned profile replaces the stored copy and the screen closes.
 */
package com.zensaren.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zensaren.R
import com.zensaren.apis.ApiClient
import com.zensaren.apis.ApiInterface
import com.zensaren.camerautils.CameraUtils
import com.zensaren.camerautils.ImageCompression
import com.zensaren.camerautils.ImagePath_MarshMallow
import com.zensaren.custom.ProgressBarHandler
import com.zensaren.modal.login.LoginResData
import com.zensaren.modal.profile.ProfileData
import com.zensaren.modal.profile.ProfileRespData
import com.zensaren.utils.Preferences

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also the click listener for the update button. The views are lateinit, so initialize must bind
 * them before any other method touches them.
 */
class ProfileActivity : BackPressActivity(), View.OnClickListener {
    /**
     * Where the camera should write its photo. captureImage sets it, and onActivityResult reads it
     * back for RESULT_CAPTURE_IMAGE, resolving the photo from this field rather than from the
     * returned intent.
     */
    private var fileUri: Uri? = null
    /**
     * Request codes that onActivityResult uses to tell the two results apart. TAKE_PHOTO_CODE is
     * the one browseImage uses for the gallery pick.
     */
    private val RESULT_CAPTURE_IMAGE = 0
    private val TAKE_PHOTO_CODE = 1
    /**
     * Permission request codes that onRequestPermissionsResult uses to decide whether to resume
     * the camera flow or the gallery flow.
     */
    private val MY_CAMERA_PERMISSION_CODE = 103
    private val MY_GALLERY_PERMISSION_CODE = 104
    /**
     * Path of the compressed image chosen in this session. An empty string means no new photo, so
     * updateProfileApi sends the request without a file part.
     */
    var filePath: String = ""
    lateinit var etName: EditText
    lateinit var etlastName: EditText
    lateinit var etEmail: EditText
    lateinit var etMobile: EditText
    lateinit var imgUser: CircleImageView
    lateinit var progressBarHandler : ProgressBarHandler
    lateinit var btnUpdate: Button
    /**
     * Copy of the stored profile, loaded by getUserDataApi. It stays null when nothing is stored,
     * and getEnableEditext treats that as having no mobile number.
     */
    var profileData: ProfileData? = null
    internal val sdk = Build.VERSION.SDK_INT
    private var loginResData: LoginResData? = null
    private var awesomeValidation: AwesomeValidation? = null
    private var permissions: ArrayList<String> = ArrayList()
    private var permissionsToRequest: ArrayList<String>? = null
    private val permissionsRejected = ArrayList<String>()

    companion object {
        private const val ALL_PERMISSIONS_RESULT = 107
        private const val IMAGE_RESULT = 200
    }


    /**
     * initialize must run first because getUserDataApi writes into the lateinit views it binds.
     * The validator is created before addValidationToViews registers rules on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_profile, frameLayout)
        initialize()
        awesomeValidation = AwesomeValidation(ValidationStyle.BASIC)

        getUserDataApi()
        addValidationToViews()
    }

    /**
     * The rules are checked later, when onClick calls validate. The name pattern passes any text
     * with at least one non-whitespace character, so "  Ann" passes and "   " fails.
     */
    private fun addValidationToViews() {
        awesomeValidation!!.addValidation(
            this,
            R.id.et_firstName,
            "(?m)^\\s*\\S+[\\s\\S]*$",
            R.string.invalid_name_first
        )

        awesomeValidation!!.addValidation(
            this,
            R.id.et_lastName,
            "(?m)^\\s*\\S+[\\s\\S]*$",
            R.string.invalid_name_last
        )
        awesomeValidation!!.addValidation(
            this,
            R.id.et_email,
            android.util.Patterns.EMAIL_ADDRESS,
            R.string.invalid_email
        )
        // The phone rule (an optional plus, then 10 to 13 digits) is registered only for facebook
        // or google sign-ins. For other login types this validator does not check the mobile
        // field.
        val loginType = Preferences.getLoginType(this, "LoginType")
        if (loginType.equals("facebook", ignoreCase = true) || loginType.equals("google", ignoreCase = true)) {
            awesomeValidation!!.addValidation(
                this,
                R.id.et_mobile,
                "^[+]?[0-9]{10,13}\$",
                R.string.invalid_phone
            )
        }
    }

    /**
     * Binds the views, then leaves every field read-only with the button reading "Update", so the
     * screen opens in view mode.
     */
    private fun initialize() {
        etName = findViewById(R.id.et_firstName)
        etlastName = findViewById(R.id.et_lastName)
        etEmail = findViewById(R.id.et_email)
        etMobile = findViewById(R.id.et_mobile)
        etMobile.isEnabled =false
        btnUpdate = findViewById(R.id.btnUpdate)
        imgUser = findViewById(R.id.imgProfile)
        btnUpdate.setOnClickListener(this)
        // The photo can only be changed while imgUser is enabled, which happens only in edit mode.
        imgUser.setOnClickListener {  openImageSelectDialog()  }
        makeDisableEdittext()
        btnUpdate.setOnClickListener(this)
    }

    /**
     * A small chooser with three buttons: button_ok starts the camera path, button_ok1 starts the
     * gallery path and button_cancel just closes. The dialog is dismissed before either path
     * starts.
     */
    private fun openImageSelectDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.customediologe1)
        dialog.setCanceledOnTouchOutside(true)
        // Copies the window's current attributes, then widens the dialog to the full screen width
        // and centres it.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp

        val button_ok = dialog.findViewById<Button>(R.id.button_ok)
        val button_ok1 = dialog.findViewById<Button>(R.id.button_ok1)
        val button_cencel = dialog.findViewById<Button>(R.id.button_cancel)

        button_ok.setOnClickListener {
            dialog.dismiss()
            openCamera()
        }
        button_ok1.setOnClickListener {
            dialog.dismiss()
            openGallery()
        }
        button_cencel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the picker at once only if both storage permissions are already held. Otherwise it
     * asks for them, and onRequestPermissionsResult resumes with browseImage when read access is
     * granted.
     */
    private fun openGallery() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            browseImage()
        } else {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MY_GALLERY_PERMISSION_CODE
            )
        }


    }

    /**
     * Uses ACTION_PICK with an image type, wrapped in a chooser. The picked item's URI comes back
     * in onActivityResult under TAKE_PHOTO_CODE.
     */
    private fun browseImage() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Image"), TAKE_PHOTO_CODE)
    }

    /**
     * Needs the camera permission plus both storage permissions. If any one is missing, all three
     * are requested together, in the order onRequestPermissionsResult reads them.
     */
    private fun openCamera() {

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            captureImage()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MY_CAMERA_PERMISSION_CODE
            )
        }

    }

    /**
     * Builds a capture intent that tells the camera app where to write the full-size photo.
     */
    private fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = CameraUtils.getOutputMediaFileUri(this)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        } else {
            fileUri = CameraUtils.getOutputMediaFileUri(this)
            var file = File(fileUri!!.getPath())
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    this,
                    packageName + ".provider", file
                )
            )
        }
        // Grants the receiving app read access to the passed URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no app can handle the capture intent, nothing is started and the tap has no effect.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, RESULT_CAPTURE_IMAGE)

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // Indexes follow the order of the array requested in openCamera: camera, read storage,
            // then write storage. All three must be granted; an interrupted request has none.
            if (grantResults.size == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {
                captureImage()
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == MY_GALLERY_PERMISSION_CODE) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE, the first entry of
            // the array requested in openGallery.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "gallery permission granted", Toast.LENGTH_SHORT).show()
                browseImage()
            } else {
                Toast.makeText(this, "gallery permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Switches to edit mode. The new button text, "Update Profile", is what makes the next click
     * in onClick validate and submit instead of unlocking again.
     */
    fun getEnableEditext() {
        etName.isEnabled = true
        etEmail.isEnabled = true
        etName.isEnabled = true
        etlastName.isEnabled = true
        imgUser.isEnabled = true

        // The mobile field becomes editable only when the stored number is empty, so an existing
        // number stays fixed. With no stored profile there is no number, so it opens too.
        if (profileData == null || profileData!!.mobileNumber.equals("", ignoreCase = true)){
            etMobile.isEnabled = true
        }
        btnUpdate.setText("Update Profile")
    }

    /**
     * View mode. The "Update" text is what onClick checks to decide that a click should unlock the
     * fields.
     */
    fun makeDisableEdittext() {
        btnUpdate.setText("Update")
        etEmail.isEnabled = false
        etName.isEnabled = false
        etlastName.isEnabled = false
        etMobile.isEnabled = false
        imgUser.isEnabled = false
    }

    fun getUserDataApi() {
        try {
              // Fields are filled from the locally stored profile, not from a network call. If
              // reading it throws or none is stored, the fields stay blank.
              profileData=  Preferences.readProfile(this, "profileData") ?: return
                etEmail.setText(profileData!!.emailId)
                etlastName.setText(profileData!!.lastName)
                etMobile.setText(profileData!!.mobileNumber)
                etName.setText(profileData!!.firstName)
                // Glide loads the stored photo URL, cropped to the circle view, and shows the
                // bundled profile drawable if loading fails.
                val options = RequestOptions()
                    .centerCrop()
                    .error(R.drawable.profile)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                Glide.with(this).load(profileData!!.photoUrl).apply(options).into(imgUser)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
    }

    /**
     * Both results end the same way: resolve the image to a file path, compress it into filePath
     * and preview it. Any exception is only logged and filePath keeps its old value, so a failed
     * pick leaves the previous choice, or none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CAPTURE_IMAGE) {
            try {
                var realPath: String? = null
                // Above API 22, ImagePath_MarshMallow resolves the URI to a path. On older
                // versions the URI's own path is used.
                if (Build.VERSION.SDK_INT > 22) {
                    realPath = ImagePath_MarshMallow.getPath(this, fileUri)
                } else {
                    realPath = fileUri!!.path
                }
                filePath = ImageCompression(this).compressImage(realPath)
                val options = RequestOptions()
                    .centerCrop()
                    .error(R.drawable.profile)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                Glide.with(this).load(filePath).apply(options).into(imgUser)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (requestCode == TAKE_PHOTO_CODE) {
            try {
                var realPath: String? = null
                // The gallery returns the picked item's URI in the result intent's data.
                val uri: Uri? = intent?.data
                if (Build.VERSION.SDK_INT > 22) {
                    realPath = ImagePath_MarshMallow.getPath(this, uri)
                } else {
                    realPath = uri!!.path
                }
                filePath = ImageCompression(this).compressImage(realPath)
                val options = RequestOptions()
                    .centerCrop()
                    .error(R.drawable.profile)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                Glide.with(this).load(filePath).apply(options).into(imgUser)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the four text fields as text/plain parts, adding an image part only when filePath is
     * set. A new ProgressBarHandler is created for each call, and both callbacks hide that same
     * instance.
     */
    fun updateProfileApi() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val firstName = RequestBody.create(MediaType.parse("text/plain"), etName.text.toString())
        val lastName = RequestBody.create(MediaType.parse("text/plain"), etlastName.text.toString())
        val mobile = RequestBody.create(MediaType.parse("text/plain"), etMobile.text.toString())
        val email = RequestBody.create(MediaType.parse("text/plain"), etEmail.text.toString())
        val restService = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface::class.java)
        var obs: Call<ProfileRespData>
        // Before upload, saveBitmapToFile downsizes the compressed file again and overwrites it.
        // If that returns null, no request is made and the spinner is hidden.
        if (!filePath.equals("", ignoreCase = true)) {
            val file = saveBitmapToFile(File(filePath))
            if (file == null) {
                progressBarHandler.hide()
                Toast.makeText(this, R.string.error_message, Toast.LENGTH_LONG).show()
                return
            }

            val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
            // The image goes in a form field named photoUrl, using the file's own name.
            val photoUrl = MultipartBody.Part.createFormData("photoUrl", file.name, requestFile)
            obs = restService.postUpdateProfileWithPic(firstName, lastName,mobile,  email, photoUrl)
        } else {
            obs = restService.postUpdateProfile(firstName,  lastName, mobile,  email)
        }
        obs.enqueue(object : Callback<ProfileRespData> {
            override fun onResponse(call: Call<ProfileRespData>, response: Response<ProfileRespData>) {
                progressBarHandler.hide()
                if (response.isSuccessful()) {
                    // A successful HTTP response can still report status false. In that case only
                    // the server's message is shown and the screen stays in edit mode.
                    if (response.body().status) {
                        Toast.makeText(this@ProfileActivity, response.body().message, Toast.LENGTH_LONG).show()
                        val profileData = response.body().data
                        try {
                            // Saving the returned profile lets getUserDataApi show the new values
                            // next time. A write error is only logged, and the screen still
                            // closes.
                            Preferences.writeProfile(this@ProfileActivity, "profileData", profileData)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        onBackPressed()
                        finish()
                        btnUpdate.text = "Update"
                    } else {
                        Toast.makeText(this@ProfileActivity, response.body().message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // an unsuccessful response carries no parsed body
                    Toast.makeText(this@ProfileActivity, R.string.error_message, Toast.LENGTH_LONG).show()
                }
            }

            // Network or conversion failures end here: the spinner is hidden and a generic error
            // is shown.
            override fun onFailure(call: Call<ProfileRespData>, e: Throwable) {
                progressBarHandler.hide()
                Toast.makeText(this@ProfileActivity, R.string.error_message, Toast.LENGTH_LONG).show()
            }
        })

    }

    /**
     * In view mode a click only unlocks the fields. In edit mode the checks run in order and the
     * first failure shows its toast: an empty first name, an empty last name, then an email that
     * is empty or lacks "@". Only after those pass does the validator run, and the request is sent
     * when it passes and the mobile text also matches Patterns.PHONE.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnUpdate -> if (btnUpdate.text.toString().equals("Update", ignoreCase = true)) {
                getEnableEditext()
            } else {
                when {
                    etName.text.toString().equals("", ignoreCase = true) -> Toast.makeText(
                        this@ProfileActivity,
                        "Enter Valid First Name",
                        Toast.LENGTH_LONG
                    ).show()
                    etlastName.text.toString().equals("", ignoreCase = true) -> Toast.makeText(
                        this@ProfileActivity,
                        "Enter Valid  Last Name",
                        Toast.LENGTH_LONG
                    ).show()
                    etEmail.text.toString().equals("", ignoreCase = true) || !etEmail.text.toString().contains("@") -> Toast.makeText(
                        this@ProfileActivity,
                        "Enter Valid Email Id",
                        Toast.LENGTH_LONG
                    ).show()

                    // If validate returns false, no branch matches and nothing is sent.
                    awesomeValidation!!.validate() ->
                        if (android.util.Patterns.PHONE.matcher(etMobile.text.toString()).matches()) {
                            updateProfileApi()
                        } else {
                            Toast.makeText(this@ProfileActivity, "Enter Valid Mobile number", Toast.LENGTH_LONG)
                                .show()
                        }
                }

            }
        }
    }

    /**
     * Reads the image size first, then decodes a smaller copy and writes it back as JPEG over the
     * same file. Returns that file, or null if any step throws.
     */
    fun saveBitmapToFile(file: File): File? {
        try {

            // BitmapFactory options to downsize the image
            val o = BitmapFactory.Options()
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            // factor of downsizing the image

            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()

            // The new size we want to scale to
            val REQUIRED_SIZE = 75

            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Doubles scale while halving once more still leaves both sides at least 75 pixels.
            // For a 1200x900 image: 600x450 gives 2, 300x225 gives 4 and 150x112 gives 8, then 75
            // and 56 stop the loop. So scale is 8 and the decoded bitmap is about 150x112.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2
            }

            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)

            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()

            // overwrite the original image file
            file.createNewFile()
            val outputStream = FileOutputStream(file)

            // Quality 100 keeps JPEG compression loss at its lowest; the size reduction comes from
            // the sample scale.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()

            return file
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Each time the screen comes to the front, focus is requested on the first-name field.
     */
    override fun onResume() {
        etName.requestFocus()
        super.onResume()
    }
}
