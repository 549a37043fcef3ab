/*
 * Declares the single hook through which a component injects a GalleryView.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView;

public interface GalleryView_GeneratedInjector {
  void injectGalleryView(GalleryView galleryView);
}
