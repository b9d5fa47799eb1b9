/*
 * Counts down to a reservation's arrival on a flip-digit timer and shows a five-column grid of
 * days below it. onCreateView styles the screen, then defaultOnCreate fetches the countdown
 * configuration. On success, setupCountdown sets the title, starts the timer and builds the grid,
 * handing this fragment to the adapter. playSound, setupYoutubeVideo and setupNothing switch the
 * media area between MediaPlayer audio, the embedded YouTube player and text only. They share the
 * mediaPlayer and youtubePlayer fields, and onPause releases the audio player.
 */
package com.raltarex.leisure.controller.more.calendar

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.asp.fliptimerviewlibrary.AlignedTextView
import com.asp.fliptimerviewlibrary.CountDownDigit
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.CalendarScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ActiveReservation
import com.raltarex.leisure.model.CountdownCalendarResponse
import com.raltarex.leisure.model.DetailedBooking
import com.raltarex.leisure.model.FontModel

import java.util.Date

import nl.alverex.api.Router
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.delayAnimation
import nl.alverex.wemalibrary.globalContext

import com.asp.fliptimerviewlibrary.R as TimerR

/**
 * Fragment whose config fields stay at their empty defaults until the countdown request returns
 * with an active reservation.
 */
class CalendarScreen : ApplicationFragment() {

    lateinit var binding: CalendarScreenBinding

    /**
     * Null until playSound creates one; setupYoutubeVideo, setupNothing and defaultOnPause stop it
     * if playing, release it and set it back to null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Copied from nights_left in setupCountdown and passed to the adapter.
     */
    var remainingDays: Int = 0
    /**
     * Set only in the library's onReady callback, so media calls made before then skip the video
     * player.
     */
    var youtubePlayer: YouTubePlayer? = null
    var detailedBooking: DetailedBooking = DetailedBooking()
    /**
     * Keyed by the string form of the nights left, so a reservation with 3 nights left reads the
     * entry under "3".
     */
    var countdownConfiguration: HashMap<String, CountdownCalendarResponse.DayConfiguration> = hashMapOf()
    var activeReservation: ActiveReservation = ActiveReservation()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the bound root is what onCreateView returns.
        binding = CalendarScreenBinding.bind(layoutInflater.inflate(R.layout.calendar_screen, null))
        DesignHelper.setBackgroundColor(binding.parentView, DataHelper.defaultColors.background_color_1)

        DesignHelper.setupStaticDesign(
            binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar,
            binding.toolbar.toolbarTitle
        )

