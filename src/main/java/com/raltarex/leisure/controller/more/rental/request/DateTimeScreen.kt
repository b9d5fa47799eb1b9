/*
 * Collects a rental period for the category held in RentalHelper, fetches the products available
 * in it and opens ProductOverview. For categories whose rental_period_type is "day", start and end
 * each open a bounded date picker, and the action button joins each date with the category's
 * pick-up or return time to build second-based timestamps. Other categories pick one date, which
 * fetches timeslots; choosing a start slot exposes its end times, and choosing an end time or
 * ticking whole day fetches products. RentalHelper is shared state: startTime, endTime and
 * products are written here before this activity adds itself to the wizard list and starts the
 * next screen.
 */
package com.raltarex.leisure.controller.more.rental.request

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.rental.request.product.ProductOverview
import com.raltarex.leisure.databinding.RentalDatetimeScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalConfiguration
import com.raltarex.leisure.model.RentalTimeSlotItem

import java.text.SimpleDateFormat
import java.util.Calendar

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNotEmpty
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar

class DateTimeScreen : LeisureActivity() {

    lateinit var binding: RentalDatetimeScreenBinding
    lateinit var category: RentalConfiguration.Category
    /**
     * Timeslots for the date currently picked; replaced on each date change and read by the start
     * choice dialog and the whole-day toggle.
     */
    var timeslots = listOf<RentalTimeSlotItem>()
    /**
     * Flipped by each tap on the whole-day box; it starts false for each new activity instance.
     */
    var wholeDayChecked = false
    /**
     * Its end_time list supplies the end choices, so a start slot must be set before an end slot
     * can be chosen.
     */
    var selectedStartTimeSlot: RentalTimeSlotItem? = null
    var selectedEndTimeSlot: RentalTimeSlotItem.EndTime? = null


