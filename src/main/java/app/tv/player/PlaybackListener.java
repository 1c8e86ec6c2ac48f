/*
 * Receives ExoPlayer events for the TV playback fragment and forwards each one, together with this
 * listener, to a matching static helper in PlayerListenerEvents. The end of playback is also
 * handled here: after forwarding, reaching the ended state stops the fragment's resolver. The
 * listener holds only the fragment it was built with and keeps no other state of its own. Beyond
 * getResolver at the end of playback, it never reaches into the fragment.
 */
package app.tv.player;

import androidx.annotation.NonNull;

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
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerListenerEvents;

public final class PlaybackListener implements Player.Listener {
    /**
     * Kept only so the ended state can reach the fragment's resolver; it is not null-checked here,
     * so a null fragment fails only when playback ends.
     */
    public final PlaybackVideoFragment fragment;

    public PlaybackListener(PlaybackVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(@Player.State int state) {
        PlayerListenerEvents.onPlaybackStateChanged(this, state);
        // The helper runs first, so it sees STATE_ENDED before the resolver is stopped; other
        // states are only forwarded.
        if (state == Player.STATE_ENDED) {
            PlaybackVideoFragment fragment = this.fragment;
            fragment.getResolver().stop();
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Fails fast on a null error before anything is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerListenerEvents.onPlayerError(this, error);
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes attributes) {
        PlayerListenerEvents.onAudioAttributesChanged(this, attributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        PlayerListenerEvents.onAudioSessionIdChanged(this, audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerEvents.onAvailableCommandsChanged(this, commands);
    }

    /**
     * The CueGroup form here and the older List form below both reach the helpers, the list one as
     * onCuesList.
     */
    @Override
    public void onCues(CueGroup cueGroup) {
        PlayerListenerEvents.onCues(this, cueGroup);
    }

    @Override
    public void onCues(List cues) {
        PlayerListenerEvents.onCuesList(this, cues);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerEvents.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerEvents.onDeviceVolumeChanged(this, volume, muted);
    }

    /**
     * Receives the batch of events from one player update in addition to the single-event
     * callbacks, so helpers may see the same change reported both ways.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerListenerEvents.onEvents(this, player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        PlayerListenerEvents.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerListenerEvents.onIsPlayingChanged(this, isPlaying);
    }

    /**
     * The older loading callback goes to its own legacy helper, separate from onIsLoadingChanged.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerListenerEvents.onLoadingChangedLegacy(this, isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        PlayerListenerEvents.onMaxSeekToPreviousPositionChanged(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerEvents.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        PlayerListenerEvents.onMetadata(this, metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerEvents.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerEvents.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        PlayerListenerEvents.onPlaybackSuppressionReasonChanged(this, reason);
    }

    /**
     * The error here has no null check, unlike onPlayerError.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        PlayerListenerEvents.onPlayerErrorChanged(this, error);
    }

    /**
     * The older combined play-when-ready and state callback goes to a legacy helper; the resolver
     * stop on the ended state happens only in onPlaybackStateChanged.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlayerListenerEvents.onPlayerStateLegacy(this, playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    /**
     * The single-argument form goes to a legacy helper, and the three-argument form below goes to
     * onPositionDiscontinuityInfo.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        PlayerListenerEvents.onPositionDiscontinuityLegacy(this, reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerListenerEvents.onPositionDiscontinuityInfo(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerListenerEvents.onRenderedFirstFrame(this);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerListenerEvents.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        PlayerListenerEvents.onSeekBackIncrementChanged(this, seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        PlayerListenerEvents.onSeekForwardIncrementChanged(this, seekForwardIncrementMs);
    }

    public void onSeekProcessed() {
        PlayerListenerEvents.onSeekProcessed(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        PlayerListenerEvents.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        PlayerListenerEvents.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        PlayerListenerEvents.onMediaMetadataLegacy(this, width, height);
    }

    /**
     * Timeline changes, with their reason code, pass through unchanged; any handling lives in the
     * helper.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerEvents.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        PlayerListenerEvents.onTrackSelectionParametersChanged(this, parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        PlayerListenerEvents.onTracksChanged(this, tracks);
    }

    /**
     * Video size changes are only forwarded; this listener does not resize anything itself.
     */
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerEvents.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        PlayerListenerEvents.onVolumeChanged(this, volume);
    }
}
