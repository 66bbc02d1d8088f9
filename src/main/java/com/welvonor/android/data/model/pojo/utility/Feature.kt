/*
 * Models a feature card with title, text, action, icon resource, price and an oval gradient
 * background; its setters are private, so values arrive only through the inner Builder.
 * newBuilder() creates an outer Feature just to construct a Builder, which holds its own separate
 * Feature; each setter writes into that one and returns the builder for chaining. build() and
 * getFeature() return that same instance, not a copy.
 */
package com.welvonor.android.data.model.pojo.utility

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes

class Feature private constructor() {
    var title: String? = null

        private set
    var text: String? = null
        private set
    var action: String? = null
        private set
    var bg: GradientDrawable? = null
        private set
    @DrawableRes
    var resIcon: Int = 0
        private set
    var price: Int = 0
        private set

    inner class Builder {
        private val feature = Feature()

        fun getFeature() = feature

        fun newBuilder() = Builder()

        fun setTitle(title: String): Builder {
            feature.title = title
            return this
        }

        fun setText(text: String): Builder {
            feature.text = text
            return this
        }

        fun setAction(action: String): Builder {
            feature.action = action
            return this
        }

        fun setLogo(@DrawableRes resIcon: Int): Builder {
            feature.resIcon = resIcon
            return this
        }

        fun setPrice(price: Int): Builder {
            feature.price = price
            return this
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
         * arguments must be valid color strings such as #RRGGBB.
         */
        fun setBg(startColor: String, endColor: String): Builder {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
                )
            )
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            gd.shape = GradientDrawable.OVAL
            feature.bg = gd
            return this
        }


        fun build(): Feature {
            return feature
        }
    }

    companion object {

        fun newBuilder() = Feature().Builder()
    }

}
