package unnamed;

import android.media.MediaPlayer;

import co.solvaza.firestick.view.tutorialView.TutorialView;

/**
 * Posted to the tutorial's video view: moves its player to the given position (when prepared, where
 * playback resumes; when finished, back to the start).
 */
public final class PlaybackRunnable implements Runnable {
    public final TutorialView activity;
    public final MediaPlayer player;
    public final int position;

    public PlaybackRunnable(TutorialView activity, MediaPlayer player, int position) {
        this.activity = activity;
        this.player = player;
        this.position = position;
    }

    @Override
    public void run() {
        player.seekTo(position);
    }
}
