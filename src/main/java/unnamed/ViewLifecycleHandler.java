package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * The hooks a screen gives its base class: the layout to inflate and the set-up that runs once the
 * view exists (the bases pass no binding).
 */
public interface ViewLifecycleHandler {
    int getLayoutId();

    void setupView(ViewDataBinding binding, Bundle savedInstanceState);
}
