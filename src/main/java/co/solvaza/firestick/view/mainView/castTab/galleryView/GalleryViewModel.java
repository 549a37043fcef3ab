/*
 * Android view model that keeps the application and a MediaRepository passed to it, exposing the
 * repository as a public final field.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import unnamed.MediaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewModel extends AndroidViewModel {
  public final MediaRepository mediaRepository;
  
  /**
   * ViewModel constructor.
   *
   * @param app             Application
   * @param mediaRepository media repository
   */
  public GalleryViewModel(Application app, MediaRepository mediaRepository) {
    super(app);
    // Both arguments are checked right after the superclass call, so a null throws before the
    // repository field is ever assigned.
    Intrinsics.checkParameterIsNotNull(app, "app");
    Intrinsics.checkParameterIsNotNull(mediaRepository, "mediaRepository");
    this.mediaRepository = mediaRepository;
  }
}
