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


/**
 * Overrides every Player.Listener callback, including deprecated ones. Each forwards its arguments
 * to the static method of the same name on PlayerListenerEvents, with this listener as the first argument. Only the two error
 * callbacks add anything: logging under the BaseActivity tag. Adding or removing an override
 * changes which calls reach PlayerListenerEvents.
 */
public final class PlayerEventListener implements Player.Listener {

    public PlayerEventListener() {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        PlayerListenerEvents.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        PlayerListenerEvents.onAudioSessionIdChanged(this, audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerEvents.onAvailableCommandsChanged(this, commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        PlayerListenerEvents.onCues(this, cueGroup);
    }

    /**
     * The list form of the cue callback is overridden next to the CueGroup form, and each forwards
     * separately.
     */
    @Override
    public final void onCues(List cues) {
        PlayerListenerEvents.onCuesList(this, cues);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerEvents.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerEvents.onDeviceVolumeChanged(this, volume, muted);
    }

    /**
     * ExoPlayer calls onEvents after the individual callbacks for the same batch of changes.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        PlayerListenerEvents.onEvents(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        PlayerListenerEvents.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerListenerEvents.onIsPlayingChanged(this, isPlaying);
    }

    /**
     * ExoPlayer reports a loading change through both this and onIsLoadingChanged, so one change
     * forwards twice.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        PlayerListenerEvents.onLoadingChangedLegacy(this, isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        PlayerListenerEvents.onMaxSeekToPreviousPositionChanged(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerEvents.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        PlayerListenerEvents.onMetadata(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerEvents.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerEvents.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerListenerEvents.onPlaybackStateChanged(this, playbackState);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        PlayerListenerEvents.onPlaybackSuppressionReasonChanged(this, playbackSuppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        PlayerListenerEvents.onPlayerError(this, playbackException);
        // Error-level lines for the numeric code, its name and the localized message, in that
        // order.
        Log.e("BaseActivity", "onPlayerError: " + playbackException.errorCode);
        Log.e("BaseActivity", "onPlayerError: " + playbackException.getErrorCodeName());
        Log.e("BaseActivity", "onPlayerError: " + playbackException.getLocalizedMessage());
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerEvents.onPlayerErrorChanged(this, playbackException);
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
        PlayerListenerEvents.onPlayerStateLegacy(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    /**
     * The single-argument form comes alongside the three-argument one for each discontinuity.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        PlayerListenerEvents.onPositionDiscontinuityLegacy(this, reason);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerListenerEvents.onPositionDiscontinuityInfo(this, oldPosition, newPosition, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListenerEvents.onRenderedFirstFrame(this);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        PlayerListenerEvents.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        PlayerListenerEvents.onSeekBackIncrementChanged(this, seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        PlayerListenerEvents.onSeekForwardIncrementChanged(this, seekForwardIncrementMs);
    }

    public final void onSeekProcessed() {
        PlayerListenerEvents.onSeekProcessed(this);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        PlayerListenerEvents.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        PlayerListenerEvents.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        PlayerListenerEvents.onMediaMetadataLegacy(this, width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerEvents.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerEvents.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        PlayerListenerEvents.onTracksChanged(this, tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerEvents.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        PlayerListenerEvents.onVolumeChanged(this, volume);
    }
}
