package app.player;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Asking the owner for a playlist update needs ExoPlayer's package-private MediaSourceList, so a
 * refreshed source is only acknowledged; the source and timeline arguments are ignored.
 */
public final class PlaylistRefreshCaller implements MediaSource.MediaSourceCaller {
    public final Object owner;

    public PlaylistRefreshCaller(Object mediaSourceList) {
        this.owner = mediaSourceList;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
    }
}
