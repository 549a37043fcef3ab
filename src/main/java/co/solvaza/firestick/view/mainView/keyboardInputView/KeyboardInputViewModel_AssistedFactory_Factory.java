/*
 * Lets the dependency graph obtain a KeyboardInputViewModel_AssistedFactory. Both get and
 * newInstance build a new factory around the stored Application provider without calling it. The
 * Application is therefore resolved only later, when the assisted factory creates a view model.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardInputViewModel_AssistedFactory_Factory implements Factory<KeyboardInputViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public KeyboardInputViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public KeyboardInputViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static KeyboardInputViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new KeyboardInputViewModel_AssistedFactory_Factory(appProvider);
  }

  public static KeyboardInputViewModel_AssistedFactory newInstance(Provider<Application> appProvider) {
    return new KeyboardInputViewModel_AssistedFactory(appProvider);
  }
}
