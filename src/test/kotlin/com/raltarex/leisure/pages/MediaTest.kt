/*
 * A Robolectric test of the media rows: tapping a slider row opens a dialog whose pager has one
 * page per slide, even when a slide has no image, and tapping a video row or a video header starts
 * YoutubeFullScreen with that video's id as the "video" extra. The last step builds the player
 * activity from the intent started by the row.
 */
package com.raltarex.leisure.pages

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.raltarex.leisure.R
import com.raltarex.leisure.model.DynamicDataItem
import com.raltarex.leisure.view.ViewHolderListItem27
import com.raltarex.leisure.pages.PageUi.Companion.all
import nl.alverex.controller.YoutubeFullScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J8: a slider row opens its images full screen; a video row and a video header open the player on their video. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @Test
    fun sliderOpensTheGalleryAndVideosOpenThePlayer() {
        val ui = PageUi()
        val explore = ui.opens { ui.tab(1) }
        val slides = explore.dataObject.data.first { it.type == "list_item_27" }.items
        // all includes the view itself, so the clickable view found may be the ViewPager or one of
        // its slide views.
        all(all(ui.row("list_item_27").itemView, ViewPager::class.java).single(), View::class.java).first { it.hasOnClickListeners() }.performClick()
        val gallery = ShadowDialog.getLatestDialog()
        assertTrue(gallery.isShowing)
        // The gallery's pager must hold one page per slide of the row's data.
        assertEquals(slides.size, all(gallery.window!!.decorView, ViewPager::class.java).single().adapter!!.count)
        gallery.dismiss()
        // a slide without an image: the gallery still opens, on every slide
        val slider = explore.dataObject.data.first { it.type == "list_item_27" }
        (ui.row("list_item_27") as ViewHolderListItem27).bindData(Gson().fromJson(Gson().toJson(slider), DynamicDataItem::class.java).apply { items[1].data.remove("img") })
        // The row was rebound with the second slide's img removed; the gallery must still count
        // every slide.
        all(all(ui.row("list_item_27").itemView, ViewPager::class.java).single(), View::class.java).first { it.hasOnClickListeners() }.performClick()
        assertEquals(slides.size, all(ShadowDialog.getLatestDialog().window!!.decorView, ViewPager::class.java).single().adapter!!.count)
        ShadowDialog.getLatestDialog().dismiss()

        val video = explore.dataObject.data.first { it.type == "list_item_42" }.data
        ui.click(ui.row("list_item_42").itemView, video["label_1"]!!)
        val row = shadowOf(ui.dash).nextStartedActivity
        // The started activity must be the player, with the row's youtube value as its "video"
        // extra.
        assertEquals(YoutubeFullScreen::class.java.name to video["youtube"], row.component!!.className to row.getStringExtra("video"))

        val forest = ui.opens { ui.click(ui.row("list_item_21").itemView, "Boswachterij") }
        (forest.requireView().findViewById<View>(R.id.border_image).parent as View).findViewById<View>(R.id.image).performClick()
        // The header image of the Boswachterij page starts the player with the header data's
        // youtube value.
        val header = shadowOf(ui.dash).nextStartedActivity
        assertEquals(YoutubeFullScreen::class.java.name to forest.dataObject.config.header.data["youtube"], header.component!!.className to header.getStringExtra("video"))

        // the player (it stands in front of the dashboard from here on)
        assertTrue(Robolectric.buildActivity(YoutubeFullScreen::class.java, row).setup().get().findViewById<View>(android.R.id.content).let { all(it, YouTubePlayerView::class.java).size == 1 })
    }
}
