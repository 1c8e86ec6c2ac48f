/*
 * Snapshot of player state in which nearly every field is final. Each with or copy method builds a
 * new instance from the current one and changes only what its arguments name. The three position
 * fields are volatile and not final, so they may be written after construction and still be read
 * across threads. createInitial builds the starting snapshot that later copies grow from.
 */
package app.player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackState {
    /**
     * Wraps a fresh Object as the period uid, so it matches no real period.
     */
    public static final MediaSource.MediaPeriodId DUMMY_MEDIA_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());
    /**
     * Volatile and not final, like positionUs and totalBufferedDurationUs, so updates are seen by
     * other threads without a new snapshot.
     */
    public volatile long bufferedPositionUs;
    public final long discontinuityPositionUs;
    public final boolean isLoading;
    public final boolean isSleeping;
    /**
     * The period being loaded, which can differ from periodId, the one playing.
     */
    public final MediaSource.MediaPeriodId loadingMediaPeriodId;
    public final ExoPlaybackException playbackError;
    public final PlaybackParameters playbackParameters;
    /**
     * Holds one of the Player.STATE_ constants; createInitial starts it at STATE_IDLE.
     */
    public final int playbackState;
    public final int playbackSuppressionReason;
    public final boolean playWhenReady;
    public final MediaSource.MediaPeriodId periodId;
    public volatile long positionUs;
    /**
     * C.TIME_UNSET means no content position was requested.
     */
    public final long requestedContentPositionUs;
    public final List<Metadata> staticMetadata;
    public final Timeline timeline;
    public volatile long totalBufferedDurationUs;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;

    /**
     * Argument order differs from field order. Swapped long arguments would compile without any
     * warning.
     */
    public PlaybackState(Timeline timeline, MediaSource.MediaPeriodId periodId, long requestedContentPositionUs, long discontinuityPositionUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata, MediaSource.MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, boolean isSleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.isSleeping = isSleeping;
    }

    /**
     * Only the track selector result comes from the caller; every other field takes the fixed
     * value below.
     */
    public static PlaybackState createInitial(TrackSelectorResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaSource.MediaPeriodId mediaPeriodId = DUMMY_MEDIA_PERIOD_ID;
        TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
        // An empty metadata list.
        ImmutableList<Metadata> immutableList = ImmutableList.of();
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        // The initial state has an empty timeline and empty track groups, with the dummy id as
        // both the playing and the loading period. It has no error, is neither loading nor set to
        // play, and has no suppression reason and default parameters. All positions are 0, and the
        // requested content position is unset.
        return new PlaybackState(timeline, mediaPeriodId, C.TIME_UNSET, 0L, Player.STATE_IDLE, null, false, trackGroupArray, trackSelectorResult, immutableList, mediaPeriodId, false, Player.PLAYBACK_SUPPRESSION_REASON_NONE, playbackParameters, 0L, 0L, 0L, false);
    }

    /**
     * Only the loading period changes; the playing period and all positions are kept.
     */
    public final PlaybackState withLoadingMediaPeriodId(MediaSource.MediaPeriodId mediaPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, mediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    /**
     * The list argument replaces staticMetadata. Timeline, state, error, loading flag, play
     * settings, parameters and sleeping flag are copied. bufferedPositionUs is read once here, so
     * a write made after the read is not in the copy.
     */
    public final PlaybackState copyWithPositionInfo(MediaSource.MediaPeriodId mediaPeriodId, long positionUs, long requestedContentPositionUs, long discontinuityPositionUs, long totalBufferedDurationUs, TrackGroupArray trackGroupArray, TrackSelectorResult trackSelectorResult, List<Metadata> list) {
        // bufferedPositionUs and loadingMediaPeriodId are kept.
        return new PlaybackState(this.timeline, mediaPeriodId, requestedContentPositionUs, discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, trackGroupArray, trackSelectorResult, list, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, this.isSleeping);
    }

    /**
     * The flag and its suppression reason always change together.
     */
    public final PlaybackState withPlayWhenReady(boolean playWhenReady, int playbackSuppressionReason) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    /**
     * Passing null gives a copy without an error.
     */
    public final PlaybackState withPlaybackError(ExoPlaybackException exoPlaybackException) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, exoPlaybackException, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    /**
     * Changes the Player.STATE_ value only; positions and error stay as they are.
     */
    public final PlaybackState withPlaybackState(int playbackState) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    /**
     * Both period ids are kept as they are and not checked against the new timeline.
     */
    public final PlaybackState withTimeline(Timeline timeline) {
        return new PlaybackState(timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }
}
