/*
 * Player listener for the channel detail screen. Its main work is in onTracksChanged, which turns
 * the video tracks of each new track set into a list of resolutions with no repeated names. It
 * marks a track as selected in the fragment's resolution adapter and posts the list to the view
 * model. onPlayerError also logs the error code and its name. Every callback, these two included,
 * first passes its arguments on to a PlayerListenerEvents method, with this listener as the first
 * argument.
 */
package channel.detail.listeners;

import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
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
import com.calterex.bangladeshtelevision.data.mapper.ResolutionMapperKt;
import com.calterex.bangladeshtelevision.domain.model.Resolution;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.player.PlayerListenerEvents;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.Listener {
    public final ChannelDetailFragment fragment;

    public PlayerEventListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // Forwarded before the scan, so PlayerListenerEvents sees the tracks even if the work
        // below throws.
        PlayerListenerEvents.onTracksChanged(this, tracks);

        ChannelDetailFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Iterator<Tracks.Group> iterator = tracks.getGroups().iterator();

        Intrinsics.checkNotNullExpressionValue(iterator, "tracks.groups.iterator()");
        // Collects resolutions in the order their tracks are met, and compares them by name only.
        ArrayList<Resolution> found = new ArrayList<>();
        while (iterator.hasNext()) {
            Tracks.Group group = iterator.next();

            // Audio, text and other groups are skipped.
            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                // Number of tracks in this video group. Each index becomes a 1-based position
                // passed to toResolution.
                int length = group.length;

                for (int i = 0; i < length; i++) {
                    Format trackFormat = group.getTrackFormat(i);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "group.getTrackFormat(index)");
                    Resolution resolution = ResolutionMapperKt.toResolution(trackFormat, i + 1);

                    // A linear search for an entry with the same name. The first one met keeps its
                    // place and later tracks with a repeated name are dropped. For tracks named
                    // 1080p, 720p and 720p, the list ends as 1080p at position 1 and 720p at
                    // position 2.
                    Iterator<Resolution> listIterator = found.iterator();
                    Object match = null;
                    while (true) {
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object candidate = listIterator.next();
                        if (Intrinsics.areEqual(((Resolution) candidate).getName(), resolution.getName())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null) {
                        found.add(resolution);
                    }
                    // Runs for track 0 of every video group, whether or not its resolution was
                    // added. With several video groups, the first track of the last group ends up
                    // selected.
                    if (i == 0) {
                        fragment.getResolutionAdapter().selectedResolution = resolution;
                    }
                }
            }
        }

        ChannelDetailViewModel viewModel = fragment.getViewModel();
        // updateNames rewrites the collected list before it is published. When the track set has
        // no video group, the list passed in is empty.
        List<Resolution> resolutions = Resolution.Companion.updateNames(found);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(resolutions, "resolutions");
        // postValue may be called off the main thread. LiveData delivers on the main thread, and
        // if several posts land before delivery, only the latest is delivered.
        viewModel.resolutions.postValue(resolutions);
        // Logged at error level on every track change.
        Log.e("BaseFragment", "onTracksChanged: ");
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

    /**
     * Newer cue callback that receives a CueGroup. The list overload below is the older form, and
     * each is forwarded separately.
     */
    @Override
    public final void onCues(CueGroup cueGroup) {
        PlayerListenerEvents.onCues(this, cueGroup);
    }

    @Override
    public final void onCues(List list) {
        // Older list-based cue callback, forwarded to onCuesList.
        PlayerListenerEvents.onCuesList(this, list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerEvents.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerEvents.onDeviceVolumeChanged(this, volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // Receives the player and the set of events reported together in one batch, and forwards
        // them unchanged.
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
     * Older loading callback, forwarded to the legacy handler. onIsLoadingChanged above carries
     * the same flag through the newer path.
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
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        PlayerListenerEvents.onPlaybackSuppressionReasonChanged(this, reason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // After forwarding, both the numeric error code and its readable name are logged under the
        // BaseFragment tag. Playback is not retried here.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        PlayerListenerEvents.onPlayerError(this, playbackException);
        Log.e("BaseFragment", "onPlayerError: " + playbackException.errorCode);
        Log.e("BaseFragment", "onPlayerError: " + playbackException.getErrorCodeName());
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerEvents.onPlayerErrorChanged(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Older combined-state callback, forwarded to onPlayerStateLegacy. onPlayWhenReadyChanged
        // and onPlaybackStateChanged carry the same data separately.
        PlayerListenerEvents.onPlayerStateLegacy(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        // Single-argument older form. The three-argument overload below also carries the old and
        // new positions.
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
    public final void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerEvents.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        PlayerListenerEvents.onVolumeChanged(this, volume);
    }

}
