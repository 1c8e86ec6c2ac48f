package app.player2;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Any refreshed source only asks the owner for a playlist update; the source and timeline
 * arguments are ignored.
 */
public final class PlaylistRefreshCaller implements MediaSource.MediaSourceCaller {
    public final MediaSourceList owner;

    public PlaylistRefreshCaller(MediaSourceList mediaSourceList) {
        this.owner = mediaSourceList;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        this.owner.e.onPlaylistUpdateRequested();
    }
}
