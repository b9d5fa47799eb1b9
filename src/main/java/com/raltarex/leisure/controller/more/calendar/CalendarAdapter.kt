/*
 * Shows a fixed 22-cell countdown calendar in a RecyclerView, numbering cells from 21 at the top
 * down to 0, and unlocks every day number at or above remainingDays. Binding first styles each
 * cell as locked with a snackbar click. For unlocked days it then restyles the cell and replaces
 * the click with one that hands the day's DayConfiguration, or null, to the CalendarScreen
 * callback. Opened days are kept as a "|"-joined string under CALENDAR_CHECKED, which drives the
 * sticker overlay.
 */
package com.raltarex.leisure.controller.more.calendar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.CalendarItemBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.CALENDAR_CHECKED
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.CountdownCalendarResponse

import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar

class CalendarAdapter(
    var countdownConfiguration: HashMap<String, CountdownCalendarResponse.DayConfiguration>,
    var remainingDays: Int,
    var callback: CalendarScreen,
    ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is built. A stored value like "|5|3" splits to ["", "5", "3"],
     * and an empty preference gives [""], which matches no day. Clicks append to the preference
     * but do not refresh this list.
     */
    var checkedItems: List<String> = SharedPreferenceHelper.getPreferenceString(CALENDAR_CHECKED, "").split("|")

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = CalendarItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = globalContext.layoutInflater.inflate(
            R.layout.calendar_item,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Days count down from the top of the list
        val day = itemCount - (holder.absoluteAdapterPosition + 1)
        holder.binding.day.text = day.toString()
        holder.binding.stickerImg.loadImage(BaseHelper.getAppIconDrawable())
        // Locked styling is applied to every cell first, and unlocked days overwrite the
        // background tint below.
        DesignHelper.setIconTint(holder.binding.background, DataHelper.defaultColors.background_color_2.color_1)
        DesignHelper.setIconTint(holder.binding.actionIc,DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setCardBackgroundColor(holder.binding.actionLayout,null,DataHelper.defaultColors.primary_color)
        if(checkedItems.any { it == day.toString() }) {
            holder.binding.sticker.isVisible = true
        } else {
            holder.binding.sticker.isVisible = false
        }
        // Default listener for locked days. Unlocked days replace it, since a view keeps only its
        // last click listener.
        holder.itemView.setOnClickListener {
            callback.binding.titleLabel.isVisible = false
            showCustomSnackbar(TranslationHelper.calendar_day_disabled_snackbar, INFO, Gravity.TOP)
        }
        // For example, with remainingDays 5, days 5 to 21 open and days 0 to 4 keep the snackbar.
        if(remainingDays <= day){
            DesignHelper.setIconTint(holder.binding.background, DataHelper.defaultColors.primary_color.color_1)
            DesignHelper.setTextColor(holder.binding.day, DataHelper.defaultColors.primary_foreground_color.color_1)
            // Hidden by default on unlocked days and shown again only for the sound and youtube
            // actions.
            holder.binding.actionLayout.isVisible = false
            // A day without an entry in countdownConfiguration still opens, passing null to
            // setupNothing.
            if(countdownConfiguration[day.toString()] != null) {
                // Only "sound" and "youtube" get an action icon. Any other action string opens
                // through setupNothing with the configuration.
                countdownConfiguration[day.toString()]?.let { configuration ->
                    when(configuration.in_app_action.string){
                        "sound" -> {
                            holder.binding.actionIc.loadImage(R.drawable.sound_ic)
                            holder.binding.actionLayout.isVisible = true
                            holder.itemView.setOnClickListener {
                                callback.binding.titleLabel.isVisible = false
                                callback.playSound(configuration)
                                holder.binding.sticker.isVisible = true
                                // Each click appends "|" plus the day, so reopening a day stores
                                // it again. The sticker is set directly because checkedItems is
                                // not reloaded.
                                SharedPreferenceHelper.savePreferenceString(CALENDAR_CHECKED, SharedPreferenceHelper.getPreferenceString(CALENDAR_CHECKED, "") + "|" + day)
                            }
                        }
                        "youtube" -> {
                            holder.binding.actionIc.loadImage(R.drawable.youtube_ic)
                            holder.binding.actionLayout.isVisible = true
                            holder.itemView.setOnClickListener {
                                callback.binding.titleLabel.isVisible = false
                                callback.setupYoutubeVideo(configuration)
                                holder.binding.sticker.isVisible = true
                                SharedPreferenceHelper.savePreferenceString(CALENDAR_CHECKED, SharedPreferenceHelper.getPreferenceString(CALENDAR_CHECKED, "") + "|" + day)
                            }
                        }
                        else -> {
                            holder.itemView.setOnClickListener {
                                callback.binding.titleLabel.isVisible = false
                                callback.setupNothing(configuration)
                                holder.binding.sticker.isVisible = true
                                SharedPreferenceHelper.savePreferenceString(CALENDAR_CHECKED, SharedPreferenceHelper.getPreferenceString(CALENDAR_CHECKED, "") + "|" + day)
                            }
                        }
                    }
                }
            } else {
                holder.itemView.setOnClickListener {
                    callback.binding.titleLabel.isVisible = false
                    callback.setupNothing(null)
                    holder.binding.sticker.isVisible = true
                    SharedPreferenceHelper.savePreferenceString(CALENDAR_CHECKED, SharedPreferenceHelper.getPreferenceString(CALENDAR_CHECKED,"") + "|" + day)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at 22 cells regardless of how many entries countdownConfiguration holds.
        return 22
    }
}
