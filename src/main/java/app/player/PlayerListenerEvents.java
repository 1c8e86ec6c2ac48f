package app.player;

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
 * Every method here has an empty body, so a call never reaches the listener and has no effect. The
 * Deprecated marks only flag the legacy entry points; they behave the same as the rest.
 */
public final class PlayerListenerEvents {
   /**
    * Any int is accepted, including values outside Player's repeat mode constants, because the
    * value is never checked.
    */
   public static void onRepeatModeChanged(Player.Listener listener, int value) {
   }

   /**
    * Zero or negative increments pass without error, since nothing validates the long.
    */
   public static void onSeekBackIncrementChanged(Player.Listener listener, long value) {
   }

   public static void onSeekForwardIncrementChanged(Player.Listener listener, long value) {
   }

   @Deprecated
   public static void onSeekProcessed(Player.Listener listener) {
   }

   public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean value) {
   }

   public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean value) {
   }

   /**
    * Both ints are ignored, as is the listener.
    */
   public static void onMediaMetadataLegacy(Player.Listener listener, int first, int second) {
   }

   /**
    * A null timeline cannot fail here, because neither the timeline nor the reason is read.
    */
   public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
   }

   public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters) {
   }

   public static void onTracksChanged(Player.Listener listener, Tracks tracks) {
   }

   public static void onVideoSizeChanged(Player.Listener listener, VideoSize size) {
   }

   /**
    * Values outside 0 to 1, and NaN, are accepted and dropped without any clamping.
    */
   public static void onVolumeChanged(Player.Listener listener, float value) {
   }

   public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes attributes) {
   }

   public static void onAudioSessionIdChanged(Player.Listener listener, int value) {
   }

   public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
   }

   public static void onCues(Player.Listener listener, CueGroup group) {
   }

   @Deprecated
   public static void onCuesList(Player.Listener listener, List list) {
   }

   public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo info) {
   }

   /**
    * The volume and the muted flag are both discarded, so neither the level nor the mute state
    * changes through this call.
    */
   public static void onDeviceVolumeChanged(Player.Listener listener, int value, boolean flag) {
   }

   /**
    * Nothing is dispatched, so the individual callbacks never fire from here either.
    */
   public static void onEvents(Player.Listener listener, Player player, Player.Events events) {
   }

   public static void onIsLoadingChanged(Player.Listener listener, boolean value) {
   }

   /**
    * Repeated calls with the same value behave exactly like a change, since no previous state is
    * kept for comparison.
    */
   public static void onIsPlayingChanged(Player.Listener listener, boolean value) {
   }

   @Deprecated
   public static void onLoadingChangedLegacy(Player.Listener listener, boolean value) {
   }

   public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long value) {
   }

   public static void onMediaItemTransition(Player.Listener listener, MediaItem item, int reason) {
   }

   public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata metadata) {
   }

   public static void onMetadata(Player.Listener listener, Metadata metadata) {
   }

   /**
    * Both the new flag and its reason int are ignored, so no reason value needs to be valid.
    */
   public static void onPlayWhenReadyChanged(Player.Listener listener, boolean value, int reason) {
   }

   public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters parameters) {
   }

   /**
    * The state int is not checked against Player's state constants.
    */
   public static void onPlaybackStateChanged(Player.Listener listener, int value) {
   }

   public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int value) {
   }

   /**
    * Errors passed here are dropped; this neither logs nor rethrows them.
    */
   public static void onPlayerError(Player.Listener listener, PlaybackException error) {
   }

   /**
    * Unlike onPlayerError, this one can receive a null error when an error clears, and that is
    * harmless because the argument is never read.
    */
   public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException error) {
   }

   @Deprecated
   public static void onPlayerStateLegacy(Player.Listener listener, boolean value, int state) {
   }

   public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata metadata) {
   }

   /**
    * Only the reason is passed here. The positions are in onPositionDiscontinuityInfo, which also
    * ignores them.
    */
   @Deprecated
   public static void onPositionDiscontinuityLegacy(Player.Listener listener, int reason) {
   }

   /**
    * Both positions and the reason are ignored.
    */
   public static void onPositionDiscontinuityInfo(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   /**
    * Takes no event data at all, so a call differs from the others only in the listener it names.
    */
   public static void onRenderedFirstFrame(Player.Listener listener) {
   }
}
