/*
 * Abstract fragment base that runs Dagger Hilt injection into GalleryView the first time the
 * fragment is attached. On attach it wraps the host context in a FragmentContextWrapper and keeps
 * it in componentContext. It then asks the lazily built FragmentComponentManager for its component
 * and injects the concrete GalleryView. getContext and layout inflation both go through that
 * fragment-bound wrapper. The default view-model factory comes from Hilt whenever Hilt supplies
 * one. A null componentContext is what marks an instance that has not been injected yet.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView;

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

public abstract class Hilt_GalleryView extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, then set once. It is also the value getContext returns.
   */
  public ContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public final void injectIfNeeded() {
    // Both onAttach overloads call this, and the null check makes injection happen only once per
    // instance.
    if (componentContext == null) {
      // super.getContext is needed here because this class's getContext returns componentContext,
      // which is still null at this point.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((GalleryView_GeneratedInjector)generatedComponent()).injectGalleryView((GalleryView)this);
    } 
  }
  
  @Override
  public void onAttach(Activity paramActivity) {
    // Same effect as the base implementation, which only flags the callback as handled
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = componentContext;
    boolean bool = true;
    // On the first attach the wrapper is null and the check passes. A later attach whose wrapper
    // resolves to a different activity fails the precondition below.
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
    // Inflating through a wrapper bound to this fragment lets views inflated here reach the
    // fragment's component.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so concurrent callers build the manager only
    // once.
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
    // Falls back to the base factory when Hilt returns none.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
}
