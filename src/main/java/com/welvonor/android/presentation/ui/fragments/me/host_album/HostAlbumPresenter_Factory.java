/*
 * Builds HostAlbumPresenter instances from five interactor providers. get resolves every provider
 * through provideInstance and constructs a new presenter on each call, so a caller that needs one
 * shared presenter must keep the result itself. newHostAlbumPresenter takes interactors that are
 * already resolved, while create only wraps providers in a new factory.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album;

import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoInteractor;
import com.welvonor.android.domain.DeleteSecretGalleryItemInteractor;
import com.welvonor.android.domain.GetSecretGalleryInteractor;
import com.welvonor.android.domain.SaveSecretGalleryItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostAlbumPresenter_Factory implements Factory<HostAlbumPresenter> {
  /**
   * Providers stay unresolved until get or provideInstance runs.
   */
  private final Provider<UploadVideoInteractor> uploadVideoProvider;

  private final Provider<UploadPhotoInteractor> uploadPhotoProvider;

  private final Provider<SaveSecretGalleryItemInteractor> saveSecretGalleryItemProvider;

  private final Provider<DeleteSecretGalleryItemInteractor> deleteSecretGalleryItemsProvider;

  private final Provider<GetSecretGalleryInteractor> getSecretGalleryProvider;

  /**
   * The order matches the presenter constructor: video upload, photo upload, save item, delete
   * items, get gallery.
   */
  public HostAlbumPresenter_Factory(Provider<UploadVideoInteractor> uploadVideoProvider, Provider<UploadPhotoInteractor> uploadPhotoProvider, Provider<SaveSecretGalleryItemInteractor> saveSecretGalleryItemProvider, Provider<DeleteSecretGalleryItemInteractor> deleteSecretGalleryItemsProvider, Provider<GetSecretGalleryInteractor> getSecretGalleryProvider) {  
    this.uploadVideoProvider = uploadVideoProvider;
    this.uploadPhotoProvider = uploadPhotoProvider;
    this.saveSecretGalleryItemProvider = saveSecretGalleryItemProvider;
    this.deleteSecretGalleryItemsProvider = deleteSecretGalleryItemsProvider;
    this.getSecretGalleryProvider = getSecretGalleryProvider;
  }

  @Override
  public HostAlbumPresenter get() {  
    // Delegates so the building logic is shared with callers that hold providers but no factory.
    return provideInstance(uploadVideoProvider, uploadPhotoProvider, saveSecretGalleryItemProvider, deleteSecretGalleryItemsProvider, getSecretGalleryProvider);
  }

  public static HostAlbumPresenter provideInstance(Provider<UploadVideoInteractor> uploadVideoProvider, Provider<UploadPhotoInteractor> uploadPhotoProvider, Provider<SaveSecretGalleryItemInteractor> saveSecretGalleryItemProvider, Provider<DeleteSecretGalleryItemInteractor> deleteSecretGalleryItemsProvider, Provider<GetSecretGalleryInteractor> getSecretGalleryProvider) {
    // Reads each provider once per call and passes the values in constructor order.
    return new HostAlbumPresenter(uploadVideoProvider.get(), uploadPhotoProvider.get(), saveSecretGalleryItemProvider.get(), deleteSecretGalleryItemsProvider.get(), getSecretGalleryProvider.get());
  }

  /**
   * Only wraps the providers; no interactor is resolved here.
   */
  public static HostAlbumPresenter_Factory create(Provider<UploadVideoInteractor> uploadVideoProvider, Provider<UploadPhotoInteractor> uploadPhotoProvider, Provider<SaveSecretGalleryItemInteractor> saveSecretGalleryItemProvider, Provider<DeleteSecretGalleryItemInteractor> deleteSecretGalleryItemsProvider, Provider<GetSecretGalleryInteractor> getSecretGalleryProvider) {
    return new HostAlbumPresenter_Factory(uploadVideoProvider, uploadPhotoProvider, saveSecretGalleryItemProvider, deleteSecretGalleryItemsProvider, getSecretGalleryProvider);
  }

  /**
   * Builds a new presenter from interactors the caller already holds.
   */
  public static HostAlbumPresenter newHostAlbumPresenter(UploadVideoInteractor uploadVideo, UploadPhotoInteractor uploadPhoto, SaveSecretGalleryItemInteractor saveSecretGalleryItem, DeleteSecretGalleryItemInteractor deleteSecretGalleryItems, GetSecretGalleryInteractor getSecretGallery) {
    return new HostAlbumPresenter(uploadVideo, uploadPhoto, saveSecretGalleryItem, deleteSecretGalleryItems, getSecretGallery);
  }
}
