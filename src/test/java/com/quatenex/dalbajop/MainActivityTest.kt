/*
 * Robolectric tests of MainActivity. The first registers media info for seven clip sources,
 * records every MediaPlayer created, taps buttons one to seven and then button1 again, and checks
 * the players' sources and end states. The second checks how the main view handles system-bar
 * insets.
 */
package com.quatenex.dalbajop

import android.graphics.Insets
import android.media.MediaPlayer
import android.view.View
import android.view.WindowInsets
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun eachTapPlaysItsClipOnItsOwnPlayer() {
        val clips = listOf("kickihnraus", "ichgehdirarbeiten", "fressewixxa", "daskannnichtsein", "dalbajope", "fresse", "stosche")
            .map { DataSource.toDataSource("https://audio.example/dalbajop/$it.ogg") }
        // Each source needs registered media info before a player can use it.
        clips.forEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo()) }
        val players = mutableListOf<MediaPlayer>()
        // Players are recorded in creation order, so the list matches tap order.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val activity = launch()
        listOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button1)
            .map { activity.findViewById<Button>(it) }.forEach { println(it.text); it.performClick() }
        ShadowLooper.idleMainLooper()
        // Eight taps give eight players, so the repeated button1 tap gets a fresh player with the
        // first clip.
        assertEquals(clips + clips[0], players.map { shadowOf(it).dataSource })
        ShadowLooper.idleMainLooper(1000)
        // END means each player was released once its clip finished.
        players.forEach { assertEquals(ShadowMediaPlayer.State.END, shadowOf(it).state) }
    }

    @Test
    fun mainIsPaddedBySystemBarsAndPassesThemOn() {
        val main = launch().findViewById<View>(R.id.main)
        val insets = WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()
        // Getting the same insets back means they pass on to children unconsumed.
        assertEquals(insets, main.dispatchApplyWindowInsets(insets))
        assertEquals(listOf(1, 2, 3, 4), listOf(main.paddingLeft, main.paddingTop, main.paddingRight, main.paddingBottom))
    }
}
