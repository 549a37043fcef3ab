package co.solvaza.firestick.view.mainView.castTab.galleryView;

import android.app.Application;

import unnamed.ApplicationViewModel;
import unnamed.MediaRepository;
import unnamed.NullChecks;

public final class GalleryViewModel extends ApplicationViewModel {
  public final MediaRepository mediaRepository;
  
  /**
   * ViewModel constructor.
   *
   * @param app             Application
   * @param mediaRepository media repository
   */
  public GalleryViewModel(Application app, MediaRepository mediaRepository) {
    super(app);
    // mediaRepository is checked before it is stored, so once construction succeeds the field is
    // never null.
    NullChecks.checkParameterIsNotNull(app, "app");
    NullChecks.checkParameterIsNotNull(mediaRepository, "mediaRepository");
    this.mediaRepository = mediaRepository;
  }
}
