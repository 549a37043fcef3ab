/*
 * Frame layout that holds the intro features layout; a null context throws on construction.
 */
package co.solvaza.library.views.directStore

import android.content.Context
import android.widget.FrameLayout
import co.solvaza.library.R

class IntroFeaturesView(context: Context?): FrameLayout(context!!) {

    init {
        inflate(context, R.layout.intro_features_ds_view, this)
    }
}
