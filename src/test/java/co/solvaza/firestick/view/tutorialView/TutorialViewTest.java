/*
 * Runs TutorialView under Robolectric and idles its main looper after setup. One test plays the
 * video's end by calling the VideoView's completion listener with a prepared ShadowMediaPlayer,
 * then presses replay. The other buys a subscription through TestPurchases and watches the banner
 * container empty. The teardown resets TestPurchases so a purchase made here does not make later
 * tests premium.
 */
package co.solvaza.firestick.view.tutorialView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;

import com.android.billingclient.api.TestPurchases;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// Replay and the banner of the tutorial (StartTest goes through "Got it").
@RunWith(RobolectricTestRunner.class)
public class TutorialViewTest {

    @After
    public void unpaid() {
        // With no arguments, no SKU is purchased.
        TestPurchases.setPurchasedSkus();
    }

    @Test
    public void replayShowsAnInterstitialThenPlaysTheVideoAgain() throws Exception {
        TutorialView tutorial = Robolectric.buildActivity(TutorialView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View replay = tutorial.findViewById(R.id.replayButton);
        // Replay stays disabled while the video plays.
        assertFalse(replay.isEnabled());
        VideoView video = tutorial.findViewById(R.id.tutorialVideo);
        video.stopPlayback();
        // The video has played to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("tutorial"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("tutorial");
        player.prepare();
        // Calls the listener VideoView registered, as the end of playback would.
        shadowOf(video).getOnCompletionListener().onCompletion(player);
        assertFalse(video.isPlaying());
        // checkedPerformClick throws unless the button is shown and enabled, so this also shows
        // that completion enabled replay.
        assertTrue(shadowOf(replay).checkedPerformClick());
        // Replay showed an interstitial and then restarted the video.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Interstitial shown")));
        assertTrue(video.isPlaying());
    }

    @Test
    public void theBannerGoesWhenPremiumIsBought() {
        TutorialView tutorial = Robolectric.buildActivity(TutorialView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ads = tutorial.findViewById(R.id.adsContainer);
        // With no purchase, the container holds a banner AdView.
        assertTrue(ads.getChildAt(0) instanceof AdView);

        TestPurchases.setPurchasedSkus("monthly");
        ((MyApplication) RuntimeEnvironment.getApplication()).billingClientManager.reloadSkuList();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ads.getChildCount());
    }
}
