/*
 * Creates PickerInfoPresenter objects for Dagger from a single GetPickerInfoItems provider. Each
 * get() resolves that provider and wraps the result in a new presenter.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker;

import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerInfoPresenter_Factory implements Factory<PickerInfoPresenter> {
  private final Provider<GetPickerInfoItems> getPickerInfoItemsProvider;

  public PickerInfoPresenter_Factory(Provider<GetPickerInfoItems> getPickerInfoItemsProvider) {
    this.getPickerInfoItemsProvider = getPickerInfoItemsProvider;
  }

  @Override
  public PickerInfoPresenter get() {
    return provideInstance(getPickerInfoItemsProvider);
  }

  /**
   * A null provider throws a NullPointerException here. The presenter receives whatever object the
   * provider returns, which is shared or fresh according to the provider's scope.
   */
  public static PickerInfoPresenter provideInstance(
      Provider<GetPickerInfoItems> getPickerInfoItemsProvider) {
    return new PickerInfoPresenter(getPickerInfoItemsProvider.get());
  }

  public static PickerInfoPresenter_Factory create(
      Provider<GetPickerInfoItems> getPickerInfoItemsProvider) {
    return new PickerInfoPresenter_Factory(getPickerInfoItemsProvider);
  }

  /**
   * Takes an already-resolved GetPickerInfoItems and bypasses the provider.
   */
  public static PickerInfoPresenter newPickerInfoPresenter(
      GetPickerInfoItems getPickerInfoItems) {
    return new PickerInfoPresenter(getPickerInfoItems);
  }
}
