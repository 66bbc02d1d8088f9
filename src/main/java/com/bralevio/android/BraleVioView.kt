/*
 * Hosts an image under a crop-area overlay, lets the user drag and pinch the image, and renders
 * the framed region into a new bitmap. Touch events go to the gesture detector, whose callbacks
 * change the shared crop state and then rebuild the image view's display matrix from it. The
 * listener hears a start on every drag or scale step and an end on lift. setBitmap must run before
 * getResultBitmap returns anything but null.
 */
package com.bralevio.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.min

class BraleVioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), BraleVioGestureDetector.CropGestureListener {

    private val braleVioGestureDetector: BraleVioGestureDetector by lazy { BraleVioGestureDetector(context, this) }
    /**
     * Stays transparent until setBitmap fades it in. MATRIX scale type makes imageMatrix alone
     * decide placement.
     */
    private val imageView: ImageView by lazy {
        ImageView(context).apply {
            alpha = 0f
            scaleType = ImageView.ScaleType.MATRIX
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
    private val cropAreaView: BraleVioAreaView by lazy { BraleVioAreaView(context) }
    private val cropState: BraleVioState by lazy { BraleVioState() }
    private val presentationMatrix: Matrix = Matrix()
    var braleVioListener: BraleVioListener? = null

    init {
        // The image is added first so the crop overlay draws above it.
        addView(imageView)
        addView(cropAreaView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Returning true sends every gesture, including those starting over children, to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = braleVioGestureDetector.onTouchEvent(event)

    override fun onDrag(dX: Float, dY: Float) {
        // Called on every drag step, not only the first, so the listener may get many startTouch
        // calls per gesture.
        braleVioListener?.startTouch()
        cropState.translate(dX, dY)
        updateMatrix()
    }

    /**
     * Flings are ignored, so the image stops where the last drag left it.
     */
    override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) = Unit

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        braleVioListener?.startTouch()
        cropState.scale(scaleFactor, focusX, focusY)
        updateMatrix()
    }

    override fun onUp() {
        braleVioListener?.endTouch()
    }

    fun setBitmap(b: Bitmap) {
        with(cropState) {
            // The crop frame's size and position are read now, so they must already be laid out
            // for the state to start from correct bounds.
            init(b, cropAreaView.cropHeight, cropAreaView.cropWidth, cropAreaView.cropLeft, cropAreaView.cropTop)
            imageView.animate().alpha(1f).start()
            imageView.setImageBitmap(b)
            updateMatrix()
        }
    }

    /**
     * Generates result bitmap from the selected crop area.
     *
     * This method does:
     * 1. gets original bitmap
     * 2. set up matrix to transform a bitmap, using [cropState]
     * 3. set up result bitmap height regarding the desired aspect ratio of [cropAreaView]
     * 4. produces result bitmap
     */
    fun getResultBitmap(): Bitmap? {
        val bitmap = cropState.bitmap
        return if (bitmap != null) {
            // Output width is the state's width capped at the maximum; height follows the aspect
            // ratio, e.g. 1000 wide at ratio 1.5 gives 1500 high, and width is then recomputed
            // from that height.
            val targetHeight = (min(cropState.width, BraleVioC.MAX_WIDTH) * cropAreaView.aspectRatio).toInt()
            val targetWidth = (targetHeight / cropAreaView.aspectRatio).toInt()

            val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

            // Order matters: the on-screen transform is replayed first, then shifted so the crop
            // frame's corner is the origin, then enlarged to output size.
            val matrix = Matrix().apply {
                // Scale the bitmap in regards to our scale factor
                postScale(cropState.scale, cropState.scale)
                // Translate bitmap in regards to crop area offset and picture 'translated' position
                postTranslate(cropState.x - cropAreaView.cropLeft, cropState.y - cropAreaView.cropTop)

                // E.g. a 500-wide crop frame and a 1000-wide output give a factor of 2.
                val targetScaleFactor = targetWidth / cropAreaView.cropWidth
                // Scale bitmap to match crop area & result stretched bitmap
                postScale(targetScaleFactor, targetScaleFactor)
            }

            Canvas(result).apply {
                // Areas the image does not cover come out black.
                drawColor(Color.BLACK)
                drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            }
            result
        } else null
    }

    private fun updateMatrix() {
        // Starting from identity makes the display depend only on the current crop state.
        presentationMatrix.reset()
        cropState.getConcatMatrix(presentationMatrix)
        imageView.imageMatrix = presentationMatrix
    }


    interface BraleVioListener {
        fun startTouch()
        fun endTouch()
    }
}
