/*
 * Builds the directstorefirst analytics event with one fixed direct_store_first property and no
 * input from the caller.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class DirectStoreFirst extends EventInfo {

    public DirectStoreFirst() {
        super("directstorefirst", Log2.mapOf(new Pair<>("direct_store_first", "Fire Remote")));
    }
}
