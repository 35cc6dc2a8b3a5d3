/* Plain stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review, not served by Maven Central). */
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
