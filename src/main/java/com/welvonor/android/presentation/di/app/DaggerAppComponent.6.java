package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecial2FragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeBoostSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChoosePlanFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseVersionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeInfoFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributePromoFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSelectedWomenFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSubscriptionSelectFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeTinderFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_CounterSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewTinderFragmnet;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment;
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanFragment;
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionFragment;
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionFragment;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment;
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughFragment;
import com.vallenix.android.presentation.subscription.coins_not_full.CoinsNotFullFragment;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment2;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment3;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment4;
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullFragment;
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialFragment;
import com.vallenix.android.presentation.subscription.congrats.CongratsFragment;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsFragment;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment;
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionFragment;
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionFragment;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.ImageNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.VideoNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionFragment;
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionFragment;
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionFragment;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewFragment;
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferFragment;
import com.vallenix.android.presentation.subscription.special_offer.valentines.SpecialOfferValentinesFragment;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It is final, so it cannot be subclassed; behavior changes
 * have to go through the modules and the AppComponent interface.
 */
public final class DaggerAppComponent implements AppComponent {

  // Subcomponent for the subscription activity: holds the fragment subcomponent builder providers
  // and maps each subscription fragment class to its injector factory.
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * Each field below holds a Provider of one fragment subcomponent Builder, which the fragment
     * map hands out as an AndroidInjector.Factory. The fields are not final and are assigned in
     * initialize, so they stay null until the constructor has finished.
     */
    private Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder> animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder> animSpecialSubscriptionFragment2SubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder> animSpecialSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder> boostSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder> choosePlanFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder> chooseSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder> chooseVersionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder> coinsFullFragmentSubcomponentBuilderProvider;
    /**
     * The fragment class, not the module name, decides the pairing, and the numbers are offset.
     * CoinsNewSpecialFragment2 comes from ContributeCoinsSpecial3, Fragment3 from Special4,
     * Fragment4 from Special5, and plain CoinsNewSpecialFragment from Special2. Keep the field,
     * its builder type and its map key in step when renaming any of them.
     */
    private Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder> coinsNewSpecialFragment2SubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder> coinsNewSpecialFragment3SubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder> coinsNewSpecialFragment4SubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder> coinsNewSpecialFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder> coinsNotEnoughFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder> coinsNotFullFragmentSubcomponentBuilderProvider;
    /**
     * CoinsSpecialFragment, with no "New", is a separate key from the CoinsNewSpecialFragment
     * family above, so both entries must stay in the map.
     */
    private Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder> coinsSpecialFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder> coinsStFullFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder> coinsStSpecialFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder> congratsCoinsFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder> congratsCoinsNotFullFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder> congratsFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder> findPartnerSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder> findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder> imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder> infoSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder> newTinderSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder> promoChatSubscriptionFragmentSubcomponentBuilderProvider;
    /**
     * This is the only provider here that is neither a fragment builder nor the activity seed. It
     * has no entry in the fragment map.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;
    /**
     * This is the SubscriptionActivity this subcomponent was built for. It is kept both as a plain
     * reference and as a Provider, so bindings that ask for either form can get it.
     */
    private SubscriptionActivity seedInstance;
    private Provider<SubscriptionActivity> seedInstanceProvider;
    private Provider<SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder> selectSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder> selectedWomenSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder> specialCounterFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder> specialNewFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder> specialOfferFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder> specialOfferSwipeFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder> specialOfferValentinesFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder> tinderSubscriptionFragmentSubcomponentBuilderProvider;
    private Provider<SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder> videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider;

