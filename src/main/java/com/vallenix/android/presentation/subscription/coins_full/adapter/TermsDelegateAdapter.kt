/*
 * Delegate for the terms row: it inflates item_coins_adapter_terms and builds a holder whose
 * TextView shows liti_terms with an underlined, clickable link. All setup happens in the holder's
 * init, once per created view, so binding a TermsModel changes nothing.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.subscription.coins_full.model.TermsModel
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import kotlinx.android.extensions.LayoutContainer

class TermsDelegateAdapter : ViewTypeDelegateAdapter<TermsModel, TermsDelegateAdapter.TermsHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): TermsHolder =
        TermsHolder(parent.inflate(R.layout.item_coins_adapter_terms))


    /**
     * Left empty because the terms text built in TermsHolder does not depend on the TermsModel
     * item.
     */
    override fun onBindViewHolder(holder: TermsHolder, item: TermsModel) {

    }

    inner class TermsHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {

            containerView.findViewById<TextView>(R.id.terms).apply {
                val context = itemView.context
                // LinkMovementMethod lets the clickable span receive touches; without it, tapping
                // the link does nothing.
                movementMethod = LinkMovementMethod.getInstance()
                // An UnderlineSpan and a UrlClickableSpan for terms_liti_url, coloured
                // colorSubTitle, are passed to addSpan together with the terms_liti string.
                text = context.getString(R.string.liti_terms).toSpannable()
                    .addSpan(
                        arrayOf<CharacterStyle>(
                            UnderlineSpan(),
                            UrlClickableSpan(context.getString(R.string.terms_liti_url), ContextCompat.getColor(context, R.color.colorSubTitle))
                        ),
                        context.getString(R.string.terms_liti)
                    )
            }

        }

    }

}
