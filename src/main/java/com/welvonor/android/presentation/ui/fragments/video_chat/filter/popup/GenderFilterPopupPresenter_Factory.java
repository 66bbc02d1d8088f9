/*
 * Builds GenderFilterPopupPresenter instances, passing in the single ItemsDataManager that the
 * presenter's constructor takes. get() and provideInstance resolve the provider on every call, so
 * each call yields a new presenter. newGenderFilterPopupPresenter skips the provider for callers
 * that already hold the manager.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup;

import com.vallenix.android.data.local.prefs.ItemsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderFilterPopupPresenter_Factory implements Factory<GenderFilterPopupPresenter> {
  private final Provider<ItemsDataManager> itemsDataManagerProvider;

  public GenderFilterPopupPresenter_Factory(Provider<ItemsDataManager> itemsDataManagerProvider) {
    this.itemsDataManagerProvider = itemsDataManagerProvider;
  }

  @Override
  public GenderFilterPopupPresenter get() {
    return provideInstance(itemsDataManagerProvider);
  }

  public static GenderFilterPopupPresenter provideInstance(
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    return new GenderFilterPopupPresenter(itemsDataManagerProvider.get());
  }

  /**
   * Returns a new factory object on each call, because each one wraps its own provider, unlike the
   * shared timer factory.
   */
  public static GenderFilterPopupPresenter_Factory create(
      Provider<ItemsDataManager> itemsDataManagerProvider) {
    return new GenderFilterPopupPresenter_Factory(itemsDataManagerProvider);
  }

  public static GenderFilterPopupPresenter newGenderFilterPopupPresenter(
      ItemsDataManager itemsDataManager) {
    return new GenderFilterPopupPresenter(itemsDataManager);
  }
}
