package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class TutorialEvent extends Event {
    /**
     * The action string is sent unchanged as "tutorial_action".
     */
    public TutorialEvent(String action) {
        super("tutorial", Log2.mapOf(new Pair<>("tutorial_action", action)));
    }
}