    /**
     * initialize has to run here, before anything reads the providers.
     * getMapOfClassOfAndProviderOfFactoryOf passes every provider to ImmutableMap.Builder.put,
     * which throws NullPointerException on a null value. Building the map before initialize would
     * therefore fail instead of silently skipping a fragment.
     */
    private SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each subscription fragment class to the provider of its injector factory. Lookup is by
     * the fragment's exact class. A fragment whose class has no key here cannot be injected
     * through this subcomponent, and the dispatching injector rejects it with
     * IllegalArgumentException. Adding a new subscription fragment means adding a field, assigning
     * it in initialize and adding a put here. The map is rebuilt on every call and nothing is
     * cached.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because generics are invariant. A Provider of a
      // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>, even though each Builder is used as that Factory. The casts are unchecked, so
      // pairing a key with the wrong builder still compiles and only fails when that fragment is
      // injected. ImmutableMap.Builder.build throws IllegalArgumentException if the same fragment
      // class is put twice, so each class may appear only once. Insertion order is preserved but
      // has no effect on lookup.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(ChooseVersionFragment.class, (Provider) chooseVersionFragmentSubcomponentBuilderProvider).put(ChoosePlanFragment.class, (Provider) choosePlanFragmentSubcomponentBuilderProvider).put(ChooseSubscriptionFragment.class, (Provider) chooseSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialOfferFragment.class, (Provider) specialOfferFragmentSubcomponentBuilderProvider).put(SpecialOfferValentinesFragment.class, (Provider) specialOfferValentinesFragmentSubcomponentBuilderProvider).put(SelectSubscriptionFragment.class, (Provider) selectSubscriptionFragmentSubcomponentBuilderProvider).put(FindPartnerSubscriptionFragment.class, (Provider) findPartnerSubscriptionFragmentSubcomponentBuilderProvider).put(InfoSubscriptionFragment.class, (Provider) infoSubscriptionFragmentSubcomponentBuilderProvider).put(PromoChatSubscriptionFragment.class, (Provider) promoChatSubscriptionFragmentSubcomponentBuilderProvider).put(TinderSubscriptionFragment.class, (Provider) tinderSubscriptionFragmentSubcomponentBuilderProvider).put(SelectedWomenSubscriptionFragment.class, (Provider) selectedWomenSubscriptionFragmentSubcomponentBuilderProvider).put(BoostSubscriptionFragment.class, (Provider) boostSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialOfferSwipeFragment.class, (Provider) specialOfferSwipeFragmentSubcomponentBuilderProvider).put(FindPartnerTickSubscriptionFragment.class, (Provider) findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider).put(ImageNewTwoPlanSubscriptionFragment.class, (Provider) imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider).put(VideoNewTwoPlanSubscriptionFragment.class, (Provider) videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider).put(HFunnelSubscriptionFragment.class, (Provider) hFunnelSubscriptionFragmentSubcomponentBuilderProvider).put(HFunnelSubscriptionFragment2.class, (Provider) hFunnelSubscriptionFragment2SubcomponentBuilderProvider).put(NewTinderSubscriptionFragment.class, (Provider) newTinderSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialNewFragment.class, (Provider) specialNewFragmentSubcomponentBuilderProvider).put(SpecialCounterFragment.class, (Provider) specialCounterFragmentSubcomponentBuilderProvider).put(CongratsFragment.class, (Provider) congratsFragmentSubcomponentBuilderProvider).put(CoinsFullFragment.class, (Provider) coinsFullFragmentSubcomponentBuilderProvider).put(CoinsNotFullFragment.class, (Provider) coinsNotFullFragmentSubcomponentBuilderProvider).put(CoinsNotEnoughFragment.class, (Provider) coinsNotEnoughFragmentSubcomponentBuilderProvider).put(CongratsCoinsFragment.class, (Provider) congratsCoinsFragmentSubcomponentBuilderProvider).put(CongratsCoinsNotFullFragment.class, (Provider) congratsCoinsNotFullFragmentSubcomponentBuilderProvider).put(CoinsSpecialFragment.class, (Provider) coinsSpecialFragmentSubcomponentBuilderProvider).put(CoinsNewSpecialFragment.class, (Provider) coinsNewSpecialFragmentSubcomponentBuilderProvider).put(CoinsNewSpecialFragment2.class, (Provider) coinsNewSpecialFragment2SubcomponentBuilderProvider).put(CoinsNewSpecialFragment3.class, (Provider) coinsNewSpecialFragment3SubcomponentBuilderProvider).put(CoinsNewSpecialFragment4.class, (Provider) coinsNewSpecialFragment4SubcomponentBuilderProvider).put(AnimSpecialSubscriptionFragment.class, (Provider) animSpecialSubscriptionFragmentSubcomponentBuilderProvider).put(AnimSpecialSubscriptionFragment2.class, (Provider) animSpecialSubscriptionFragment2SubcomponentBuilderProvider).put(AnimSpecialSubscriptionBadgeFragment.class, (Provider) animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider).put(CoinsStFullFragment.class, (Provider) coinsStFullFragmentSubcomponentBuilderProvider).put(CoinsStSpecialFragment.class, (Provider) coinsStSpecialFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps a freshly built map in a new DispatchingAndroidInjector on every call, so two calls
     * return two separate injectors with equal contents. Callers that inject many fragments can
     * hold on to one result instead of calling this again.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
