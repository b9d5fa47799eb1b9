/*
 * Runs a camera screen where a guest confirms two checklist items and then takes a photo that is
 * uploaded for them. onCreate reads an Action from the "action" extra, turns its data into a
 * FaceDataObject and shows a disclaimer. It then asks for camera permission, and only builds and
 * shows the layout if that is granted. The send button triggers takePicture, and the camera
 * listener uploads the JPEG bytes under faceData.guest_id. Success closes the screen and shows a
 * snackbar; failure clears both checklist ticks. The toolbar info icon reopens the same
 * disclaimer.
 */
package com.raltarex.leisure.controller.more.booking

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.FaceRecognisionScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.FaceDataObject
import kotlin.math.roundToInt
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar

class FaceRecognisionScreen : LeisureActivity() {
    /**
     * Assigned only in the permission-granted branch of onCreate, so setupScreen and every
     * listener it installs can assume it exists; if permission is denied the activity finishes
     * without touching it.
     */
    lateinit var binding: FaceRecognisionScreenBinding
    /**
     * Tracks whether the cap checklist item is ticked; it is kept in step with capIcon and must be
     * true, together with faceInScreenEnabled, before a picture is taken.
     */
    var capEnabled = false
    var faceInScreenEnabled = false

    /**
     * The defaults stay in use when no "action" extra is present, so the upload then uses the
     * guest_id of an empty FaceDataObject.
     */
    var faceData = FaceDataObject()
    var action = Action()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Get Data from intent; get FaceDataObject from 'action' object */
        if (intent.getStringExtra("action") != null) {
            action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
            // action.data is serialised back to JSON and parsed again, which converts whatever
            // Gson produced for it into a typed FaceDataObject.
            faceData = Gson().fromJson(Gson().toJson(action.data) , FaceDataObject::class.java)
        }

        /* Show disclaimer popup */
        CustomDialogHelper.showOkDialog(
            TranslationHelper.face_recognition_dialog_title,
            fromHtml(TranslationHelper.face_recognition_dialog_desc).toString()
        )

