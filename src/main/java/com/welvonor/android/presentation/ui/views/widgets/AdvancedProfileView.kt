/*
 * Draws a two-part label, a smaller grey title above a larger dark description, straight onto the
 * canvas from StaticLayouts. setViewData stores both strings and fetches their layouts from a
 * shared LRU cache keyed by text. onMeasure passes the measured width to that cache, fetches the
 * layouts again and adds their heights to the paddings and a 4dp gap. onDraw paints them in the
 * same order. All instances share the paints and the cache, so every view uses whichever width was
 * set last.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.collection.LruCache
import androidx.core.content.res.ResourcesCompat

import com.welvonor.android.R
import com.welvonor.android.presentation.ui.utils.Logger
import com.welvonor.android.presentation.ui.utils.ui.UIExtensions

class AdvancedProfileView : View {

    private var titleLayout: StaticLayout? = null
    private var descriptionLayout: StaticLayout? = null
    private var titleText: String? = null
    private var descriptionText: String? = null

    /**
     * Sets the shared cache width before any measure, so layouts fetched in setViewData before the
     * first onMeasure are built at this width.
     */
    constructor(viewStartWidth: Int = 0, context: Context) : super(context) {
        LayoutCache.INSTANCE.changeWidth(viewStartWidth)
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * The paints live in the companion object, so only the first view to initialise creates them,
     * using its context for the fonts and the sp scaling; later views reuse them as they are.
     */
    private fun init() {
        if (titlePaint == null) {
            titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#686868")
                typeface = ResourcesCompat.getFont(context, R.font.roboto)
                textSize = sp(14f)
            }
        }
        if (descriptionPaint == null) {
            descriptionPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#212121")
                typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                textSize = sp(17f)
            }
        }
    }

    /**
     * Measures again, so the height, which includes top and bottom padding, follows the new
     * values.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        Logger.logD(LayoutCache.INSTANCE.name, "onMeasure, $width")
        // A new width clears both shared caches; this view then takes its layouts again at the
        // measured width.
        LayoutCache.INSTANCE.changeWidth(width)
        titleText?.let { titleLayout = LayoutCache.INSTANCE.titleLayoutFor(it) }
        descriptionText?.let { descriptionLayout = LayoutCache.INSTANCE.descriptionLayoutFor(it) }
        // Example: 8px top and bottom padding, a 20px title, a 4dp gap of 12px at 3x density and a
        // 48px description give 8+8+20+12+48 = 96.
        val height = paddingTop + paddingBottom + titleLayout!!.height +
                UIExtensions.dpToPx(context, 4f).toInt() + descriptionLayout!!.height
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.run {
            save()
            // Shifts by the padding, draws the title at the origin, then moves down by the title
            // height plus the same 4dp gap used in onMeasure, so the description sits where the
            // measured height expects it.
            translate(paddingLeft * 1f, paddingTop * 1f)
            titleLayout!!.draw(canvas)
            translate(0f, (titleLayout!!.height.toFloat() + UIExtensions.dpToPx(context, 4f)))
            descriptionLayout!!.draw(canvas)
            translate(0f, (titleLayout!!.height.toFloat() + descriptionLayout!!.height).toFloat())
            restore()
        }
    }

    /**
     * Layouts are fetched at once at the cache's current width; requestLayout then runs onMeasure,
     * which fetches them again at the real width if it differs.
     */
    fun setViewData(key: String, value: String) {
        titleText = key
        descriptionText = value
        titleLayout = LayoutCache.INSTANCE.titleLayoutFor(key)
        descriptionLayout = LayoutCache.INSTANCE.descriptionLayoutFor(value)
        requestLayout()
        invalidate()
    }

    private fun sp(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
            resources.displayMetrics)

    /**
     * A single instance, so the width and both caches are shared by all views. Each cache holds up
     * to 100 layouts keyed by text, and a miss calls create, which builds the layout at the
     * current width.
     */
    private enum class LayoutCache {
        INSTANCE;

        private var width = 0

        private val titleCache = object : LruCache<CharSequence, StaticLayout>(100) {
            override fun create(key: CharSequence): StaticLayout {
                // Cuts the title to fit the width, with an ellipsis at the end.
                val text = TextUtils.ellipsize(key, titlePaint, width.toFloat(), TextUtils.TruncateAt.END)
                return StaticLayout(text, titlePaint, width, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 1.0f, true)
            }
        }

        private val descriptionCache = object : LruCache<CharSequence, StaticLayout>(100) {
            override fun create(key: CharSequence): StaticLayout {
                // The description is not ellipsized and wraps onto as many lines as it needs. Zero
                // extra spacing and no font padding give it a tighter line box than the title.
                return StaticLayout(key, descriptionPaint, width, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false)
            }
        }

        // Clearing both caches on a change keeps every cached layout at one width. A call with an
        // unchanged width does nothing, so repeated measures at that width reuse the cache.
        fun changeWidth(newWidth: Int) {
            if (width != newWidth) {
                Logger.logD(name, "width = $newWidth")
                width = newWidth
                titleCache.evictAll()
                descriptionCache.evictAll()
            }
        }

        // Nullable like LruCache.get, but create here always returns a layout, so a miss still
        // yields one.
        fun titleLayoutFor(text: CharSequence): StaticLayout? {
            return titleCache[text]
        }

        fun descriptionLayoutFor(text: CharSequence): StaticLayout? {
            return descriptionCache[text]
        }
    }

    companion object {
        private var titlePaint: TextPaint? = null
        private var descriptionPaint: TextPaint? = null
    }
}
