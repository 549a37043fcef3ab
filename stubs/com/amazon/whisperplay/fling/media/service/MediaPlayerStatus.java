// Stand-in for the Fling SDK's MediaPlayerStatus: the TV player's state.
package com.amazon.whisperplay.fling.media.service;

public class MediaPlayerStatus {
    public enum MediaState {
        Playing, Paused, Finished, Error
    }

    private final MediaState state;

    public MediaPlayerStatus(MediaState state) {
        this.state = state;
    }

    public MediaState getState() {
        return state;
    }
}
