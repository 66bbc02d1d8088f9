package com.vallenix.android.presentation.subscription.congrats_coins

import android.os.Bundle
import com.vallenix.android.domain.subscription.kasha.model.Plan

/**
 * The congratulations after coins were bought from a popup (a shop not opened on the whole
 * screen); it shows what the full one shows.
 */
class CongratsCoinsNotFullFragment : CongratsCoinsFragment() {

    companion object {
        fun newInstance(plan: Plan?) = CongratsCoinsNotFullFragment().apply {
            arguments = Bundle().apply { putParcelable(PLAN, plan) }
        }
    }
}
