/*
 * Binds the personal-info row and writes name edits straight into the bound EditPersonalInfo,
 * while gender and height taps go to the listener with the current value. Each holder keeps a
 * single text watcher and a mutable model reference. bind clears that reference, sets the text,
 * and only then points it at the new item. Gender and height shown here change only after
 * EditProfileAdapter.updateGender or updateHeight sets the model and the row is rebound.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.EditProfileAdapterListener
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPersonalInfo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_personal_info.*

/**
 * Name, location, gender and height. The name is edited in place; gender and height open their
 * own editors through the listener.
 */
class EditPersonalInfoDelegateAdapter(
        private val listener: EditProfileAdapterListener
) : ViewTypeDelegateAdapter<EditPersonalInfo, EditPersonalInfoDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_personal_info))
    }

    override fun onBindViewHolder(holder: Holder, item: EditPersonalInfo) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var model: EditPersonalInfo? = null

        init {
            // One watcher for the holder's life; it writes to whichever model is bound.
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // While the model is null, as it is during bind, nothing is written. A null
                    // sequence leaves the stored name unchanged.
                    model?.name = sequence?.toString() ?: return
                }
            })
            genderContainer.setOnClickListener { model?.let { listener.editGender(it.gender) } }
            // Height is stored as a string. A blank or non-numeric value is passed as 0, so ""
            // gives 0 and "175" gives 175.
            heightContainer.setOnClickListener { model?.let { listener.editHeight(it.height.toIntOrNull() ?: 0) } }
        }

        fun bind(item: EditPersonalInfo) {
            // setText fires onTextChanged. Clearing the model first stops a recycled holder from
            // copying the new item's name into the item it showed before.
            model = null
            // setText is skipped when the text already matches, so a rebind while the user types
            // does not reset the field and its cursor.
            if (nameInput.text.toString() != item.name) nameInput.setText(item.name)
            model = item
            location.text = item.location
            genderValue.setText(genderText(item.gender))
            // An empty height shows a blank value. Otherwise the value goes through the
            // edit_height_value format, for example "175".
            heightValue.text = if (item.height.isEmpty()) "" else containerView.context.getString(R.string.edit_height_value, item.height)
        }

        private fun genderText(gender: Gender) = when (gender) {
            Gender.MALE -> R.string.edit_gender_male
            Gender.FEMALE -> R.string.edit_gender_female
            Gender.NON_BINARY -> R.string.edit_gender_non_binary
            else -> R.string.edit_gender_none
        }
    }
}
