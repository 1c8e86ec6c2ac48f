/*
 * Implements several unrelated callback interfaces on one object, and each method casts the single
 * target to the type it needs. A TvMainActivity serves activity results, a PlayerActivity serves
 * count updates, a Format serves decoder scoring and a PlaybackState serves listener events. A
 * FirebaseRemoteConfig serves the continuation and FlacStreamMetadata serves seek conversion.
 * Calling a method whose target type does not match throws ClassCastException. onFailure and
 * onNewToken have empty bodies.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ui.support.Views;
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calterex.bangladeshtelevision.domain.model.Count;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;

import app.image.ImageLoader;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHandler implements ListenerSet.Event, FirebaseInstanceIdInternal.NewTokenListener, OnFailureListener, SuccessContinuation, Observer, ActivityResultCallback<ActivityResult> {
    /**
     * The one object every method casts; which methods are usable depends on its runtime type.
     */
    public final Object target;

    @Override
    public final void onActivityResult(ActivityResult result) {
        Context activity = (TvMainActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any result code other than RESULT_OK does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Open the app's store page when the result is OK.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Builds the store details link from this app's package name.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Limits the intent to the Play Store app; with no such handler, resolveActivity
                // returns null and nothing starts.
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception exception) {
                // Any failure is only logged with the message, so the callback never throws.
                Log.e("TvMainActivity",
                        new StringBuilder("navigateToGooglePlayStore: ").append(exception.getMessage()).toString());
            }
        }
    }

    @Override
    public final void onChanged(Object object) {
        PlayerActivity activity = (PlayerActivity) this.target;
        Count count = (Count) object;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null count leaves both views as they are.
        if (count != null) {
            View view;
            // Counts of 25200 and more take the limit path, e.g. 25200 shows the image and 25199
            // shows the player.
            if (count.getTotalCount() >= 25200L) {
                // Stop playback and show the max-user image instead of the player.
                // After stopping, the player is released and the field cleared, so later code sees
                // no player: a later count over the limit finds none left to stop.
                Player player = activity.player;
                if (player != null) {
                    player.stop();
                    player.release();
                }
                activity.player = null;
                StyledPlayerView playerView = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                Views.hide(playerView);
                ShapeableImageView maxUserImage = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                // Loads the image URL carried by the count into the max-user view, which is made
                // visible at the end.
                ImageLoader.loadImage(maxUserImage, count.getMaxUserImage());
                view = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(view, "binding.ivMaxUser");
            } else {
                ShapeableImageView maxUserImage = ((PlayerBinding) activity.getBinding()).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                Views.hide(maxUserImage);
                View playerView = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                // 0 is View.VISIBLE; an already visible player returns early. The player itself is
                // not recreated on this path.
                if (playerView.getVisibility() == 0) {
                    return;
                }
                view = ((PlayerBinding) activity.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.playerView");
            }
            // Shared last step: whichever view the branch chose becomes visible.
            view.setVisibility(View.VISIBLE);
        }
    }

    public CallbackHandler(Object object) {
        this.target = object;
    }

    // Scores a decoder for the target format: 1 when it supports it, 0 when not, -1 when unknown.
    public final int getScore(Object object) {
        try {
            return ((MediaCodecInfo) object).isFormatSupported((Format) this.target) ? 1 : 0;
        } catch (DecoderQueryException e) {
            return -1;
        }
    }

    @Override
    public final void invoke(Object object) {
        // Forwards the snapshot's play-when-ready flag and playback state to each listener.
        PlaybackState playbackState = (PlaybackState) this.target;
        ((Player.Listener) object).onPlayerStateChanged(playbackState.playWhenReady, playbackState.playbackState);
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final void onNewToken(String token) {
    }

    @Override
    public final Task then(Object object) {
        // Returns the activation task so the chained task continues with its result.
        return ((FirebaseRemoteConfig) this.target).activate();
    }

    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a FLAC sample number using the stream metadata.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
