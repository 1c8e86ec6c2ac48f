// Stand-in for ExoPlayer's extension-leanback (not served by any registry here): a leanback
// PlayerAdapter that drives the ExoPlayer it wraps. It renders into the glue host's surface,
// forwards play, pause and seeks to the player, and reports the player's state, position and
// duration back to the glue while progress updating is on.
package com.google.android.exoplayer2.ext.leanback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.leanback.media.PlaybackGlueHost;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.SurfaceHolderGlueHost;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public class LeanbackPlayerAdapter extends PlayerAdapter implements Player.Listener {
    private final ExoPlayer player;
    private final int updatePeriodMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            getCallback().onCurrentPositionChanged(LeanbackPlayerAdapter.this);
            getCallback().onBufferedPositionChanged(LeanbackPlayerAdapter.this);
            handler.postDelayed(this, updatePeriodMs);
        }
    };
    private SurfaceHolderGlueHost surfaceHost;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            player.setVideoSurfaceHolder(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            player.clearVideoSurfaceHolder(holder);
        }
    };

    public LeanbackPlayerAdapter(Context context, ExoPlayer player, int updatePeriodMs) {
        this.player = player;
        this.updatePeriodMs = updatePeriodMs;
    }

    @Override
    public void onAttachedToHost(PlaybackGlueHost host) {
        if (host instanceof SurfaceHolderGlueHost) {
            surfaceHost = (SurfaceHolderGlueHost) host;
            surfaceHost.setSurfaceHolderCallback(surfaceCallback);
        }
        player.addListener(this);
        notifyState();
    }

    @Override
    public void onDetachedFromHost() {
        player.removeListener(this);
        if (surfaceHost != null) {
            surfaceHost.setSurfaceHolderCallback(null);
            surfaceHost = null;
        }
        setProgressUpdatingEnabled(false);
    }

    @Override
    public void setProgressUpdatingEnabled(boolean enabled) {
        handler.removeCallbacks(updateProgress);
        if (enabled) {
            handler.postDelayed(updateProgress, updatePeriodMs);
        }
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        // Unlike the extension's adapter, this ignores whether the glue host has a surface yet:
        // any state other than idle counts as prepared.
        return player.getPlaybackState() != Player.STATE_IDLE;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        notifyState();
        if (playbackState == Player.STATE_ENDED) {
            getCallback().onPlayCompleted(this);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        getCallback().onPlayStateChanged(this);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        getCallback().onError(this, error.errorCode, error.getMessage());
    }

    private void notifyState() {
        getCallback().onPreparedStateChanged(this);
        getCallback().onPlayStateChanged(this);
        getCallback().onDurationChanged(this);
        getCallback().onBufferingStateChanged(this, player.getPlaybackState() == Player.STATE_BUFFERING);
    }
}
