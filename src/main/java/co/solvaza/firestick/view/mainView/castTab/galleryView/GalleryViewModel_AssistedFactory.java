/*
 * Makes a GalleryViewModel for a ViewModel factory. create pulls the Application and
 * MediaRepository from their providers at that call and passes them to the constructor; the
 * SavedStateHandle is not used.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import unnamed.MediaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// Builds GalleryViewModel for the screens' ViewModel factory (written like the generated ones beside the other screens).
public final class GalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryViewModel> {
  private final Provider<Application> app;

  private final Provider<MediaRepository> mediaRepository;

  @Inject
  public GalleryViewModel_AssistedFactory(Provider<Application> app, Provider<MediaRepository> mediaRepository) {
    this.app = app;
    this.mediaRepository = mediaRepository;
  }

  /**
   * The providers are asked on each create rather than in the constructor, so they are resolved
   * only when a view model is needed.
   */
  @Override
  public GalleryViewModel create(SavedStateHandle handle) {
    return new GalleryViewModel(app.get(), mediaRepository.get());
  }
}
