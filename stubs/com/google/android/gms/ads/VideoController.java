// Stand-in for Google Mobile Ads (see MobileAds): plays the placeholder ad's video once someone
// listens to it, on the main thread's clock: it starts at once and ends after its length.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class VideoController {
    private final long durationMs;

    VideoController(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callbacks::onVideoStart);
        handler.postDelayed(callbacks::onVideoEnd, durationMs);
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoEnd() {
        }
    }
}
