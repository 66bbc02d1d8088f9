/*
 * Binds a free-text item of the edit-profile list to an EditAboutModel and writes every keystroke
 * straight back into the model's text. The delegate inflates one Holder per view and forwards each
 * bind to it. The holder keeps the single watcher it installed, so a recycled view stops writing
 * into its previous model before it is filled with the new one.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditAboutModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_profile_text_area.*

class EditAboutDelegateAdapter : ViewTypeDelegateAdapter<EditAboutModel, EditAboutDelegateAdapter.Holder>{

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_profile_text_area))
    }

    override fun onBindViewHolder(holder: Holder, item: EditAboutModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Holds the listener attached by the last bind so the next bind can detach it; it stays
         * null until the first bind.
         */
        private var watcher: TextWatcher? = null

        init {
            input.imeOptions = EditorInfo.IME_ACTION_DONE
            // setRawInputType changes the input class without changing how the view transforms the
            // text it displays.
            input.setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        fun bind(model: EditAboutModel) {
            input.hint = itemView.context.getString(R.string.edit_about_hint)
            // This must run before setText below, or the old watcher would fire and overwrite the
            // previous model's text with this model's text.
            watcher?.let { input.removeTextChangedListener(it) }
            input.setText(model.text)
            // The watcher is added only after setText, so filling the field does not count as an
            // edit.
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence leaves the stored text unchanged.
                    model.text = sequence?.toString() ?: model.text
                }
            }.also { watcher = it })
        }
    }
}
