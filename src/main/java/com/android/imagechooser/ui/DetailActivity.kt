/*
 * Shows the MediaItem passed in the IMAGE extra in a single ImageView and takes part in the
 * shared-element transition that ImageChooserActivity.openDetail starts.
 */
package com.android.imagechooser.ui

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.android.imagechooser.R
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.util.glide

class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail_activity)
        // Holds back the enter transition until glide reports back, so the animation doesn't run
        // against an empty view.
        supportPostponeEnterTransition()
        val ivDetail = findViewById<ImageView>(R.id.ivDetail)
        val mediaItem = intent.getSerializableExtra(IMAGE) as MediaItem<*>
        // Both lambdas resume the postponed transition, so it starts whichever one glide invokes
        // instead of staying paused.
        ivDetail.glide(mediaItem.i, { supportStartPostponedEnterTransition() },
                {
                    supportStartPostponedEnterTransition()
                },
                false
        )
    }

    companion object {
        const val IMAGE = "image"
    }
}
