/*
 * Builds its whole screen from a single player view and starts the video only once the player
 * reports that it is ready.
 */
package nl.alverex.controller

import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import nl.alverex.wemalibrary.ApplicationActivity

/** Plays the YouTube video whose id is the "video" extra, filling the screen. */
class YoutubeFullScreen : ApplicationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val player = YouTubePlayerView(this)
        // Observing the lifecycle lets the player react to the activity being stopped and
        // destroyed.
        lifecycle.addObserver(player)
        player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // A missing extra loads an empty id; 0f starts playback at the beginning.
                youTubePlayer.loadVideo(intent.getStringExtra("video") ?: "", 0f)
            }
        })
        setContentView(player)
    }
}
