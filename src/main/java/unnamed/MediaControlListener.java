/*
 * Click handler shared by the cast detail screen's media buttons: actionType chooses the action,
 * and target holds the CastDetailView that every branch casts it to. Codes 0 and 1 step to the
 * next or previous media item after a quota check, and 2 runs the view's cast-unavailable
 * callback. Code 3 toggles play and pause or restarts finished media, and codes 4 and 5 seek back
 * or forward by the view model's step. Any other code throws when clicked.
 */
package unnamed;

import android.view.View;

import co.solvaza.firestick.management.CastMediaControlTracking;
import co.solvaza.firestick.objects.MediaPlayingStatus;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

import co.solvaza.firestick.management.QuotaManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaControlListener implements View.OnClickListener {
    /**
     * Selects the action taken in onClick; only the values 0 through 5 are handled.
     */
    public final int actionType;
    public final Object target;

    public MediaControlListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The nested checks rule out codes 0 to 5 in order, and each code's action sits just after
        // the block that excludes it, so code 5 is handled innermost and code 0 last.
        int actionType = this.actionType;
        if (actionType != 0) {
            if (actionType != 1) {
                if (actionType != 2) {
                    if (actionType != 3) {
                        // Fallback position for seeking when no playing status is known; both seek
                        // branches use it.
                        long noPosition = 0L;
                        if (actionType != 4) {
                            if (actionType != 5) {
                                // Any code outside 0 to 5 ends here with an exception.
                                throw null;
                            }
                            // fast forward
                            Log2.logEvent(new CastMediaControlTracking("FastForward"));
                            CastDetailViewModel viewModel = ((CastDetailView) target).getViewModel();
                            MediaPlayingStatus playingStatus = viewModel.playingStatus.getValue();
                            MediaPlayerStatus mediaStatus;
                            MediaPlayerStatus.MediaState mediaState;
                            // A missing playing status or player status leaves the state null,
                            // which counts as not playing.
                            if (playingStatus != null && (mediaStatus = playingStatus.getStatus()) != null) {
                                mediaState = mediaStatus.getState();
                            } else {
                                mediaState = null;
                            }
                            // Fast forward acts only while the media is Playing; in any other
                            // state the click does nothing beyond the tracking event.
                            if (mediaState == MediaPlayerStatus.MediaState.Playing) {
                                Log2.updateState(viewModel, null, 1);
                                MediaPlayingStatus current = viewModel.playingStatus.getValue();
                                // Seeks from the current position, or from 0 when none is known:
                                // position 30000 with seekStepMillis 10000 gives 40000.
                                viewModel.seekTo((current != null ? current.getPosition() : noPosition) + viewModel.seekStepMillis);
                            }
                            return;
                        }
                        // rewind
                        Log2.logEvent(new CastMediaControlTracking("Rewind"));
                        CastDetailViewModel viewModel = ((CastDetailView) target).getViewModel();
                        MediaPlayingStatus playingStatus = viewModel.playingStatus.getValue();
                        MediaPlayerStatus mediaStatus;
                        MediaPlayerStatus.MediaState mediaState;
                        if (playingStatus != null && (mediaStatus = playingStatus.getStatus()) != null) {
                            mediaState = mediaStatus.getState();
                        } else {
                            mediaState = null;
                        }
                        // Rewind subtracts the step without clamping: at position 5000 with a
                        // 10000 step, seekTo receives -5000, and at 30000 it receives 20000.
                        if (mediaState == MediaPlayerStatus.MediaState.Playing) {
                            Log2.updateState(viewModel, null, 1);
                            MediaPlayingStatus current = viewModel.playingStatus.getValue();
                            viewModel.seekTo((current != null ? current.getPosition() : noPosition) - viewModel.seekStepMillis);
                        }
                        return;
                    }
                    //play/pause
                    Log2.logEvent(new CastMediaControlTracking("Play/Pause"));
                    // This branch reads the view model's mediaState, while the seek branches read
                    // the state inside playingStatus.
                    MediaPlayerStatus.MediaState state = ((CastDetailView) target).getViewModel().mediaState.getValue();
                    // Finished or Error media is restarted by reselecting the current position
                    // instead of sending play or pause.
                    if (state == MediaPlayerStatus.MediaState.Finished || state == MediaPlayerStatus.MediaState.Error) {
                        CastDetailView castDetailView = (CastDetailView) target;
                        castDetailView.selectMedia(castDetailView.selectedPosition);
                    } else {
                        CastDetailViewModel viewModel = ((CastDetailView) target).getViewModel();
                        Log2.updateState(viewModel, null, 1);
                        MediaPlayingStatus playingStatus = viewModel.playingStatus.getValue();
                        MediaPlayerStatus mediaStatus;
                        MediaPlayerStatus.MediaState mediaState;
                        if (playingStatus != null && (mediaStatus = playingStatus.getStatus()) != null) {
                            mediaState = mediaStatus.getState();
                        } else {
                            mediaState = null;
                        }
                        // Only an explicit Paused state resumes playback; Playing, an unknown
                        // state or a missing status all send pause.
                        boolean isCastPaused = mediaState == MediaPlayerStatus.MediaState.Paused;
                        Log2.updateState(viewModel, null, 1);
                        if (isCastPaused) {
                            RemoteDeviceManager player = viewModel.getPlayer();
                            // With no player or no selected device, no command is sent.
                            if (player != null) {
                                FireTvDevice session = player.selectedDevice;
                                if (session != null) {
                                    try {
                                        // The command runs asynchronously and its outcome goes to
                                        // the listener labelled "Play"; an exception thrown while
                                        // issuing it is printed and then ignored.
                                        session.remoteMediaPlayer.play().getAsync(session.createFutureListener("Play"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            RemoteDeviceManager player2 = viewModel.getPlayer();
                            if (player2 != null) {
                                FireTvDevice session = player2.selectedDevice;
                                if (session != null) {
                                    try {
                                        session.remoteMediaPlayer.pause().getAsync(session.createFutureListener("Pause"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Code 2 skips the quota check and does nothing when no callback is set.
                Function0<Unit> onCastUnavailable = ((CastDetailView) target).onCastUnavailable;
                if (onCastUnavailable != null) {
                    onCastUnavailable.invoke();
                }
                return;
            }
            // previous media
            QuotaManager quotaManager = ((CastDetailView) target).quotaManager;
            // An unset quotaManager raises Kotlin's uninitialized-property exception, so the view
            // must have it assigned before these buttons are used.
            if (quotaManager == null) {
                Intrinsics.throwUninitializedProperty("quotaManager");
                throw null;
            }
            // Nothing happens unless the media_cast quota check passes and the list has at least
            // one item.
            if (quotaManager.checkQuota("media_cast") && ((CastDetailView) target).mediaList.size() != 0) {
                CastDetailView castDetailView = (CastDetailView) target;
                // Wraps from the first item to the last: with three items, position 0 becomes 3
                // and is pre-decremented to 2, while position 2 simply becomes 1.
                if (castDetailView.selectedPosition == 0) {
                    castDetailView.selectedPosition = castDetailView.mediaList.size();
                }
                castDetailView.selectMedia(--castDetailView.selectedPosition);
                Log2.logEvent(new CastMediaControlTracking("Previous Media"));
            }
            return;
        }
        // next media
        QuotaManager quotaManager = ((CastDetailView) target).quotaManager;
        if (quotaManager == null) {
            Intrinsics.throwUninitializedProperty("quotaManager");
            throw null;
        }
        // The non-empty check keeps the modulo below from dividing by zero.
        if (quotaManager.checkQuota("media_cast") && ((CastDetailView) target).mediaList.size() != 0) {
            CastDetailView castDetailView = (CastDetailView) target;
            // Wraps past the end: with three items, position 2 becomes (2 + 1) % 3 = 0.
            castDetailView.selectedPosition = (castDetailView.selectedPosition + 1) % castDetailView.mediaList.size();
            castDetailView.selectMedia(castDetailView.selectedPosition);
            Log2.logEvent(new CastMediaControlTracking("Mext Media"));
        }
    }
}
