/*
 * Casts phone media from the main screen's cast tab to StandInTv and checks the bytes the TV
 * fetches. The same test covers the cast panel's next and exit buttons, the switch to videos, play
 * state, fast forward, pause and seek, and the paywall once the cast quota is zero. A second test
 * checks that a video whose metadata cannot be read is still listed, with length 0.
 * MediaStoreProvider answers MediaStore queries with paths under the app's files directory, where
 * write() puts seeded random bytes, so each fetched file can be compared exactly. stopTv stops the
 * TV and clears the device manager singleton after each test.
 */
package co.solvaza.firestick.view.mainView.castTab;

import static standin.Waits.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.adapter.GalleryAdapter;
import co.solvaza.firestick.management.OnCategorySelected;
import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;
import co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryView;
import co.solvaza.library.managers.RxBus;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus.MediaState;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

import standin.StandInTv;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class CastTabViewTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** The phone's media store: two images and a video in the app's files. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each row is {id, file name}. Ids 1 and 2 are images and id 3 is the video, and each name
         * is also the file name under getFilesDir().
         */
        static final String[][] IMAGES = {{"1", "a.jpg"}, {"2", "b.jpg"}};
        static final String[][] VIDEOS = {{"3", "clip.mp4"}};

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String[] row : uri.getPath().contains("video") ? VIDEOS : IMAGES) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals("_id") ? row[0] : columns[i].equals("_data") ? file(row[1]).getPath() : row[1];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Only query is used by the tests, so the remaining provider operations are inert.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    private byte[] write(String name, int seed) throws Exception {
        // Writes 30000 random bytes from a fixed seed, giving each file distinct, repeatable
        // content that the fetch assertions compare byte for byte.
        byte[] bytes = new byte[30000];
        new Random(seed).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file(name))) {
            out.write(bytes);
        }
        return bytes;
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    @Test
    public void castsAnImageAndTheVideoWhosePauseAndSeekReachTheTv() throws Exception {
        StandInTv.start();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The Wi-Fi connection info is given the loopback address before the device manager is
        // created and casting starts.
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        byte[] first = write("a.jpg", 1);
        byte[] image = write("b.jpg", 2);
        byte[] video = write("clip.mp4", 3);
        // Gives clip.mp4 a duration of 60000 ms through Robolectric's metadata shadow, keyed by
        // the file's URI.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file("clip.mp4"))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        // Registers MediaStoreProvider under the MediaStore authority so that media queries from
        // the app reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        manager.startDiscovery(null);
        await("the TV", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        // The TV is selected both in the field and on selectedDeviceLive, so that observers of the
        // live value see it too.
        manager.selectedDeviceLive.setValue(manager.selectedDevice);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CastTabView tab = (CastTabView) main.getMaintainFragmentList().get(CastTabView.class.getSimpleName()).fragment;
        // The nav host has to be attached before its controller can navigate.
        await("the cast tab", () -> tab.navHostFragment.isAdded());
        // On SDK 30+ the gallery button is hidden; it would navigate here.
        tab.navHostFragment.getNavController().navigate(R.id.galleryView);
        await("the gallery", () -> tab.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GalleryView);
        GalleryView gallery = (GalleryView) tab.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView grid = gallery.requireView().findViewById(R.id.gridView);
        // A count of 2, matching the two IMAGES rows, shows that the Photos category loads first.
        await("the photos", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        MaterialSpinner categories = tab.requireView().findViewById(R.id.categoriesList);
        assertEquals(Arrays.asList("Photos", "Videos"), categories.getItems());

        // The grid's ripple hands the tap to the adapter's click handler.
        GalleryAdapter photos = (GalleryAdapter) grid.getAdapter();
        // Casts item 1, b.jpg, so the first fetched bytes must equal image, written with seed 2.
        photos.getOnItemClick().invoke(1, photos.getListItem().get(1));
        await("the TV to show the image", () -> StandInTv.fetched().size() == 1);
        assertArrayEquals(image, StandInTv.fetched().get(0).bytes);
        View castPanel = gallery.requireView().findViewById(R.id.castContainerView);
        // From index 1 of 2, next wraps to index 0, whose file was written with seed 1.
        castPanel.findViewById(R.id.nextButton).performClick(); // past the last photo: the first
        await("the TV to show the next image", () -> StandInTv.fetched().size() == 2);
        assertArrayEquals(first, StandInTv.fetched().get(1).bytes);
        castPanel.findViewById(R.id.exitButton).performClick();
        await("the controls to close", () -> castPanel.getVisibility() == View.GONE);

        // Posting the event on RxBus stands in for driving the spinner UI itself.
        RxBus.INSTANCE.post(new OnCategorySelected(1)); // "Videos" picked in the spinner
        await("the videos", () -> grid.getAdapter().getItemCount() == 1);
        // photos is the adapter read before the category switch. The test keeps using it, so it
        // expects the grid to hold the same adapter, now listing clip.mp4 at index 0.
        photos.getOnItemClick().invoke(0, photos.getListItem().get(0));
        await("the TV to fetch the video", () -> StandInTv.fetched().size() == 3);
        assertArrayEquals(video, StandInTv.fetched().get(2).bytes);
        CastDetailView controls = (CastDetailView) gallery.getChildFragmentManager().findFragmentById(R.id.castContainerView);
        // Playback state is read from the view model of the CastDetailView fragment hosted in
        // castContainerView.
        await("the TV to play it", () -> controls.getViewModel().mediaState.getValue() == MediaState.Playing);

        SeekBar seekbar = controls.requireView().findViewById(R.id.seekbar);
        controls.requireView().findViewById(R.id.fastForwardButton).performClick();
        // The seekbar counts seconds of the 60000 ms clip, so progress 10 means fast forward moved
        // playback to 0:10.
        await("the TV at 0:10", () -> seekbar.getProgress() == 10);

        controls.requireView().findViewById(R.id.playCircleButton).performClick();
        await("the TV to pause", () -> controls.getViewModel().mediaState.getValue() == MediaState.Paused
                && Integer.valueOf(R.drawable.ic_play).equals(controls.getViewModel().playButtonIcon.getValue()));
        seekbar.setProgress(5);
        // After setProgress the test calls onStopTrackingTouch, as the end of a drag would, and
        // expects the seek to follow from that call.
        shadowOf(seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(seekbar);
        // Seekbar progress 5 becomes 5000 ms in currentProgress, and the label shows it as 0:05.
        await("the TV at 0:05", () -> Long.valueOf(5000).equals(controls.getViewModel().currentProgress.getValue()));
        assertEquals("0:05", ((TextView) controls.requireView().findViewById(R.id.currentProgressTextView)).getText().toString());

        castPanel.findViewById(R.id.exitButton).performClick();
        await("the controls to close", () -> castPanel.getVisibility() == View.GONE);

        // The free casts used up: a tap opens the paywall as the quota manager does.
        app.quotaManager.resetQuota("media_cast", 0);
        photos.getOnItemClick().invoke(0, photos.getListItem().get(0));
        // The paywall activity is checked at once, with no wait, so it must be started
        // synchronously within the tap handler.
        assertEquals("co.solvaza.firestick.view.directStoreView.DirectStoreView",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoThatCannotBeReadIsListedWithoutALength() throws Exception {
        write("clip.mp4", 3);
        // Makes the metadata retriever throw for clip.mp4, so reading its duration fails.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(app, Uri.fromFile(file("clip.mp4"))),
                new IllegalArgumentException("not a video"));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        // Queries through MediaItem directly, with no TV or activity involved.
        List<MediaItem> videos = MediaItem.Companion.queryVideos(app);
        assertEquals(1, videos.size());
        assertEquals("clip.mp4", videos.get(0).getName());
        // The failed read gives a duration of 0 instead of dropping the item from the list.
        assertEquals(0, videos.get(0).getVideoDuration());
    }
}
