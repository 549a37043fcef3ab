/*
 * Exercises the Apps tab of a live MainActivity against StandInTv. Page 0 lists the TV's installed
 * apps and page 1 lists the others. A tap launches an installed app or opens the store page for
 * one that is not installed. The tests also cover a pull-to-refresh after a new install, the
 * premium and paywall routes, and how the list disables and recovers when the adb connection
 * closes. Each test starts from openAppsTab, which connects, builds the activity and waits for
 * page 1 to fill. stopTv undoes the TV, package, property and singleton changes a test may have
 * made.
 */
package co.solvaza.firestick.view.mainView.appTab;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.R;
import co.solvaza.firestick.adapter.AppListAdapter;
import co.solvaza.firestick.adapter.MyAppsViewPagerAdapter;
import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Ripples;
import standin.StandInTv;
import standin.TvConnection;
import unnamed.RemoteDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class AppTabViewTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private AppTabView tab;

    // The Apps tab of the main screen, its phone connected to the stand-in TV (Netflix and Prime Video on it).
    @Before
    public void openAppsTab() throws Exception {
        TvConnection.connect();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is looked up in the activity's map, keyed by the class's simple name.
        tab = (AppTabView) main.getMaintainFragmentList().get(AppTabView.class.getSimpleName()).fragment;
        // Setup waits until the Other App grid has items, so every test begins with the lists
        // loaded.
        await("the apps", () -> list(1).getAdapter().getItemCount() > 0);
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        // Removes the Spotify package that the first test installs partway through, so the next
        // test sees the original package set.
        StandInTv.PACKAGES.remove("com.spotify.tv.android");
        System.clearProperty("firestore.data");
        RemoteDeviceManager.instance = null;
    }

    // The grid of page 0 ("My App") or 1 ("Other App"), laid out.
    private RecyclerView list(int page) {
        ViewPager pager = tab.requireView().findViewById(R.id.viewPager);
        RecyclerView list = ((AppListView) ((MyAppsViewPagerAdapter) pager.getAdapter()).getItem(page))
                .requireView().findViewById(R.id.listView);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create and bind view
        // holders for the visible positions, which tap() then looks up by adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private List<String> names(int page) {
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's own item list, so they keep the adapter's order, for
        // example [Netflix, Prime Video] on page 0.
        for (AppInfo info : ((AppListAdapter) list(page).getAdapter()).getListItem()) {
            names.add(info.getName());
        }
        return names;
    }

    private void tap(int page, int position) {
        // The click goes to the row's appImage child, not to the row view itself.
        list(page).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.appImage).performClick();
    }

    /**
     * Reads a private field by reflection and casts it to the wanted listener type. It is used to
     * fetch SwipeRefreshLayout's mListener so that onRefresh can be called without a swipe
     * gesture.
     */
    private static <T> T listener(Class<?> type, String name, Object view, Class<T> listenerType) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return listenerType.cast(field.get(view));
    }

    // The button's ripple hands the tap to its listener once it has played.
    private void tapButton(int id) {
        Ripples.tap(tab.requireView().findViewById(id));
    }

    @Test
    public void listsTheTvsAppsAndATapLaunchesOrOpensTheStorePage() throws Exception {
        ProgressBar progress = tab.requireView().findViewById(R.id.progressBar);
        await("the load to end", () -> progress.getVisibility() == View.GONE);
        TabLayout tabs = tab.requireView().findViewById(R.id.tabLayout);
        // Joins both tab titles so that one assertion checks them and their order.
        assertEquals("My App | Other App", tabs.getTabAt(0).getText() + " | " + tabs.getTabAt(1).getText());
        assertEquals("[Netflix, Prime Video]", names(0).toString());
        assertEquals("[Spotify, VLC, Kodi]", names(1).toString());

        tap(0, 0);
        // Netflix is installed, so the tap sends a monkey launch for its package. Spotify is not
        // installed, so the next tap must send a store-page VIEW intent instead.
        await("Netflix to start", () -> StandInTv.commands().contains("monkey -p com.netflix.ninja -c android.intent.category.LAUNCHER 1"));
        tap(1, 0);
        await("Spotify's store page", () -> StandInTv.commands().contains("am start -a android.intent.action.VIEW -d 'amzn://apps/android?p=com.spotify.tv.android'"));

        // Spotify installed meanwhile: a pull checks the stored list (no catalogue read) on the TV again.
        StandInTv.PACKAGES.put("com.spotify.tv.android", "1.0");
        // If the refresh read the catalogue again, this property would make that read fail, so
        // Spotify appearing shows that the stored list was checked instead.
        System.setProperty("firestore.data", "missing.json");
        SwipeRefreshLayout pull = ((View) list(0).getParent()).findViewById(R.id.swipeRefreshLayout);
        listener(SwipeRefreshLayout.class, "mListener", pull, SwipeRefreshLayout.OnRefreshListener.class).onRefresh();
        // Also requiring the progress bar to be gone makes sure the refresh has fully ended before
        // page 1 is read.
        await("Spotify among my apps", () -> names(0).contains("Spotify") && progress.getVisibility() == View.GONE);
        assertEquals("[VLC, Kodi]", names(1).toString());

        // The premium button opens the store.
        tapButton(R.id.coronaButton);
        assertEquals("co.solvaza.firestick.view.directStoreView.DirectStoreOneView",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The free app clicks used up: a tap opens the paywall and sends nothing.
        app.quotaManager.resetQuota("app_click", 0);
        // The command count taken before the tap proves that the blocked tap sent nothing to the
        // TV.
        int sent = StandInTv.commands().size();
        tap(0, 1);
        assertEquals("co.solvaza.firestick.view.directStoreView.DirectStoreView",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(sent, StandInTv.commands().size());
    }

    @Test
    public void theListIsDisabledWhileAdbIsDownAndReconnectBringsItBack() throws Exception {
        // The connection drops (as the mirror screen drops it on losing the TV): the list takes no taps.
        RemoteDeviceManager.instance.adbClient.close();
        // Holding this adapter lets the later checks watch the same instance become disabled and
        // then enabled again.
        AppListAdapter mine = (AppListAdapter) list(0).getAdapter();
        await("the list disabled", mine::isDisabled);
        tap(0, 0);
        // A tap on the disabled list must not count toward the quota, so the click count stays 0.
        assertEquals(0, app.quotaManager.getAppClickCount());

        // A reconnect while the TV is off finds its port closed: the button stays in sight.
        StandInTv.stop();
        View reconnect = tab.requireView().findViewById(R.id.reconnectButton);
        // With the TV stopped this reconnect attempt fails, and the button has to remain visible
        // afterwards.
        tapButton(R.id.reconnectButton);
        await("the reconnect button", () -> reconnect.getVisibility() == View.VISIBLE);

        // Restarting the TV lets the second reconnect succeed, which must hide the button and
        // re-enable the adapter held above.
        StandInTv.start();
        tapButton(R.id.reconnectButton);
        await("the list enabled", () -> !mine.isDisabled() && reconnect.getVisibility() == View.GONE);
        tap(0, 0);
        // Confirms that the restored connection carries commands to the TV again.
        await("Netflix to start", () -> StandInTv.commands().contains("monkey -p com.netflix.ninja -c android.intent.category.LAUNCHER 1"));
    }
}
