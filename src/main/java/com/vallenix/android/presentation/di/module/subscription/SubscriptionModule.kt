/*
 * Connects the subscription and coin screens to dagger.android inside the component that installs
 * this module and binds SubscriptionActivity. It binds SubscriptionRouter to that activity and
 * pulls in SubscriptionActivityModule for the activity-scoped BillingManager. It also declares one
 * @FragmentScope subcomponent per fragment class, none of which installs extra modules. To inject
 * a fragment shown in this activity, dagger.android looks up the fragment's class among these
 * entries and creates a fresh subcomponent. It then fills the fragment's members from that
 * subcomponent and, through it, from the activity-level graph.
 */
package com.vallenix.android.presentation.di.module.subscription

import com.vallenix.android.presentation.di.scopes.FragmentScope
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.subscription.SubscriptionRouter
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanFragment
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionFragment
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionFragment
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
import com.vallenix.android.presentation.subscription.congrats.CongratsFragment
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsFragment
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionFragment
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionFragment
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionFragment
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionFragment
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.ImageNewTwoPlanSubscriptionFragment
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.VideoNewTwoPlanSubscriptionFragment
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionFragment
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionFragment
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment
import com.vallenix.android.presentation.subscription.special_new.SpecialNewFragment
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferFragment
import com.vallenix.android.presentation.subscription.special_offer.valentines.SpecialOfferValentinesFragment
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [SubscriptionActivityModule::class])
abstract class SubscriptionModule {

    /**
     * Requests for SubscriptionRouter resolve to the SubscriptionActivity bound in the graph. That
     * is the same instance BillingManager receives as context and listener. The activity must
     * implement SubscriptionRouter or this fails to compile.
     */
    @Binds
    abstract fun provideSubscriptionRouter(activity: SubscriptionActivity): SubscriptionRouter

    /**
     * Every fragment below reaches BillingManager through its parent. All screens injected within
     * one SubscriptionActivity component therefore share a single billing manager.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributePromoFragmentInjector(): PromoChatSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeTinderFragmentInjector(): TinderSubscriptionFragment

    /**
     * Dropping one of these methods still compiles. The fragment it served then throws when it
     * asks to be injected, because no factory is found for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeBoostSubscriptionFragmentInjector(): BoostSubscriptionFragment


    /**
     * Each fragment class may appear only once among all contribute methods of one graph. A second
     * entry for the same class is a duplicate map key and fails at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeChoosePlanFragmentInjector(): ChoosePlanFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeChooseSubscriptionFragmentInjector(): ChooseSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeChooseVersionFragmentInjector(): ChooseVersionFragment

    /**
     * dagger.android binds the fragment instance into its own subcomponent. A class injected into
     * VideoNewTwoPlanSubscriptionFragment may therefore take that fragment type as a constructor
     * parameter.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeVideo2PlanNewSubscriptionFragmentInjector(): VideoNewTwoPlanSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeImage2PlanNewSubscriptionFragmentInjector(): ImageNewTwoPlanSubscriptionFragment


    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHFunnelSubscriptionFragmentInjector(): HFunnelSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHFunnelSubscriptionFragment2Injector(): HFunnelSubscriptionFragment2

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSubscriptionSelectFragmentInjector(): SelectSubscriptionFragment

    /**
     * Because lookup uses the exact runtime class, a subclass of FindPartnerSubscriptionFragment
     * would need an entry of its own. It does not inherit this one.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeFindPartnerFragmentInjector(): FindPartnerSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeInfoFindPartnerFragmentInjector(): InfoSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeFindPartnerTickSubscriptionFragmentInjector(): FindPartnerTickSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSpecialOfferFragmentInjector(): SpecialOfferFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSpecialOfferValentinesFragmentInjector(): SpecialOfferValentinesFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSpecialOfferSwipeFragmentInjector(): SpecialOfferSwipeFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSelectedWomenFragmentInjector(): SelectedWomenSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsSpecialFragmentFragmentInjector(): CoinsSpecialFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsSpecial2FragmentFragmentInjector(): CoinsNewSpecialFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsSpecial3FragmentFragmentInjector(): CoinsNewSpecialFragment2

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsSpecial4FragmentFragmentInjector(): CoinsNewSpecialFragment3

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsSpecial5FragmentFragmentInjector(): CoinsNewSpecialFragment4

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsStSpecialFragmentInjector(): CoinsStSpecialFragment

    /**
     * Objects built in a fragment subcomponent can depend on parent bindings such as
     * SubscriptionRouter. Nothing in the parent can depend on a fragment subcomponent's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsNotEnoughFragmentInjector(): CoinsNotEnoughFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCongratsFragmentInjector(): CongratsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCongratsCoinsFragmentInjector(): CongratsCoinsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCongratsNotFullCoinsFragmentInjector(): CongratsCoinsNotFullFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsNotFullFragmentInjector(): CoinsNotFullFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsStFullFragmentInjector(): CoinsStFullFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCoinsFullFragmentInjector(): CoinsFullFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAnimSpecialFragmentInjector(): AnimSpecialSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAnimSpecialBadgeFragmentInjector(): AnimSpecialSubscriptionBadgeFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAnimSpecial2FragmentInjector(): AnimSpecialSubscriptionFragment2

    /**
     * The generated factory is keyed by the return type. A method's name matters only in that it
     * must be unique within this class.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun newTinderFragmnet(): NewTinderSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun counterSpecialFragmnet(): SpecialCounterFragment

    /**
     * A new subscription screen needs a method like this one before its fragment can be injected.
     * Bindings that only that screen needs can be added by listing a module in the annotation's
     * modules array, as LoginModule does for LoginStartFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun newSpecialFragmnet(): SpecialNewFragment

}
