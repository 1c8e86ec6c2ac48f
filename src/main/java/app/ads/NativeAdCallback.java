package app.ads;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import app.player.VideoEndListener;
import databinding.PlayerBinding;
import databinding.UnifiedAdBinding;

/**
 * Shows the native ad a non-local viewer gets before the stream: it fills the ad frame, and the
 * stream starts when the ad's video ends (at once when the ad has none).
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final PlayerActivity activity;

    public NativeAdCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        PlayerBinding binding = (PlayerBinding) activity.getBinding();
        binding.adFrame.removeAllViews();
        UnifiedAdBinding.inflate(activity.getLayoutInflater(), binding.adFrame, true);
        MediaContent content = nativeAd.getMediaContent();
        if (content != null && content.getDuration() > 0) {
            content.getVideoController().setVideoLifecycleCallbacks(new VideoEndListener(activity));
        } else {
            activity.startStream();
        }
    }
}
