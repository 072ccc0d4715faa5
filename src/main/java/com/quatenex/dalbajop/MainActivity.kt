/*
 * Shows a screen of seven buttons, and each one streams and plays a different remote audio file
 * when tapped. Every tap builds its own MediaPlayer inside the click listener, so no player is
 * kept in a field or shared between buttons. Each player sets its source, prepares in the
 * background, starts once prepared and releases itself when playback finishes. The root view is
 * padded by the system bar insets so the edge-to-edge layout stays visible.
 */
package com.quatenex.dalbajop

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class MainActivity : AppCompatActivity() {
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout must be set before any findViewById call, because the lookups only search the
        // content view that is installed here.
        setContentView(R.layout.activity_main)
        val b1 = findViewById<Button>(R.id.button1)
        // A tap makes a fresh player each time, so rapid taps or taps on different buttons play
        // clips that overlap.
        b1.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/kickihnraus.ogg")
            // The arguments are left and right gains on a 0.0 to 1.0 scale, so 1.0F on both plays
            // at full stream volume.
            mp.setVolume(1.0F, 1.0F)
            // Playback starts only from this callback, because starting a player before it has
            // finished preparing is an illegal state.
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            // Releasing on completion frees the player's native resources, since nothing else
            // holds a reference to it.
            mp.setOnCompletionListener { it.release() }
            // The source and listeners are set first so the prepared callback is in place when
            // async preparation finishes.
            mp.prepareAsync()
        }
        val b2 = findViewById<Button>(R.id.button2)
        b2.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/ichgehdirarbeiten.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        val b3 = findViewById<Button>(R.id.button3)
        b3.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/fressewixxa.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        val b4 = findViewById<Button>(R.id.button4)
        b4.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/daskannnichtsein.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        val b5 = findViewById<Button>(R.id.button5)
        b5.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/dalbajope.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        val b6 = findViewById<Button>(R.id.button6)
        b6.setOnClickListener {
            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/fresse.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        val b7 = findViewById<Button>(R.id.button7)
        b7.setOnClickListener {

            val mp = MediaPlayer()
            mp.setDataSource("https://audio.example/dalbajop/stosche.ogg")
            mp.setVolume(1.0F, 1.0F)
            mp.setOnPreparedListener { mp ->
                mp.start()
            }
            mp.setOnCompletionListener { it.release() }
            mp.prepareAsync()
        }
        // Edge-to-edge drawing puts content under the bars, so the bar sizes are applied as
        // padding. The insets are returned so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
