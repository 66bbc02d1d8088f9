/*
 * Shows an image for cropping and sends the result back to the caller that opened it through start
 * with a path and a type. After the crop view's first layout, chooseType builds a Glide request
 * whose bitmap goes into the view. The ok button saves the view's result bitmap with saveAsync and
 * finishes with the string the callback returns. The back icon and system back finish as
 * cancelled.
 */
package com.bralevio.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bralevio.android.util.saveAsync
import java.io.File

class BraleVioActivity : AppCompatActivity(), BraleVioView.BraleVioListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_crop)
        // This routes the view's touch start and end to startTouch and endTouch, which hide and
        // show the ok button.
        findViewById<BraleVioView>(R.id.braleVioView).braleVioListener = this
        findViewById<BraleVioView>(R.id.braleVioView).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                // Load the image only once the view has been measured
                findViewById<BraleVioView>(R.id.braleVioView)
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
                // With the listener removed above, later layout passes start no further loads.
                chooseType().into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        findViewById<BraleVioView>(R.id.braleVioView).setBitmap(resource)
                    }
                })
            }
        })
        findViewById<FloatingActionButton>(R.id.fabOk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Disabling the button keeps repeated taps from starting several saves; each path
                // below turns clicking back on.
                findViewById<FloatingActionButton>(R.id.fabOk).isClickable = false
                val bitmap = findViewById<BraleVioView>(R.id.braleVioView)?.getResultBitmap()
                if (bitmap != null) {
                    // The activity finishes only from this callback, returning the string it
                    // receives.
                    bitmap.saveAsync(this@BraleVioActivity, callback = { uri: String ->
                        findViewById<FloatingActionButton>(R.id.fabOk)?.isClickable = true
                        finishOk(uri)
                    })
                } else {
                    // With no result bitmap nothing is saved and the activity stays open.
                    findViewById<FloatingActionButton>(R.id.fabOk).isClickable = true
                }
            }
        })
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finishCancel()
            }
        })
    }

    override fun startTouch() {
        findViewById<FloatingActionButton>(R.id.fabOk).hide()
    }

    override fun endTouch() {
        findViewById<FloatingActionButton>(R.id.fabOk).show()
    }

    override fun onBackPressed() {
        finishCancel()
    }

    internal fun finishOk(path: String) {
        val data = Intent()
        data.putExtra(PATH, path)
        setResult(RESULT_OK, data)
        finish()
    }

    private fun finishCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Only TYPE equal to FILE loads from a File built on PATH; any other or missing type, REMOTE
     * included, hands the PATH string to Glide as is.
     */
    internal fun chooseType(): RequestBuilder<Bitmap> {
        return when (intent.getStringExtra(TYPE)) {
            FILE -> Glide
                .with(this)
                .asBitmap().load(File(intent.getStringExtra(PATH)))
            else -> Glide
                .with(this)
                .asBitmap()
                .load(intent.getStringExtra(PATH))
        }
    }

    companion object {

        private const val TYPE = "type"
        /**
         * PATH keys both the path sent in and the path sent back by finishOk.
         */
        const val PATH = "PATH"
        const val REMOTE = "remote"
        const val FILE = "file"

        /**
         * The Fragment overload below takes its Context from the fragment and launches through it,
         * so the result with reqCode returns to that fragment.
         */
        fun start(context: Activity, path: String, type: String, reqCode: Int) {
            val i = Intent(context, BraleVioActivity::class.java)
            i.putExtra(TYPE, type)
            i.putExtra(PATH, path)
            context.startActivityForResult(i, reqCode)
        }

        fun start(context: Fragment, path: String, type: String, reqCode: Int) {
            val i = Intent(context.context, BraleVioActivity::class.java)
            i.putExtra(TYPE, type)
            i.putExtra(PATH, path)
            context.startActivityForResult(i, reqCode)
        }
    }
}
