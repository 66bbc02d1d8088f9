/*
 * Defines the view contract for editing a profile: it renders the profile list and reports photo
 * upload state by order, progress and the result of a save.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.viper.View

interface EditProfileView2 : View {

    fun setProfileList(list: List<ViewType>)
    fun setProfileError(message: String )

    fun startUpload(order: Int)
    fun stopUpload(order: Int, photoId: String? = null)
    fun uploadError(order: Int)

    fun toggleProgress(show: Boolean)

    fun saveSuccess()
    fun saveError(message: String)
}
