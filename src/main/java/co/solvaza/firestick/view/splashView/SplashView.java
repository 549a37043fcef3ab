package co.solvaza.firestick.view.splashView;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solvaza.firestick.R;
import co.solvaza.firestick.view.tutorialView.TutorialView;
import co.solvaza.library.views.base.BaseSplashActivity;

/**
 * The launcher: waits for the remote config (BaseSplashActivity), then opens the tutorial, which
 * forwards to the device list once it was seen.
 */
public final class SplashView extends BaseSplashActivity {

    @Override
    public int getLayoutId() {
        return R.layout.splash_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public Intent createNextIntent() {
        return new Intent(this, TutorialView.class);
    }
}
