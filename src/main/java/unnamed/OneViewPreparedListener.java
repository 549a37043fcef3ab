/*
 * MediaPlayer calls this once the header video is prepared; it sets the playback options, then
 * resizes the header from the video's dimensions.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.firestick.R;

/**
 * The store's header video loops without sound, and the header takes the video's aspect ratio at
 * its width.
 */
public final class OneViewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Activity activity;

    public OneViewPreparedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0.0f, 0.0f);
        RelativeLayout headerLayout = activity.findViewById(R.id.headerLayout);
        // Integer math multiplies before dividing: a 1080-wide header and a 1920x1080 video give
        // 1080*1080/1920 = 607. If the header has not been laid out yet, its width is 0 and so is
        // the new height.
        int newHeight = headerLayout.getWidth() * mediaPlayer.getVideoHeight() / mediaPlayer.getVideoWidth();
        headerLayout.setLayoutParams(new ConstraintLayout.LayoutParams(headerLayout.getWidth(), newHeight));
    }
}
