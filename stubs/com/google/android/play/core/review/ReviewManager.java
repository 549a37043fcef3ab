// Stand-in for Play's in-app review com.google.android.play.core.review.ReviewManager (Google's Maven
// only): the review flow is a plain dialog over the activity, which the user leaves with "Not now".
package com.google.android.play.core.review;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("★★★★★")
                .setNegativeButton("Not now", null)
                .show();
        return Task.forResult(null);
    }
}
