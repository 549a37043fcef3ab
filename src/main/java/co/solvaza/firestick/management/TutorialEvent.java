/*
 * Builds the tutorial analytics event, passing the caller's action string unchanged as its
 * tutorial_action property.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class TutorialEvent extends EventInfo {
    public TutorialEvent(String action) {
        super("tutorial", Log2.mapOf(new Pair<>("tutorial_action", action)));
    }
}