        DesignHelper.setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.calendar_nav_title, true)

        // Needs binding already assigned, because it registers binding.youtubePlayer as a
        // lifecycle observer and listener.
        defaultOnCreate()
        setupDesign()

        return binding.root
    }

    /**
     * Each of the eight flip digits (two each for days, hours, minutes and seconds) gets a tinted
     * bottom layer, a tinted top layer and text colour; the countdown font is then replaced only
     * if a "title_xl" style exists.
     */
    fun setupDesign() {
        DesignHelper.setButtonStyle(binding.replayBtn, binding.gradient, DataHelper.defaultButtonDesign)
        DesignHelper.setTextColor(binding.label1, DataHelper.defaultButtonDesign.text_color.color_1)
        DesignHelper.setIconTint(binding.image, DataHelper.defaultButtonDesign.text_color.color_1)

        setBottomTint(binding.countdown.findViewById(TimerR.id.firstDigitDays))
        setBottomTint(binding.countdown.findViewById(TimerR.id.secondDigitDays))

        setBottomTint(binding.countdown.findViewById(TimerR.id.firstDigitHours))
        setBottomTint(binding.countdown.findViewById(TimerR.id.secondDigitHours))

        setBottomTint(binding.countdown.findViewById(TimerR.id.firstDigitMinute))
        setBottomTint(binding.countdown.findViewById(TimerR.id.secondDigitMinute))

        setBottomTint(binding.countdown.findViewById(TimerR.id.firstDigitSecond))
        setBottomTint(binding.countdown.findViewById(TimerR.id.secondDigitSecond))

        setTopTint(binding.countdown.findViewById(TimerR.id.firstDigitDays))
        setTopTint(binding.countdown.findViewById(TimerR.id.secondDigitDays))

        setTopTint(binding.countdown.findViewById(TimerR.id.firstDigitHours))
        setTopTint(binding.countdown.findViewById(TimerR.id.secondDigitHours))

        setTopTint(binding.countdown.findViewById(TimerR.id.firstDigitMinute))
        setTopTint(binding.countdown.findViewById(TimerR.id.secondDigitMinute))

        setTopTint(binding.countdown.findViewById(TimerR.id.firstDigitSecond))
        setTopTint(binding.countdown.findViewById(TimerR.id.secondDigitSecond))

        setTextColor(binding.countdown.findViewById(TimerR.id.firstDigitDays))
        setTextColor(binding.countdown.findViewById(TimerR.id.secondDigitDays))

        setTextColor(binding.countdown.findViewById(TimerR.id.firstDigitHours))
        setTextColor(binding.countdown.findViewById(TimerR.id.secondDigitHours))

        setTextColor(binding.countdown.findViewById(TimerR.id.firstDigitMinute))
        setTextColor(binding.countdown.findViewById(TimerR.id.secondDigitMinute))

        setTextColor(binding.countdown.findViewById(TimerR.id.firstDigitSecond))
        setTextColor(binding.countdown.findViewById(TimerR.id.secondDigitSecond))

        // With no "title_xl" entry the timer keeps its own typeface; otherwise the font is loaded
        // from the downloaded file path.
        val font: FontModel? = DataHelper.design.text_style["title_xl"]
        if (font != null) {
            binding.countdown.setCustomTypeface(Typeface.createFromFile(font.downloadedFile))
        }
    }

    /**
     * All four text halves (front and back, upper and lower) get the same colour, so the text
     * looks the same on both faces during a flip; Color.parseColor throws IllegalArgumentException
     * on a string it cannot parse.
     */
    private fun setTextColor(view: CountDownDigit) {
        view.findViewById<AlignedTextView>(TimerR.id.frontUpperText).setTextColor(
            Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1)
        )
        view.findViewById<AlignedTextView>(TimerR.id.frontLowerText).setTextColor(
            Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1)
        )

        view.findViewById<AlignedTextView>(TimerR.id.backUpperText).setTextColor(
            Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1)
        )
        view.findViewById<AlignedTextView>(TimerR.id.backLowerText).setTextColor(
            Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1)
        )
    }

    private fun setTopTint(view: CountDownDigit) {
        // The same drawable instance is set on both the front and back upper frames; the !! throws
        // if the resource cannot be loaded.
        val drawable: Drawable = globalContext.getDrawable(R.drawable.calendar_top_layer)!!
        drawable.setTint(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        view.findViewById<FrameLayout>(TimerR.id.frontUpper).background = drawable
        view.findViewById<FrameLayout>(TimerR.id.backUpper).background = drawable
    }

    /**
     * Lower-half counterpart of setTopTint, using the bottom layer drawable on the front and back
     * lower frames.
     */
    private fun setBottomTint(view: CountDownDigit) {
        val drawable: Drawable = globalContext.getDrawable(R.drawable.calendar_bottom_layer)!!
        drawable.setTint(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        view.findViewById<FrameLayout>(TimerR.id.frontLower).background = drawable
        view.findViewById<FrameLayout>(TimerR.id.backLower).background = drawable
    }

    fun defaultOnCreate() {
        // The progress dialog stays up until the countdown request calls back, whatever the
        // outcome.
        DialogHelper.showProgressDialog()
        Api.getReservationCountdownConfig { response ->
            DialogHelper.hideProgressDialog()

            // A response without an active reservation shows a dialog, and the screen is popped
            // once it is dismissed.
            if (response.activeReservation != null) {
                countdownConfiguration = response.config
                activeReservation = response.activeReservation!!
                setupCountdown()
            } else {
                CustomDialogHelper.showOkDialog(TranslationHelper.dialog_no_booking_title, TranslationHelper.dialog_no_booking_desc) {
                    NavigationHelper.customPopBackStack()
                }
            }
        }

        // Ties the embedded player view to this fragment's lifecycle.
        lifecycle.addObserver(binding.youtubePlayer)
        binding.youtubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youtubePlayer = youTubePlayer
            }
        })
    }

    private fun setupCountdown() {
        // A nights-left value with no matching key leaves the title label as it was.
        val configuration : CountdownCalendarResponse.DayConfiguration? = countdownConfiguration[activeReservation.nights_left.toString()]
        if (configuration != null) {
            binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = configuration.notification_text.string
        }

        remainingDays = activeReservation.nights_left

        // arrival timestamp is in seconds
        val timeDifference: Long = (activeReservation.arrival_ts * 1000) - Date().time
        // Example: arrival 90 seconds from now gives 90000 ms; once arrival has passed the
        // difference is zero or negative, and the timer runs one second down to zero.
        if (timeDifference > 0) {
            binding.countdown.startCountDown(timeDifference)
        } else {
            binding.countdown.startCountDown(1000)
        }

        setupScreen()
    }

    private fun setupScreen() {
        // Five columns laid out top to bottom.
        binding.calendarList.layoutManager = GridLayoutManager(globalContext, 5, RecyclerView.VERTICAL, false)
        // The adapter gets the configuration map, the days left and a reference to this fragment.
        binding.calendarList.adapter = CalendarAdapter(countdownConfiguration, remainingDays, this)
    }

    /**
     * Pauses any video and hides the video and replay button before deciding what to play; the
     * notification text is handled the same way whether or not a sound is set.
     */
    fun playSound(soundFile: CountdownCalendarResponse.DayConfiguration) {
        if (youtubePlayer != null) {
            youtubePlayer!!.pause()
        }

        delayAnimation(binding.parentView)
        binding.youtubePlayer.visibility = View.GONE
        binding.replayBtn.visibility = View.GONE
        // Only the first entry of the sound list is played, resolved to a URL through
        // Router.getMediaUrl.
        if (!soundFile.in_app_action_sound.stringarray.isEmpty()) {
            // The earlier player is stopped if still playing, and released, before the field is
            // replaced by a new instance.
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
                mediaPlayer?.release()
            }

            mediaPlayer = MediaPlayer()

            try {
                mediaPlayer!!.setDataSource(Router.getMediaUrl(soundFile.in_app_action_sound.stringarray[0]))
                // prepareAsync() loads off the UI thread; start() runs once the data source is ready.
                mediaPlayer?.setOnPreparedListener { it.start() }
                mediaPlayer?.prepareAsync()
                // Reached only if setDataSource and prepareAsync did not throw; on an exception
                // the replay button stays hidden and nothing plays.
                binding.replayBtn.visibility = View.VISIBLE
                // Replay calls playSound again with the same day, which releases this player and
                // builds a fresh one.
                binding.replayBtn.setOnClickListener {
                    playSound(soundFile)
                }
            } catch (e: Exception) {

            }
        }

        // Hidden first so a day without text clears the text left by an earlier day.
        binding.titleLabel.visibility = View.GONE
        if (soundFile.notification_text.string != "") {
            binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = soundFile.notification_text.string
        }
    }

    /**
     * Releases any audio and shows the video view; the video is loaded from its start (0 seconds)
     * only once onReady has set youtubePlayer, otherwise the view is shown empty.
     */
    fun setupYoutubeVideo(youtube: CountdownCalendarResponse.DayConfiguration) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        binding.replayBtn.visibility = View.GONE
        delayAnimation(binding.parentView)
        binding.youtubePlayer.visibility = View.VISIBLE

        if (youtubePlayer != null) {
            youtubePlayer!!.loadVideo(youtube.in_app_action_youtube.string, 0.0f)
            youtubePlayer!!.play()
        }

        // Same text rule as playSound: hide first, then show only non-empty notification text.
        binding.titleLabel.visibility = View.GONE
        if (youtube.notification_text.string != "") {
            binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = youtube.notification_text.string
        }
    }

    /**
     * Accepts null for a day without configuration; stops all media and hides the video, the
     * replay button and the title.
     */
    fun setupNothing(dayConfiguration: CountdownCalendarResponse.DayConfiguration?) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        if (youtubePlayer != null) {
            youtubePlayer!!.pause()
        }

        delayAnimation(binding.parentView)
        binding.youtubePlayer.visibility = View.GONE
        binding.replayBtn.visibility = View.GONE
        binding.titleLabel.visibility = View.GONE

        // The title comes back only when a configuration exists and its text is non-empty.
        if (dayConfiguration != null && dayConfiguration.notification_text.string != "") {
            binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = dayConfiguration.notification_text.string
        }
    }

    /**
     * Pausing the fragment frees the audio player, so audio does not resume when the screen
     * returns.
     */
    override fun onPause() {
        super.onPause()
        defaultOnPause()
    }

    /**
     * Stops and releases the audio player and clears the field; with no player it does nothing.
     */
    fun defaultOnPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