    /**
     * Inflates and binds the layout and sets up the static design and toolbar; defaultOnCreate
     * then wires the behaviour and sets the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RentalDatetimeScreenBinding.bind(
            layoutInflater.inflate(
                R.layout.rental_datetime_screen,
                null
            )
        )

        setupStaticDesign(
            binding.parentView, binding.borderImage,
            binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle
        )

        setupStaticToolbar(
            binding.toolbar.toolbarTitle,
            TranslationHelper.rental_history_title_label, true
        )

        defaultOnCreate()
    }

    /**
     * Starts a rental in RentalHelper and branches on the period type: "day" uses a date range,
     * any other value uses timeslots on a single date.
     */
    fun defaultOnCreate() {
        RentalHelper.startRental()

        // A selected category is required; the !! throws NullPointerException when none is set.
        category = RentalHelper.selectedCategory!!

        binding.toolbar.toolbarTitle.text = category.name.string

        if (category.rental_period_type.string == "day") {
            binding.toolbar.toolbarTitle.text = TranslationHelper.rental_date_day_nav_label
            binding.datePicker.visibility = View.GONE
            binding.wholeDayCheckbox.visibility = View.GONE
            binding.timeLayout.visibility = View.VISIBLE

            binding.start.setupCustomClickListener {
                showDatePickerView(binding.start.binding.editText)
            }

            binding.end.setupCustomClickListener {
                showDatePickerView(binding.end.binding.editText)
            }

            // The tap does nothing until both date fields hold text.
            binding.textView28.setOnClickListener {
                if (binding.start.binding.editText.isNotEmpty() && binding.end.binding.editText.isNotEmpty()) {
                    // Unix timestamps in seconds
                    val startTimestamp = SimpleDateFormat("dd-MM-yyyy HH:mm").parse(
                        binding.start.value + " " + RentalHelper.selectedCategory?.pick_up_time?.string
                    )!!.time / 1000L

                    // Both dates are parsed in the device's default time zone, and the category's
                    // time must be in HH:mm form or parse throws. Dividing by 1000 drops the
                    // milliseconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000 s.
                    val endTimestamp = SimpleDateFormat("dd-MM-yyyy HH:mm").parse(
                        binding.end.value + " " + RentalHelper.selectedCategory?.return_time?.string
                    )!!.time / 1000L

                    RentalHelper.startTime = startTimestamp
                    RentalHelper.endTime = endTimestamp

                    DialogHelper.showProgressDialog()

                    Api.getAllRentalProducts(
                        category._id,
                        startTimestamp,
                        endTimestamp
                    ) {
                        // The callback stores whatever list comes back and moves on even when it
                        // is empty.
                        DialogHelper.hideProgressDialog()

                        RentalHelper.products = it

                        // The activity is added to the wizard list before the next screen starts.
                        RentalHelper.wizard.add(this)
                        startActivity(Intent(globalContext, ProductOverview::class.java))
                    }
                }
            }
        } else {
            // In hour mode the button starts grey with the timeslot prompt until products have
            // been fetched.
            binding.toolbar.toolbarTitle.text = TranslationHelper.rental_date_hour_nav_label
            binding.textView28.text = TranslationHelper.rental_select_timeslots_label
            binding.textView28.backgroundTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.greyColor
                )

            // This picker comes from the library's DialogHelper, so the min and max bounds set in
            // showDatePickerView do not apply here.
            binding.datePicker.setupCustomClickListener {
                DialogHelper.showDatePickerView(binding.datePicker.binding.editText)
            }

            binding.datePicker.binding.editText.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every change to the date text, including one set by the picker, starts a new
                // timeslot request, and setupTimeSlotListeners rebinds the controls when it
                // returns.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    DialogHelper.showProgressDialog()

                    Api.getAvailableTimeSlots(binding.datePicker.value) {
                        timeslots = it

                        setupTimeSlotListeners()

                        DialogHelper.hideProgressDialog()
                    }
                }
            })

            // Until timeslots load, start and end only show a hint snackbar.
            binding.start.setupCustomClickListener {
                showCustomSnackbar(TranslationHelper.rental_select_date_snackbar, SUCCESS, Gravity.TOP)
            }

            binding.end.setupCustomClickListener {
                showCustomSnackbar(TranslationHelper.rental_select_start_time_snackbar, SUCCESS, Gravity.TOP)
            }
        }

        setContentView(binding.root)
    }

    /**
     * With timeslots, shows the time layout, hides both notices and binds the start chooser and
     * the whole-day box; without them, shows the notices and clears both labels.
     */
    private fun setupTimeSlotListeners() {
        if (timeslots.isNotEmpty()) {
            binding.timeLayout.visibility = View.VISIBLE
            binding.textView44.visibility = View.GONE
            binding.textView43.visibility = View.GONE
            binding.textView28.text = TranslationHelper.rental_select_timeslots_label


            // Choosing a start clears the end label and rebinds end to that slot's end times, so
            // the end choices follow the current start.
            binding.start.setupCustomClickListener {
                CustomDialogHelper.showChoiceDialog(timeslots.map { it.start_time }
                    .toMutableList()) {
                    // The dialog index maps straight back into timeslots because the choice list
                    // was built from it in the same order.
                    selectedStartTimeSlot = timeslots[it]

                    binding.start.label = selectedStartTimeSlot!!.start_time
                    binding.end.label = ""

                    binding.end.setupCustomClickListener {
                        CustomDialogHelper.showChoiceDialog(
                            selectedStartTimeSlot!!.end_time.map { it.end_time }.toMutableList()
                        ) {
                            selectedEndTimeSlot = selectedStartTimeSlot!!.end_time[it]

                            binding.end.label = selectedEndTimeSlot!!.end_time

                            getProductsForTimeSlots()
                        }
                    }
                }
            }

            binding.wholeDayCheckbox.setOnClickListener {
                wholeDayChecked = !wholeDayChecked

                if (wholeDayChecked) {
                    DesignHelper.setIconTint(binding.checkbox, DataHelper.defaultColors.primary_color.color_1)

                    binding.checkbox.loadImage(R.drawable.checked_option)

                    // Whole day takes the first slot's start and that slot's last end time; for
                    // example, end times 10:00, 12:00 and 17:00 give the first start through
                    // 17:00. The first slot needs at least one end time, or the size - 1 index is
                    // -1 and throws.
                    selectedStartTimeSlot = timeslots[0]
                    binding.start.label = selectedStartTimeSlot!!.start_time
                    selectedEndTimeSlot =
                        selectedStartTimeSlot!!.end_time[selectedStartTimeSlot!!.end_time.size - 1]
                    binding.end.label = selectedEndTimeSlot!!.end_time

                    // The end time can still be changed, but only within the first slot's end
                    // times.
                    binding.end.setupCustomClickListener {
                        CustomDialogHelper.showChoiceDialog(
                            selectedStartTimeSlot!!.end_time.map { it.end_time }.toMutableList()
                        ) {
                            selectedEndTimeSlot = selectedStartTimeSlot!!.end_time[it]

                            binding.end.label = selectedEndTimeSlot!!.end_time

                            getProductsForTimeSlots()
                        }
                    }

                    getProductsForTimeSlots()
                } else {
                    // Unchecking resets the icon and both labels but keeps the selected slots and
                    // the RentalHelper times.
                    binding.checkbox.colorFilter = null

                    binding.checkbox.loadImage(R.drawable.unchecked_option)

                    binding.end.label = ""
                    binding.start.label = ""
                }
            }
        } else {
            binding.textView44.visibility = View.VISIBLE
            binding.textView43.visibility = View.VISIBLE
            binding.textView28.text = TranslationHelper.rental_no_timeslots_btn
            binding.start.label = ""
            binding.end.label = ""
        }
    }

    /**
     * Needs both slots selected. It writes their timestamps to RentalHelper, fetches the products
     * for that span and updates the button from the result.
     */
    private fun getProductsForTimeSlots() {
        RentalHelper.startTime = selectedStartTimeSlot!!.start_time_ts
        RentalHelper.endTime = selectedEndTimeSlot!!.end_time_ts

        DialogHelper.showProgressDialog()

        Api.getAllRentalProducts(
            category._id,
            selectedStartTimeSlot!!.start_time_ts,
            selectedEndTimeSlot!!.end_time_ts
        ) {
            DialogHelper.hideProgressDialog()

            RentalHelper.products = it

            if (RentalHelper.products.isNotEmpty()) {

                // Sums available_items over all products; for example, products with 3 and 1 items
                // give 4, which fills {COUNT}. Exactly 1 uses the single-product label.
                val count = RentalHelper.products.sumBy { it.available_items }

                if (count == 1) {
                    binding.textView28.text = TranslationHelper.rental_single_product_btn
                } else {
                    binding.textView28.text =
                        TranslationHelper.rental_multiple_products_btn.replace(
                            "{COUNT}",
                            count.toString()
                        )
                }

                // Goes on only while both slot labels are filled; unchecking whole day, a new start
                // slot or a date without slots clears them.
                binding.textView28.setOnClickListener {
                    if (binding.start.label != "" && binding.end.label != "") {
                        RentalHelper.wizard.add(this)
                        startActivity(Intent(globalContext, ProductOverview::class.java))
                    }
                }
            } else {
                // An empty result greys the button, and the empty listener replaces any earlier
                // one so a previous click handler cannot advance.
                binding.textView28.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this,
                        R.color.greyColor
                    )

                binding.textView28.text = TranslationHelper.rental_no_products_btn

                binding.textView28.setOnClickListener { }
            }
        }
    }

    /**
     * The calendar starts at today. The chosen date is written as dd-MM-yyyy text, the form the
     * day-mode button parses.
     */
    private fun showDatePickerView(editText: EditText) {
        val calendar = Calendar.getInstance()
        val dateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day

                editText.setText(SimpleDateFormat("dd-MM-yyyy").format(calendar.time))
                // The hint keeps a yyyy-MM-dd copy of the same date alongside the visible
                // dd-MM-yyyy text.
                editText.hint = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }

        val dialog = DatePickerDialog(
            globalContext, dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // The earliest selectable date is today, or tomorrow when the category does not allow
        // same-day rental.
        Calendar.getInstance().apply {
            if (!category.allow_same_day_rental.boolean) {
                add(Calendar.DATE, 1)
            }
        }.let {
            dialog.datePicker.minDate = it.timeInMillis
        }

        Calendar.getInstance().apply {
            // The latest selectable date is today plus maximum_days_upfront, e.g. 30 allows dates
            // up to 30 days ahead. A non-numeric value throws NumberFormatException from toInt.
            add(Calendar.DATE, DataHelper.rentalConfiguration.maximum_days_upfront.string.toInt())
        }.let {
            dialog.datePicker.maxDate = it.timeInMillis
        }

        dialog.show()
    }
}
