package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import co.solvaza.library.extension.showLog
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks the user for a review with Play's in-app review flow.
 */
open class ClientRatingManager(app: Application) {
    private val reviewManager = ReviewManagerFactory.create(app)

    fun startReview(activity: Activity) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            // A failed request only skips this prompt.
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                showLog("Review flow unavailable")
            }
        }
    }
}
