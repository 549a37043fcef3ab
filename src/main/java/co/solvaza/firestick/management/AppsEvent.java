/*
 * Builds the "apps" analytics event from an AppInfo, turning its name, first category and install
 * state into string properties so the map never holds a null value.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.firestick.database.AppInfo;
import co.solvaza.firestick.database.Category;

import java.util.List;
import java.util.Map;

import co.solvaza.library.managers.EventInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppsEvent extends EventInfo {

    public AppsEvent(AppInfo appInfo) {
        super("apps", propertiesOf(appInfo));
    }

    /**
     * A null name becomes an empty string before it is stored, the same way a missing category is
     * handled below.
     */
    private static final Map<String, String> propertiesOf(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");

        String name = appInfo.getName();
        if (name == null) {
            name = "";
        }

        List<Category> categories = appInfo.getCategories();
        Category category;
        String categoryName;
        // Only the first category counts; a null or empty list, or a null first entry or name,
        // gives an empty category string.
        if (categories != null && (category = CollectionsKt.getOrNull(categories, 0)) != null) {
            categoryName = category.getName();
        } else {
            categoryName = null;
        }

        if (categoryName == null) {
            categoryName = "";
        }

        // is_opened is fixed at "true", while is_downloaded is the text of isInstalled, e.g.
        // "false" for an app that is not installed.
        Pair[] pairs = new Pair[]{
                new Pair<>("app_name", name),
                new Pair<>("category", categoryName),
                new Pair<>("is_downloaded", String.valueOf(appInfo.isInstalled())),
                new Pair<>("is_opened", "true")
        };
        return MapsKt.mapOf(pairs);
    }
}
