package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.firestick.base.BaseFragment;

import unnamed.ByteUtils;
import unnamed.ComponentProvider;
import unnamed.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.HomeCastListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_HomeCastView extends BaseFragment implements ComponentProvider<Object> {
  public ContextWrapper componentContext;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public final void injectIfNeeded() {
    // The wrapper is set before injecting, so a second attach never injects again.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((HomeCastListener)generatedComponent()).attachView((HomeCastView)this);
    } 
  }
  
  @Override
  public void onAttachToActivity(Activity paramActivity) {
    // Same effect as the base implementation, which only flags the callback as handled
    superCalled = true;
    ContextWrapper contextWrapper = componentContext;
    boolean bool = true;
    // A repeat attach passes only if its context resolves to the same activity, so a retained
    // fragment moved to another activity fails the check.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != paramActivity)
      bool = false; 
    ByteUtils.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = getBaseLayoutInflater(paramBundle);
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking, and volatile makes the manager visible to other threads once it is
    // built.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Returns null until injectIfNeeded has run on attach.
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = ByteUtils.getViewModelFactory(this);
    // Uses the base factory when no injected factory exists.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
}
