// Stand-in for Play's in-app review com.google.android.play.core.review.ReviewInfo (Google's Maven only).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
