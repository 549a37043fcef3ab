// Stand-in for the Fling SDK's CustomMediaPlayer: the player status listener and seek modes.
package com.amazon.whisperplay.fling.media.service;

public interface CustomMediaPlayer {
    interface StatusListener {
        void onStatusChange(MediaPlayerStatus status, long position);
    }

    enum PlayerSeekMode {
        Absolute, Relative
    }
}
