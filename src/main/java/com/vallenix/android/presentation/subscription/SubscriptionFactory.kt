/*
 * Chooses the subscription screen fragment for a Kasha by matching its type string against the
 * constants in the companion object. getFragmentByKasha passes the whole Kasha into the chosen
 * fragment's newInstance, so each screen reads its plans and settings from it. Several type
 * strings can lead to the same fragment, and any type that matches none of the constants falls
 * back to CoinsFullFragment, the same screen as SUB_TYPE_5. The class has no state, so one
 * instance can serve every call.
 */
package com.vallenix.android.presentation.subscription

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughFragment
import com.vallenix.android.presentation.subscription.coins_not_full.CoinsNotFullFragment
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialFragment
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment2
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment3
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment4
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullFragment
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialFragment
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import javax.inject.Inject

class SubscriptionFactory @Inject constructor() {

    fun getFragmentByKasha(kasha: Kasha): BaseSubscriptionFragment<*, *> {
        return when (kasha.type) {
            // These three types share one fragment; a list with zero or one entries passes
            // "type_two_plan" and two or more pass "type_one_plan".
            SUB_TYPE_1, SUB_TYPE_2, SUB_TYPE_10 -> {
                if (kasha.list.size < 2)
                    // The literal equals SUB_TYPE_10, so the flag is true only for that type.
                    CoinsNotEnoughFragment.newInstance("type_two_plan", kasha.type == "LITI_message", kasha)
                else
                    CoinsNotEnoughFragment.newInstance("type_one_plan", kasha.type == "LITI_message", kasha)
            }
            SUB_TYPE_3 -> CoinsSpecialFragment.newInstance(kasha)
            SUB_TYPE_4 -> CoinsNotFullFragment.newInstance(kasha)
            SUB_TYPE_5 -> CoinsFullFragment.newInstance(kasha)
            SUB_TYPE_6 -> AnimSpecialSubscriptionFragment.newInstance(kasha)
            SUB_TYPE_7 -> AnimSpecialSubscriptionBadgeFragment.newInstance(kasha)
            SUB_TYPE_8 -> AnimSpecialSubscriptionFragment2.newInstance(kasha)
            // SUB_TYPE_7 and SUB_TYPE_9 both open the badge fragment.
            SUB_TYPE_9 -> AnimSpecialSubscriptionBadgeFragment.newInstance(kasha)
            SUB_TYPE_11 -> CoinsNewSpecialFragment.newInstance(kasha)
            SUB_TYPE_12 -> CoinsNewSpecialFragment2.newInstance(kasha)
            SUB_TYPE_13 -> CoinsNewSpecialFragment3.newInstance(kasha)
            SUB_TYPE_14 -> CoinsNewSpecialFragment4.newInstance(kasha)
            SUB_TYPE_15 -> CoinsStFullFragment.newInstance(kasha)
            SUB_TYPE_16 -> CoinsStSpecialFragment.newInstance(kasha)
            else -> CoinsFullFragment.newInstance(kasha)
        }
    }


    /**
     * Matching is exact, case-sensitive string equality, so incoming type values must equal these
     * strings to reach their screens.
     */
    companion object {
        const val SUB_TYPE_1 = "LITI_2plan"
        const val SUB_TYPE_2 = "LITI_1plan"
        const val SUB_TYPE_3 = "LITI_special"
        const val SUB_TYPE_4 = "LITI_select"
        const val SUB_TYPE_5 = "LITI_full_select"
        const val SUB_TYPE_6 = "LITI_animated_special"
        const val SUB_TYPE_7 = "LITI_animated_special_badge"
        const val SUB_TYPE_8 = "LITI_animated_special2"
        const val SUB_TYPE_9 = "LITI_animated_special2_badge"
        const val SUB_TYPE_10 = "LITI_message"
        const val SUB_TYPE_11 = "LITI_second_special_first"
        const val SUB_TYPE_12 = "LITI_second_special_second"
        const val SUB_TYPE_13 = "LITI_second_special_third"
        const val SUB_TYPE_14 = "LITI_second_special_fourth"

        /**
         * The _st variants get their own fragment classes under coins_st.
         */
        const val SUB_TYPE_15 = "LITI_full_select_st"
        const val SUB_TYPE_16 = "LITI_special_st"

    }
}
