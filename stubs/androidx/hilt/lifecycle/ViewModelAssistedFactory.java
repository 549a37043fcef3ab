// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's androidx.hilt.lifecycle.ViewModelAssistedFactory
// (that alpha artifact is not served): what the generated *_AssistedFactory classes implement and the
// *_HiltModule classes bind into the ViewModel map, a factory that builds one ViewModel from its
// SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
