// Stand-in for Google Mobile Ads (see MobileAds): a placeholder ad's media, a video of a few seconds.
package com.google.android.gms.ads;

public class MediaContent {
    private static final float DURATION_SECONDS = 5f;
    private final VideoController videoController = new VideoController((long) (DURATION_SECONDS * 1000));

    /** The video's length in seconds. */
    public float getDuration() {
        return DURATION_SECONDS;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
