package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import app.player2.c1_2;

/**
 * Overrides every Player.Listener callback, including deprecated ones. Each forwards its arguments
 * to a static method on c1_2, with this listener as the first argument. Only the two error
 * callbacks add anything: logging under the BaseActivity tag. Adding or removing an override
 * changes which calls reach c1_2.
 */
public final class PlayerEventListener implements Player.Listener {

    public PlayerEventListener() {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        c1_2.a(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        c1_2.b(this, audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        c1_2.c(this, commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        c1_2.d(this, cueGroup);
    }

    /**
     * The list form of the cue callback is overridden next to the CueGroup form, and each forwards
     * separately.
     */
    @Override
    public final void onCues(List cues) {
        c1_2.e(this, cues);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        c1_2.f(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        c1_2.g(this, volume, muted);
    }

    /**
     * ExoPlayer calls onEvents after the individual callbacks for the same batch of changes.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        c1_2.h(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        c1_2.i(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        c1_2.j(this, isPlaying);
    }

    /**
     * ExoPlayer reports a loading change through both this and onIsLoadingChanged, so one change
     * forwards twice.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        c1_2.k(this, isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        c1_2.l(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        c1_2.m(this, mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        c1_2.n(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        c1_2.o(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        c1_2.p(this, playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        c1_2.q(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        c1_2.r(this, playbackState);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        c1_2.s(this, playbackSuppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        c1_2.t(this, playbackException);
        // Error-level lines for the numeric code, its name and the localized message, in that
        // order.
        Log.e("BaseActivity", "onPlayerError: " + playbackException.errorCode);
        Log.e("BaseActivity", "onPlayerError: " + playbackException.getErrorCodeName());
        Log.e("BaseActivity", "onPlayerError: " + playbackException.getLocalizedMessage());
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        c1_2.u(this, playbackException);
        // ExoPlayer passes null here when the error clears, so each line checks for null and logs
        // "null" instead.
        Log.e("BaseActivity", "onPlayerErrorChanged: " + (playbackException != null ? Integer.valueOf(playbackException.errorCode) : null));
        Log.e("BaseActivity", "onPlayerErrorChanged: " + (playbackException != null ? playbackException.getErrorCodeName() : null));
        Log.e("BaseActivity", "onPlayerErrorChanged: " + (playbackException != null ? playbackException.getLocalizedMessage() : null));
    }

    /**
     * Deprecated combined callback. ExoPlayer also reports the same changes through
     * onPlayWhenReadyChanged and onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        c1_2.v(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        c1_2.w(this, mediaMetadata);
    }

    /**
     * The single-argument form comes alongside the three-argument one for each discontinuity.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        c1_2.x(this, reason);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        c1_2.y(this, oldPosition, newPosition, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        c1_2.z(this);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        c1_2.A(this, repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        c1_2.B(this, seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        c1_2.C(this, seekForwardIncrementMs);
    }

    @Override
    public final void onSeekProcessed() {
        c1_2.D(this);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        c1_2.E(this, shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        c1_2.F(this, skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        c1_2.G(this, width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        c1_2.H(this, timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        c1_2.I(this, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        c1_2.J(this, tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        c1_2.K(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        c1_2.L(this, volume);
    }
}
