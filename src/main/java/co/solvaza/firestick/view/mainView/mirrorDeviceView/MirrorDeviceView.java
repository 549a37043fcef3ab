/*
 * Wires the mirror screen to MirrorDeviceViewModel. The model's frame LiveData repaints the image,
 * a finished touch is turned into TV pixel coordinates and passed to tap, and the two buttons send
 * key codes through sendKey. Frame reading starts with requestFrame once every observer is set,
 * and the adbConnected observer finishes the activity when the connection drops.
 */
package co.solvaza.firestick.view.mainView.mirrorDeviceView;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.R;
import co.solvaza.firestick.management.ChangeNavigationButtonLocationInMirrorScreen;
import co.solvaza.firestick.management.OnNavigationLongClickTracking;

import unnamed.Log2;

/**
 * Shows the TV's screen and sends a tap on it to the TV; back and home below it (a long click on
 * them moves them to the other edge). Closes once the ADB connection is gone.
 */
public final class MirrorDeviceView extends Hilt_MirrorDeviceView {
    /**
     * Set in setupView; the listeners read it, so they only work after setupView has run.
     */
    public MirrorDeviceViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.mirror_device_view;
    }

    @Override
    public void setupView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MirrorDeviceViewModel.class);
        final ImageView screen = findViewById(R.id.screen);
        viewModel.frame.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap frame) {
                screen.setImageBitmap(frame);
            }
        });
        screen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The last frame gives the TV's resolution; before the first frame arrives it is
                // null and touches are ignored.
                Bitmap frame = viewModel.frame.getValue();
                // The frame fills the view (fitXY), so the TV's pixel is the touch point scaled.
                if (event.getAction() == MotionEvent.ACTION_UP && frame != null) {
                    // For a 1920x1080 frame in a 960x540 view, a release at (480, 270) becomes
                    // tap(960, 540); the int cast truncates any fraction.
                    viewModel.tap((int) (event.getX() * frame.getWidth() / view.getWidth()), (int) (event.getY() * frame.getHeight() / view.getHeight()));
                }
                // Returning true consumes every event, including down and move, so the view gets
                // the whole gesture even though only ACTION_UP taps.
                return true;
            }
        });
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.sendKey("4");
            }
        });
        findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.sendKey("3");
            }
        });
        View.OnLongClickListener moveButtons = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log2.logEvent(new OnNavigationLongClickTracking());
                View buttons = findViewById(R.id.navigationButtons);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons.getLayoutParams();
                // BOTTOM becomes TOP; any other gravity, TOP included, becomes BOTTOM.
                params.gravity = params.gravity == Gravity.BOTTOM ? Gravity.TOP : Gravity.BOTTOM;
                // Setting the params again makes the layout apply the new gravity.
                buttons.setLayoutParams(params);
                Log2.logEvent(new ChangeNavigationButtonLocationInMirrorScreen());
                return true;
            }
        };
        // Both buttons share one listener, so a long click on either moves the pair.
        findViewById(R.id.backButton).setOnLongClickListener(moveButtons);
        findViewById(R.id.homeButton).setOnLongClickListener(moveButtons);
        viewModel.remoteDeviceManager.adbConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                // A null value counts as not connected and also closes the screen.
                if (!Boolean.TRUE.equals(connected)) {
                    finish();
                }
            }
        });
        // Called last so the frame observer is already registered when the first screenshot
        // arrives.
        viewModel.requestFrame();
    }
}
