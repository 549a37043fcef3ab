package co.solvaza.firestick.base;

import static standin.Waits.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import co.solvaza.firestick.services.StopConnectionService;
import co.solvaza.firestick.view.tutorialView.TutorialView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInTv;
import standin.TvConnection;
import unnamed.RemoteDeviceManager;

// The app lets go of the TV when its last screen closes, and when StopConnectionService is started.
@RunWith(RobolectricTestRunner.class)
public class DisconnectTest {

    @Before
    public void connect() throws Exception {
        // The static screen count is reset so that only the screens built here decide when the
        // last one has closed.
        RemoteDeviceManager.activityCount = 0;
        TvConnection.connect();
        assertEquals(1, StandInTv.openConnections());
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    @Test
    public void closingTheLastScreenDropsTheTvConnection() throws Exception {
        ActivityController<TutorialView> first = Robolectric.buildActivity(TutorialView.class).setup();
        ActivityController<TutorialView> second = Robolectric.buildActivity(TutorialView.class).setup();
        // Destroying one of the two screens leaves the count at one.
        first.pause().stop().destroy();
        // The other screen is still open: the TV keeps its connection.
        Thread.sleep(300);
        // Nothing is expected to change here, so a fixed wait comes before the count is read
        // instead of polling.
        assertEquals(1, StandInTv.openConnections());
        second.pause().stop().destroy();
        await("the TV to see the connection close", () -> StandInTv.openConnections() == 0);
    }

    @Test
    public void theStopServiceDropsTheConnectionThenStopsItself() throws Exception {
        // The service is created and given one start command with flags 0 and start id 1. The
        // connection closes first, then the service stops itself.
        StopConnectionService service = Robolectric.buildService(StopConnectionService.class).create().startCommand(0, 1).get();
        await("the TV to see the connection close", () -> StandInTv.openConnections() == 0);
        await("the service to stop", () -> shadowOf(service).isStoppedBySelf());
    }
}
