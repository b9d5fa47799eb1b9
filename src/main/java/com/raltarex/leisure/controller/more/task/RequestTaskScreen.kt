/*
 * Lets the user pick a task category, fill in a title and description, attach images and send the
 * request through the Api. onCreateView binds and styles the layout, then defaultOnCreate wires
 * the image, send and category listeners. Picking a category switches between the request form and
 * a reception contact panel. Each picked image comes back through onActivityResult, is added to
 * selectedImages and the list is rebuilt. Sending builds a TaskRequestModel, uploads it with
 * selectedImages and pops the screen once the Api callback runs.
 */
package com.raltarex.leisure.controller.more.task

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.TaskRequestScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.helper.getSingleImagePicker
import com.raltarex.leisure.model.ConfigTask
import com.raltarex.leisure.model.TaskRequestModel
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class RequestTaskScreen : ApplicationFragment() {

    lateinit var binding: TaskRequestScreenBinding
    /**
     * Shared by the picker result handler, the image adapter and the send action; grows by one
     * entry per successful pick and is never cleared here.
     */
    var selectedImages: MutableList<LocalFile> = mutableListOf()
    /**
     * Stays null until a choice is made in the category dialog; the send action and the call
     * handler both read it.
     */
    var selectedCategory: ConfigTask.TaskCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and then bound; binding must be assigned before
        // defaultOnCreate, because every listener reads it.
        binding = TaskRequestScreenBinding.bind(
            layoutInflater.inflate(
                R.layout.task_request_screen,
                null
            )
        )

        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)
        DesignHelper.setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        DesignHelper.setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.task_nav_label, true)
        defaultOnCreate()
        return binding.root
    }

    fun defaultOnCreate() {
        binding.addImgBtn.setOnClickListener {
            // All three permissions are requested together, and the chooser opens only when they
            // are granted; the picked file arrives later in onActivityResult.
            checkPersmissions(
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            ) { granted ->
                if (granted) {
                    getSingleImagePicker().openChooser(this)
                }
            }
        }

        binding.sendBtn.setOnClickListener {
            val taskRequest = TaskRequestModel().apply {
                // Takes its id from the category last chosen in the type dialog.
                task_category = selectedCategory!!._id
                title = binding.taskTitle.value
                description = binding.description.value
                push_profile = DeviceProfileHelper.getProfileId()
            }
            // The progress dialog is hidden only inside the sendTask callback, which also shows
            // the snackbar and leaves the screen.
            DialogHelper.showProgressDialog()
            Api.sendTask(taskRequest, selectedImages) {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar("Je melding is verstuurd!", INFO, Gravity.TOP)
                NavigationHelper.customPopBackStack()
            }
        }

        binding.type.setupCustomClickListener {
            // The dialog rows follow the order of this list, so a tap on the third label returns i
            // = 2, which selects category[2] from the task data read again in the callback.
            val categories = DataHelper.getTaskData().category
            CustomDialogHelper.showChoiceDialog(
                categories.map { it.name.string }.toMutableList()
            ) { i: Int ->
                selectedCategory = DataHelper.getTaskData().category[i]

                binding.type.setValue(selectedCategory!!.name.string)
                binding.categoryDescription.visibility = View.VISIBLE
                binding.categoryDescription.text =
                    selectedCategory!!.description.string.fromHtml()

                // "info" categories show the reception contact instead of the request form
                if (selectedCategory!!.trigger.string == "info") {
                    binding.receptionLayout.visibility = View.VISIBLE
                    binding.linearLayout.visibility = View.GONE
                    binding.formLayout.visibility = View.GONE

                    // The calling row is shown only when there is a number.
                    binding.callingLayout.visibility = View.GONE
                    // A null or empty phone_number leaves the calling row hidden, as it was set
                    // just above.
                    if (!selectedCategory!!.phone_number?.string.isNullOrEmpty()) {
                        binding.callingLayout.visibility = View.VISIBLE
                        binding.textView15.text =
                            selectedCategory!!.phone_number_label?.string
                        binding.textView20.text = selectedCategory!!.phone_number?.string

                        DesignHelper.setIconTint(
                            binding.imageView16,
                            DataHelper.defaultColors.primary_color.color_1
                        )

                        // This listener is set again on each matching choice, replacing the
                        // earlier one; the Uri reads selectedCategory when tapped, so it dials the
                        // current category's number.
                        binding.callingLayout.setOnClickListener {
                            checkPersmissions(
                                listOf(Manifest.permission.CALL_PHONE)
                            ) { granted ->
                                if (granted) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_CALL,
                                            Uri.parse("tel:" + selectedCategory?.phone_number?.string)
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Any trigger other than "info" hides the reception and calling rows and shows
                    // the form again.
                    binding.receptionLayout.visibility = View.GONE
                    binding.callingLayout.visibility = View.GONE
                    binding.formLayout.visibility = View.VISIBLE
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupImageList() {
        // Runs after each pick, giving the list a new horizontal layout manager and adapter every
        // time.
        binding.imageList.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets the same selectedImages list, so it shows every image picked so far.
        binding.imageList.adapter = ImageAdapter(selectedImages)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker reads the result itself; nothing happens here unless it reports picked files.
        getSingleImagePicker().handleActivityResult(requestCode, resultCode, data, globalContext, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    // Only the first returned file is used; its bytes are read from the same path
                    // and stored with it in the LocalFile.
                    val path = imageFiles.get(0).file.path
                    selectedImages.add(LocalFile(path, FileHelper.getByteArrayFromBitmap(path)))
                    setupImageList()
                }
            }
        })
    }
}
