/*
 * Builds ProfileFeedbackPresenter objects from a provider of SendFeedbackInteractor. get() hands
 * off to provideInstance, which asks the provider for an interactor on every call, so each get()
 * constructs a new presenter. newProfileFeedbackPresenter skips the provider and takes an
 * interactor that is already resolved.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile;

import com.welvonor.android.domain.SendFeedbackInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedbackPresenter_Factory implements Factory<ProfileFeedbackPresenter> {
  private final Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider;

  public ProfileFeedbackPresenter_Factory(
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider) {
    this.sendFeedbackInteractorProvider = sendFeedbackInteractorProvider;
  }

  @Override
  public ProfileFeedbackPresenter get() {
    return provideInstance(sendFeedbackInteractorProvider);
  }

  /**
   * Static so that callers holding only a provider can build a presenter without creating a
   * factory.
   */
  public static ProfileFeedbackPresenter provideInstance(
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider) {
    return new ProfileFeedbackPresenter(sendFeedbackInteractorProvider.get());
  }

  public static ProfileFeedbackPresenter_Factory create(
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider) {
    return new ProfileFeedbackPresenter_Factory(sendFeedbackInteractorProvider);
  }

  /**
   * The caller supplies the interactor itself, and no Provider is consulted.
   */
  public static ProfileFeedbackPresenter newProfileFeedbackPresenter(
      SendFeedbackInteractor sendFeedbackInteractor) {
    return new ProfileFeedbackPresenter(sendFeedbackInteractor);
  }
}
