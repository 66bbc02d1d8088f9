package com.welvonor.android.presentation.di.app;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionActivityModule_ProvideBillingMamangerFactory;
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
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector;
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
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The root component. The subscription subcomponent nested inside it reaches shared application
 * bindings through the enclosing instance instead of receiving them through its builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A non-static inner class, so each subcomponent instance is bound to one enclosing
   * DaggerAppComponent and can reach its bindings. One subcomponent is made per
   * SubscriptionActivity seed. Everything it memoizes lives only as long as that subcomponent.
   */
  private final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent 
  {
    
    /**
     * One builder provider per fragment type that this activity can host. The key used to look up
     * a fragment's injector must match the type parameter here, so renaming a fragment's
     * subcomponent means changing both the field and its assignment in initialize.
     */
    private javax.inject.Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder> chooseVersionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder> choosePlanFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder> chooseSubscriptionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder> findPartnerSubscriptionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder> boostSubscriptionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder> findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder> congratsFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder> coinsFullFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder> coinsNotFullFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder> coinsNotEnoughFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder> congratsCoinsFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder> congratsCoinsNotFullFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder> coinsSpecialFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder> coinsNewSpecialFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder> coinsNewSpecialFragment2SubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder> coinsNewSpecialFragment3SubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder> coinsNewSpecialFragment4SubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder> animSpecialSubscriptionFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder> animSpecialSubscriptionFragment2SubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder> animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder> coinsStFullFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder> coinsStSpecialFragmentSubcomponentBuilderProvider;

    /**
     * Holds the memoized provider, not the manager itself. Callers must go through get(), which
     * returns the single shared instance described in initialize.
     */
    private javax.inject.Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * Fills every provider field from the builder's state. It runs before any fragment can be
     * injected, and each field it sets must be non-null by then, or a later lookup for that
     * fragment type would fail. The builder providers do not depend on each other, so their order
     * is free. Only the seed and billing steps at the end are order-sensitive.
     */
    private void initialize(final SubscriptionActivitySubcomponentBuilder builder) {
      // Each get() returns a brand-new builder rather than a cached one. Every fragment instance
      // therefore gets its own subcomponent, and builder state from one injection never carries
      // into the next. The same holds for every builder provider below.
      this.chooseVersionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder get() {
          return new ChooseVersionFragmentSubcomponentBuilder();
        }
      };
      this.choosePlanFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder get() {
          return new ChoosePlanFragmentSubcomponentBuilder();
        }
      };
      this.chooseSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder get() {
          return new ChooseSubscriptionFragmentSubcomponentBuilder();
        }
      };
      // These builder providers follow the same fresh-builder-per-get() rule as the others. They
      // differ only in which fragment subcomponent they start.
      this.specialOfferFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder get() {
          return new SpecialOfferFragmentSubcomponentBuilder();
        }
      };
      this.specialOfferValentinesFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder get() {
          return new SpecialOfferValentinesFragmentSubcomponentBuilder();
        }
      };
      this.selectSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder get() {
          return new SelectSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.findPartnerSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder get() {
          return new FindPartnerSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.infoSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder get() {
          return new InfoSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.promoChatSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder get() {
          return new PromoChatSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.tinderSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder get() {
          return new TinderSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.selectedWomenSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder get() {
          return new SelectedWomenSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.boostSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder get() {
          return new BoostSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.specialOfferSwipeFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder get() {
          return new SpecialOfferSwipeFragmentSubcomponentBuilder();
        }
      };
      this.findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder get() {
          return new FindPartnerTickSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder get() {
          return new ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder get() {
          return new VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.hFunnelSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder get() {
          return new HFunnelSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.hFunnelSubscriptionFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder get() {
          return new HFunnelSubscriptionFragment2SubcomponentBuilder();
        }
      };
      // This provider and the next two are declared by modules whose names end in Fragmnet. They
      // must be referenced by exactly that spelling, or the module classes will not resolve.
      this.newTinderSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder get() {
          return new NewTinderSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.specialNewFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder get() {
          return new SpecialNewFragmentSubcomponentBuilder();
        }
      };
      this.specialCounterFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder get() {
          return new SpecialCounterFragmentSubcomponentBuilder();
        }
      };
      // The congratulation and coin fragment builders from here to the end of the list are
      // independent of one another. Adding or removing one touches only its own field and
      // assignment.
      this.congratsFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder get() {
          return new CongratsFragmentSubcomponentBuilder();
        }
      };
      this.coinsFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder get() {
          return new CoinsFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsNotFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder get() {
          return new CoinsNotFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsNotEnoughFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder get() {
          return new CoinsNotEnoughFragmentSubcomponentBuilder();
        }
      };
      this.congratsCoinsFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder get() {
          return new CongratsCoinsFragmentSubcomponentBuilder();
        }
      };
      this.congratsCoinsNotFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder get() {
          return new CongratsCoinsNotFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder get() {
          return new CoinsSpecialFragmentSubcomponentBuilder();
        }
      };
      // The numbering of these coin fragments does not line up with their module names: Special2
      // yields CoinsNewSpecialFragment, Special3 yields CoinsNewSpecialFragment2, and so on up to
      // Special5 yielding CoinsNewSpecialFragment4. Match by module name when wiring a new one.
      this.coinsNewSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder get() {
          return new CoinsNewSpecialFragmentSubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment2SubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment3SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment3SubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment4SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment4SubcomponentBuilder();
        }
      };
      // The three animated special fragments are separate bindings even though they share a
      // prefix. Each needs its own builder type, or the wrong subcomponent would be built for that
      // fragment.
      this.animSpecialSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder get() {
          return new AnimSpecialSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.animSpecialSubscriptionFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder get() {
          return new AnimSpecialSubscriptionFragment2SubcomponentBuilder();
        }
      };
      this.animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder get() {
          return new AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder();
        }
      };
      // The two St coin fragments close the list. Nothing after them reads these fields, so
      // appending a new builder provider after this point keeps the seed and billing steps last.
      this.coinsStFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder get() {
          return new CoinsStFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsStSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder get() {
          return new CoinsStSpecialFragmentSubcomponentBuilder();
        }
      };

      // The seed provider must be assigned before the billing factory below is created, because
      // the factory receives this field's current value at creation time. If the two steps were
      // swapped, the factory would hold null and fail only later, on the first request for a
      // BillingManager.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // DoubleCheck memoizes the factory, so this subcomponent builds the BillingManager once, on
      // the first get(), and returns that same instance afterwards. Every fragment injected
      // through this subcomponent therefore shares one billing manager tied to the seeded
      // activity. Without the wrapper, each injection point would get its own manager.
      this.provideBillingMamangerProvider = DoubleCheck.provider(
          SubscriptionActivityModule_ProvideBillingMamangerFactory.create(
              builder.subscriptionActivityModule, this.seedInstanceProvider));

      // The plain seed reference is stored only after all providers exist. Nothing earlier in this
      // method reads this field, so its position among the assignments does not affect the
      // providers.
      this.seedInstance = builder.seedInstance;
    }
  }

}