        /* Check for permission */
        checkPersmissions(mutableListOf(Manifest.permission.CAMERA)) { result ->
            when (result) {
                // The layout is inflated and set only here, so a screen without camera access is
                // never shown.
                true -> {
                    binding =
                        FaceRecognisionScreenBinding.bind(this.layoutInflater.inflate(R.layout.face_recognision_screen,null))
                    setupScreen()

                    // setupScreen runs before this; it only touches views held by binding, so
                    // wiring them before they are attached works.
                    setContentView(this.binding.root)
                }
                else -> this.finish()
            }
        }
    }

    /**
     * Styles the screen and installs all listeners. Control then flows from the send button to
     * takePicture, and from onPictureTaken to the upload callback.
     */
    private fun setupScreen() {
        this.setupStaticDesign(
            this.binding.parentView,
            this.binding.borderImage,
            this.binding.toolbar.parentViewToolbar,
            this.binding.toolbar.toolbarTitle,
            )

        this.setupStaticToolbar(this.binding.toolbar.toolbarTitle, TranslationHelper.face_recognition_title, true)

        /* Set the background color from design swatch */
        DesignHelper.setBackgroundColor(
            this.binding.panel,
            DataHelper.defaultColors.background_color_1
        )

        /* Set Lifecycle owner of camera view */
        binding.cameraView.setLifecycleOwner(this)

        /* Set picture format for the camera */
        binding.cameraView.setPictureFormat(PictureFormat.JPEG)

        /* Set listener for capCheckbox to toggle the icon */
        this.binding.capCheckbox.setOnClickListener {
            capEnabled = !capEnabled
            // The icon is reloaded on every tap, so it always matches the flag just flipped.
            loadImage(this.binding.capIcon, if (capEnabled) R.drawable.checked_option else R.drawable.unchecked_option)
        }

        /* Set listener for faceInScreen to toggle the icon */
        this.binding.faceInScreen.setOnClickListener {
            faceInScreenEnabled = !faceInScreenEnabled
            loadImage(this.binding.faceInScreenIcon, if (faceInScreenEnabled) R.drawable.checked_option else R.drawable.unchecked_option)
        }

        /* Send Button text from translation */
        this.binding.sendBtn.text = TranslationHelper.face_recognition_send_button

        /* Set send button onClick listener */
        this.binding.sendBtn.setOnClickListener {
            // Both ticks are required. For example, if only capEnabled is true, no picture is
            // taken and the info snackbar asks the user to finish the checklist.
            if (faceInScreenEnabled && capEnabled) {
                /* Take picture if option is true */
                binding.cameraView.takePicture()
            } else {
                /* Show info snackbar if checkbox is not enabled */
                showCustomSnackbar(TranslationHelper.face_recognition_checklist_snackbar, INFO, Gravity.TOP)
            }
        }

        /* Set camera listener */
        binding.cameraView.addCameraListener(object: CameraListener() {
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
            }

            // result.data holds JPEG bytes because setupScreen set PictureFormat.JPEG before any
            // capture.
            override fun onPictureTaken(result: PictureResult) {
                /* Show upload dialog */
                val uploadDialog = CustomDialogHelper.showNoButtonDialog(TranslationHelper.face_recognition_upload_dialog_title, TranslationHelper.face_recognition_upload_dialog_description)

                /*
                 * Call API
                 * if it successes, dismiss the dialog, finish() and show success message;
                 * if it fails, reset both checkboxes to unchecked.
                 */
                Api.uploadImageForGuest(faceData.guest_id, result.data) {
                    // The upload dialog is dismissed whatever the outcome, before the result is
                    // checked.
                    uploadDialog.dismiss()
                    if (it) {
                        DialogHelper.hideProgressDialog()
                        finish()
                        // The success snackbar is posted 200 ms after finish() rather than shown
                        // straight away. Handler() with no argument posts to the current thread's
                        // looper.
                        Handler().postDelayed( { showCustomSnackbar(TranslationHelper.face_recognition_uploaded_snackbar, SUCCESS, Gravity.TOP) }, 200)
                    } else {
                        // The flags are toggled rather than set. Because a picture is only taken
                        // when both are true, this leaves them false unless a checkbox was tapped
                        // while the upload ran. The icons are set to unchecked regardless.
                        faceInScreenEnabled = !faceInScreenEnabled
                        loadImage(this@FaceRecognisionScreen.binding.faceInScreenIcon, R.drawable.unchecked_option)
                        capEnabled = !capEnabled
                        loadImage(this@FaceRecognisionScreen.binding.capIcon, R.drawable.unchecked_option)
                    }
                }
            }
        })
    }

    /* Inflating the menu for the toolbar */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        /* Creating menu item to be the info icon, using the drawable for creating the ImageView */
        val item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "")
        // Giving the item an action view makes the toolbar draw this ImageView instead of the
        // item's empty title.
        item.actionView = ImageView(globalContext)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // This relies on the item just added being at index 0; super.onCreateOptionsMenu is called
        // only at the end.
        val imgView =  menu.getItem(0).actionView as ImageView
        // Next the view is sized to 40 dp square, for example 80 px on a density-2.0 screen, with
        // 5 dp top and 10 dp right padding.
        loadImage(imgView, R.drawable.info_icon)

        /* Defining the size of the ImageView */
        imgView.layoutParams = ViewGroup.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, globalContext.resources.displayMetrics).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, globalContext.resources.displayMetrics).roundToInt()
        )

        /* Setting paddingen for the ImageView */
        imgView.setPadding(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, globalContext.resources.displayMetrics).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, globalContext.resources.displayMetrics).roundToInt(),
            0
        )
        DesignHelper.setIconTint(imgView, DataHelper.defaultColors.primary_foreground_color.color_1)
        imgView.setBackgroundColor(Color.TRANSPARENT)

        // The tap shows the same title and HTML-stripped text as the disclaimer in onCreate.
        imgView.setOnClickListener {
            CustomDialogHelper.showOkDialog(
                TranslationHelper.face_recognition_dialog_title,
                fromHtml(TranslationHelper.face_recognition_dialog_desc).toString()
            )
        }

        // The added item stays in the menu, whatever super adds or returns.
        return super.onCreateOptionsMenu(menu)
    }
}
