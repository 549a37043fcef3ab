/*
 * Declares the single method a component uses to inject TutorialView.
 */
package co.solvaza.firestick.view.tutorialView;

public interface TutorialView_GeneratedInjector {
  void injectTutorialView(TutorialView tutorialView);
}
