/*
 * Supplies CoinsScreenTimer instances for Dagger without any dependencies. create() returns one
 * shared factory, while get(), provideInstance() and newCoinsScreenTimer() each build a new timer.
 */
package com.vallenix.android.presentation.subscription.util;

import dagger.internal.Factory;

public final class CoinsScreenTimer_Factory implements Factory<CoinsScreenTimer> {
    /**
     * One instance suffices because the factory holds no providers or state.
     */
    private static final CoinsScreenTimer_Factory INSTANCE = new CoinsScreenTimer_Factory();

    @Override
    public CoinsScreenTimer get() {
        return provideInstance();
    }

    public static CoinsScreenTimer provideInstance() {
        return new CoinsScreenTimer();
    }

    public static CoinsScreenTimer_Factory create() {
        return INSTANCE;
    }

    public static CoinsScreenTimer newCoinsScreenTimer() {
        return new CoinsScreenTimer();
    }
}
