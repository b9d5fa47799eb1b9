package nl.alverex.wemalibrary

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar

object DialogHelper {

    private var progressDialog: Dialog? = null

    /** A spinner that cannot be cancelled, made for the current activity. */
    fun createProgressDialog() {
        hideProgressDialog()
        progressDialog = Dialog(globalContext).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showProgressDialog() {
        if (progressDialog?.ownerActivity !== globalContext) createProgressDialog()
        progressDialog?.show()
    }

    /** A dialog of a destroyed activity has already lost its window and is only forgotten. */
    fun hideProgressDialog() {
        progressDialog?.takeIf { it.isShowing && it.ownerActivity?.isDestroyed != true }?.dismiss()
    }

    /** Lets the user tick any of [items]; OK hands the ticked indices to [handler]. */
    fun showMultiSelectDialog(items: MutableList<String>, handler: (List<Int>) -> Unit) {
        val selected = mutableListOf<Int>()
        AlertDialog.Builder(globalContext)
            .setMultiChoiceItems(items.toTypedArray(), null) { _, which, checked -> if (checked) selected.add(which) else selected.remove(which) }
            .setPositiveButton(android.R.string.ok) { _, _ -> handler(selected.sorted()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Date picker; the picked date is written into [editText] as dd-MM-yyyy. */
    fun showDatePickerView(editText: EditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(globalContext, { _, year, month, day ->
            calendar.set(year, month, day)
            editText.setText(SimpleDateFormat("dd-MM-yyyy").format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
