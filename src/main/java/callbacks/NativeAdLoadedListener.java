package callbacks;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import channel.detail.listeners.AdVideoLifecycleListener;
import databinding.ChannelDetailBinding;
import databinding.UnifiedAdBinding;

/**
 * Shows the native ad a non-local viewer gets before the channel: it fills the ad frame, and the
 * channel plays when the ad's video ends (at once when the ad has none).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ChannelDetailFragment fragment;

    public NativeAdLoadedListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
        ChannelDetailBinding binding = (ChannelDetailBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.adFrame.removeAllViews();
        UnifiedAdBinding adBinding = UnifiedAdBinding.inflate(fragment.getLayoutInflater(), binding.adFrame, true);
        MediaContent content = nativeAd.getMediaContent();
        if (content != null && content.getDuration() > 0) {
            content.getVideoController().setVideoLifecycleCallbacks(new AdVideoLifecycleListener(fragment, adBinding, content));
        } else {
            fragment.startPlayback();
        }
    }
}
