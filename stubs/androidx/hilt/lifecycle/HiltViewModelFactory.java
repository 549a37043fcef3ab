// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's androidx.hilt.lifecycle.HiltViewModelFactory
// (that alpha artifact is not served): the screens' ViewModel factory. A ViewModel whose class name is
// in the map is built by its assisted factory with a SavedStateHandle; any other goes to the delegate.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
    private final AbstractSavedStateViewModelFactory savedStateFactory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        this.delegate = delegate;
        this.factories = factories;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return modelClass.cast(factories.get(modelClass.getName()).get().create(handle));
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (factories.containsKey(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}
