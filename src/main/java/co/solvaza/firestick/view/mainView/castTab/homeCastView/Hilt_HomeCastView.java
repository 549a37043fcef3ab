/*
 * Abstract fragment base that injects HomeCastView through Dagger Hilt on first attach, after
 * wrapping the host context in a FragmentContextWrapper. The wrapper is stored in
 * componentContext, and a null there means injection has not yet run. The component comes from a
 * FragmentComponentManager that is built once under a lock. getContext returns the stored wrapper,
 * and inflation uses a wrapper bound to this fragment. The default view-model factory is Hilt's if
 * one is provided, otherwise the base class's.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeCastView extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set by injectIfNeeded on the first attach and returned by getContext afterwards.
   */
  public ContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public final void injectIfNeeded() {
    // Called from both onAttach overloads. The null guard keeps injection to a single run.
    if (componentContext == null) {
      // super.getContext is used because the overridden getContext would return this still-null
      // field.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((HomeCastView_GeneratedInjector)generatedComponent()).injectHomeCastView((HomeCastView)this);
    } 
  }
  
  @Override
  public void onAttach(Activity paramActivity) {
    // Same effect as the base implementation, which only flags the callback as handled
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = componentContext;
    boolean bool = true;
    // Passes when no wrapper exists yet. It fails only when an existing wrapper belongs to an
    // activity other than the one now attaching.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != paramActivity)
      bool = false; 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // Wrapping the inflater's context ties inflated views to this fragment.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile manager ensures only one FragmentComponentManager is
    // created even under concurrent calls.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  @Override
  public Context getContext() {
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses the base factory when Hilt returns null.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
}
