package app.player2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Snapshot of player state. Only the three volatile position fields can change in place; every
 * other change builds a new instance. Each with or copy method carries all fields it does not
 * replace over unchanged.
 */
public final class PlaybackState {
    /**
     * Placeholder period id keyed by a fresh Object, so its uid matches no other object.
     */
    public static final MediaSource.MediaPeriodId DUMMY_MEDIA_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());
    public volatile long bufferedPositionUs;
    public final long discontinuityPositionUs;
    public final boolean isLoading;
    public final boolean isSleeping;
    public final MediaSource.MediaPeriodId loadingMediaPeriodId;
    public final ExoPlaybackException playbackError;
    public final PlaybackParameters playbackParameters;
    public final int playbackState;
    public final int playbackSuppressionReason;
    public final boolean playWhenReady;
    public final MediaSource.MediaPeriodId periodId;
    public volatile long positionUs;
    public final long requestedContentPositionUs;
    public final List<Metadata> staticMetadata;
    public final Timeline timeline;
    public volatile long totalBufferedDurationUs;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;

    /**
     * Argument order differs from field order. l is requestedContentPositionUs, l2
     * discontinuityPositionUs, l3 bufferedPositionUs, l4 totalBufferedDurationUs and l5
     * positionUs. Swapped long arguments would compile without any warning.
     */
    public PlaybackState(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long l, long l2, int n, ExoPlaybackException exoPlaybackException, boolean bl, TrackGroupArray trackGroupArray, TrackSelectorResult trackSelectorResult, List<Metadata> list, MediaSource.MediaPeriodId mediaPeriodId2, boolean bl2, int n2, PlaybackParameters playbackParameters, long l3, long l4, long l5, boolean bl3) {
        this.timeline = timeline;
        this.periodId = mediaPeriodId;
        this.requestedContentPositionUs = l;
        this.discontinuityPositionUs = l2;
        this.playbackState = n;
        this.playbackError = exoPlaybackException;
        this.isLoading = bl;
        this.trackGroups = trackGroupArray;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = list;
        this.loadingMediaPeriodId = mediaPeriodId2;
        this.playWhenReady = bl2;
        this.playbackSuppressionReason = n2;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = l3;
        this.totalBufferedDurationUs = l4;
        this.positionUs = l5;
        this.isSleeping = bl3;
    }

    public static PlaybackState createInitial(TrackSelectorResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaSource.MediaPeriodId mediaPeriodId = DUMMY_MEDIA_PERIOD_ID;
        TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
        ImmutableList<Metadata> immutableList = ImmutableList.of();
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        // The initial state has an empty timeline and empty track groups, with the dummy id as
        // both the playing and the loading period. It has no error, is neither loading nor set to
        // play, and uses suppression reason 0 and default parameters. All positions are 0, and the
        // requested content position is Long.MIN_VALUE + 1.
        return new PlaybackState(timeline, mediaPeriodId, -9223372036854775807L, 0L, 1, null, false, trackGroupArray, trackSelectorResult, immutableList, mediaPeriodId, false, 0, playbackParameters, 0L, 0L, 0L, false);
    }

    public final PlaybackState withLoadingMediaPeriodId(MediaSource.MediaPeriodId mediaPeriodId) {
        // Only the loading period changes; the playing period id stays as it was.
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, mediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState copyWithPositionInfo(MediaSource.MediaPeriodId mediaPeriodId, long l, long l2, long l3, long l4, TrackGroupArray trackGroupArray, TrackSelectorResult trackSelectorResult, List<Metadata> list) {
        // l becomes positionUs, l2 requestedContentPositionUs, l3 discontinuityPositionUs and l4
        // totalBufferedDurationUs. bufferedPositionUs and loadingMediaPeriodId are kept.
        return new PlaybackState(this.timeline, mediaPeriodId, l2, l3, this.playbackState, this.playbackError, this.isLoading, trackGroupArray, trackSelectorResult, list, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, l4, l, this.isSleeping);
    }

    public final PlaybackState withPlayWhenReady(boolean bl, int n) {
        // playWhenReady and the suppression reason are always set together, so changing one means
        // passing the current value of the other.
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, bl, n, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState withPlaybackError(ExoPlaybackException exoPlaybackException) {
        // Passing null clears the stored error.
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, exoPlaybackException, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState withPlaybackState(int n) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, n, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }

    public final PlaybackState withTimeline(Timeline timeline) {
        // Replaces only the timeline; the period ids are not checked against it.
        return new PlaybackState(timeline, this.periodId, this.requestedContentPositionUs, this.discontinuityPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.isSleeping);
    }
}
