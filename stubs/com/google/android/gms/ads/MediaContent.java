// Stand-in for Google Mobile Ads (see MobileAds): a placeholder ad's media, with no video.
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public float getDuration() {
        return 0f;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
