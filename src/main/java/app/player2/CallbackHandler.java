package app.player2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.n_2;
import androidx.activity.result.ActivityResult;

import databinding.PlayerBinding;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calterex.bangladeshtelevision.domain.model.Count;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;

import images.ImageLoader;
import runtime.Intrinsics;

/**
 * One wrapper over several interfaces. Each method casts target to the type its interface needs,
 * so an instance works only through the interface that matches the object it was built with.
 */
public final class CallbackHandler implements ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, MediaCodecUtil.f_2, FirebaseInstanceIdInternal.NewTokenListener, OnFailureListener, SuccessContinuation, androidx.lifecycle.t_2, androidx.activity.result.a_2 {
    public final Object target;

    @Override
    public final void a(Object object) {
        Context activity = (TvMainActivity) this.target;
        ActivityResult result = (ActivityResult) object;
        int stable = TvMainActivity.stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (result.d == -1) {
            // Open the app's store page when the result is OK.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Limited to the Play Store package. If nothing can handle the intent,
                // resolveActivity returns null and nothing is opened.
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception exception) {
                // Failures are only logged under the tag TvMainActivity, so this handler does not
                // throw.
                Log.e("TvMainActivity",
                        android.support.v4.media.b_2.f("navigateToGooglePlayStore: ").append(exception.getMessage()).toString());
            }
        }
    }

    @Override
    public final void c(Object object) {
        PlayerActivity activity = (PlayerActivity) this.target;
        Count count = (Count) object;
        int stable = PlayerActivity.stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (count != null) {
            View view;
            // A total count of 25200 or more switches to the max-user image, and any lower count
            // restores the player view. A null count changes nothing.
            if (count.getTotalCount() >= 25200L) {
                // Stop playback and show the max-user image instead of the player.
                activity.requirePlayer().stop();
                // After stopping, the player is released and the field cleared, so later code sees
                // no player.
                Player player = activity.player;
                if (player != null) {
                    player.release();
                }
                activity.player = null;
                StyledPlayerView playerView = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                n_2.k(playerView);
                ShapeableImageView maxUserImage = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                ImageLoader.load(maxUserImage, count.getMaxUserImage());
                view = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(view, "binding.ivMaxUser");
            } else {
                ShapeableImageView maxUserImage = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                n_2.k(maxUserImage);
                View playerView = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                // 0 is View.VISIBLE. If the player view is already shown, the method returns
                // without setting it again.
                if (playerView.getVisibility() == 0) {
                    return;
                }
                view = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.playerView");
            }
            // Shows whichever view the branch above selected: the max-user image or the player
            // view.
            view.setVisibility(0);
        }
    }

    public CallbackHandler(Object object) {
        this.target = object;
    }

    @Override
    public final int b(Object object) {
        return MediaCodecUtil.c((Format) this.target, (MediaCodecInfo) object);
    }

    @Override
    public final void invoke(Object object) {
        // target must be a PlaybackState; listeners receive its playWhenReady and playback state
        // in one call.
        PlaybackState playbackState = (PlaybackState) this.target;
        ((Player.Listener) object).onPlayerStateChanged(playbackState.playWhenReady, playbackState.playbackState);
    }

    @Override
    public final void onFailure(Exception exception) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exception);
    }

    @Override
    public final void onNewToken(String string2) {
        FirebaseMessaging.e((FirebaseMessaging) this.target, string2);
    }

    @Override
    public final Task then(Object object) {
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.target, (Void) object);
    }

    @Override
    public final long timeUsToTargetTime(long l) {
        // target must be the FLAC metadata; the time in microseconds is turned into a sample
        // number that serves as the seek target.
        return ((FlacStreamMetadata) this.target).getSampleNumber(l);
    }
}
