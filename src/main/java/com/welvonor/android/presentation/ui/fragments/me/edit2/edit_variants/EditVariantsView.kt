/*
 * Contract the presenter uses to push the available variant list into the screen.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants

import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import com.welvonor.android.viper.View

interface EditVariantsView : View {

    fun setVariants(variants: List<EditVariant>)
}
