/*
 * Holds a bitmap's pan and zoom in one Matrix and keeps them inside a crop area. init records the
 * area bounds, applies the smallest scale at which the bitmap still covers the area, and centres
 * it. After that, translate and scale clamp every later move.
 */
package com.bralevio.android

import android.graphics.Bitmap
import android.graphics.Matrix

class BraleVioState {
    var matrix = Matrix()
    var bitmap: Bitmap? = null
    private var minimumScale = 1f
    private var maximumScale = 4f
    private var minTranslateX = 0f
    private var maxTranslateX = 0f
    private var minTranslateY = 0f
    private var maxTranslateY = 0f

    // Moves the bitmap, clamped so that it keeps covering the crop area
    fun translate(dX: Float, dY: Float) {
        var dX = dX
        var dY = dY
        // A left edge that would pass right of the area's left edge is pulled back onto it, e.g. x
        // = 100, minTranslateX = 100, dX = 50 gives dX = 0; the right edge is held against
        // maxTranslateX the same way, and Y likewise.
        if (x + dX > minTranslateX) {
            dX = minTranslateX - x
        } else if (x + dX + (width * scale) < maxTranslateX) {
            dX = maxTranslateX - (x + width * scale)
        }
        if (y + dY > minTranslateY) {
            dY = minTranslateY - y
        } else if (y + dY + (height * scale) < maxTranslateY) {
            dY = maxTranslateY - (y + height * scale)
        }
        matrix.postTranslate(dX, dY)
    }

    // Scales around the pivot, clamped between the minimum and maximum scale
    fun scale(sc: Float, pX: Float, pY: Float) {
        // sc is relative to the current scale: scale 3 with sc 2 would give 6, so 4/3 is applied
        // instead, landing on 4.
        if (scale * sc < minimumScale) {
            matrix.postScale(minimumScale / scale, minimumScale / scale, pX, pY)
        } else if (scale * sc > maximumScale) {
            matrix.postScale(maximumScale / scale, maximumScale / scale, pX, pY)
        } else {
            matrix.postScale(sc, sc, pX, pY)
        }
    }

    fun getConcatMatrix(toMatrix: Matrix) {

        toMatrix.postConcat(matrix)
    }

    fun init(b: Bitmap?, areaHeight: Float, areaWidth: Float, areaX: Float, areaY: Float) {
        bitmap = b
        // The larger ratio makes the bitmap cover both dimensions, e.g. 2000x1000 in an 800x800
        // area gives max(0.4, 0.8) = 0.8, a 1600x800 image.
        minimumScale = Math.max(areaWidth / width, areaHeight / height)
        minTranslateX = areaX
        minTranslateY = areaY
        maxTranslateX = areaX + areaWidth
        maxTranslateY = areaY + areaHeight
        // Scaling must come before centring because center uses the scaled size.
        toMinScale(0f, 0f)
        center(areaHeight, areaWidth)
    }

    val width: Float
        get() = if (bitmap != null) bitmap!!.width.toFloat() else 0f

    val height: Float
        get() = if (bitmap != null) bitmap!!.height.toFloat() else 0f


    /**
     * Each access reads a fresh copy of the nine matrix values, so x, y and scale always reflect
     * the latest posted transforms.
     */
    val scale: Float
        get() = java.lang.Float.max(values[Matrix.MSCALE_Y], values[Matrix.MSCALE_X])

    val x: Float
        get() = values[Matrix.MTRANS_X]

    val y: Float
        get() = values[Matrix.MTRANS_Y]

    private fun toMinScale(pX: Float, pY: Float) {
        scale(minimumScale / scale, pX, pY)
    }

    private fun center(areaHeight: Float, areaWidth: Float) {
        val dX = minTranslateX + (areaWidth - width * scale) / 2f - x
        val dY = minTranslateY + (areaHeight - height * scale) / 2f - y
        translate(dX, dY)
    }

    private val values: FloatArray
        get() {
            val ar = FloatArray(9)
            matrix.getValues(ar)
            return ar
        }
}
