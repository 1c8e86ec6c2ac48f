/*
 * Extends the leanback transport glue with fixed-step rewind and fast-forward buttons placed
 * around the default play/pause action. It also reports each progress tick to a callback the
 * caller supplies. Clicks on the two step actions seek the player adapter directly, clamped to the
 * media, and every other action goes to the default handling.
 */
package app.tv.player;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.leanback.widget.PlaybackControlsRow;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.PlaybackTransportControlGlue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VideoPlayerGlue<T extends PlayerAdapter> extends PlaybackTransportControlGlue<T> {
    /** How far a single rewind or fast-forward step moves the playback position. **/
    public static final long SEEK_STEP_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Called on every progress update after the parent has refreshed the controls; must not be
     * null.
     */
    public final Function0<Unit> updateProgress;
    public PlaybackControlsRow.FastForwardAction fastForwardAction;
    public PlaybackControlsRow.RewindAction rewindAction;

    public VideoPlayerGlue(Context context, @NonNull T player, @NonNull Function0<Unit> updateProgress) {
        super(context, player);
        Intrinsics.checkNotNullParameter(updateProgress, "updateProgress");
        this.updateProgress = updateProgress;
        // Both actions are created once here and compared by reference in onActionClicked, so
        // these same objects must be the ones added to the row.
        this.fastForwardAction = new PlaybackControlsRow.FastForwardAction(context);
        this.rewindAction = new PlaybackControlsRow.RewindAction(context);
    }

    /**
     * Notifies the caller after each progress update.
     **/
    @Override
    public final void onUpdateProgress() {
        super.onUpdateProgress();
        updateProgress.invoke();
    }

    @Override
    public final void onActionClicked(@NonNull androidx.leanback.widget.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, this.rewindAction)) {
            long positionMs = this.getCurrentPosition();
            // Clamped at zero: at 4000 ms, 4000 - 10000 = -6000, so the seek goes to 0.
            long tempPos = positionMs - SEEK_STEP_MS;
            if (tempPos < 0) {
                tempPos = 0;
            }
            long targetPositionMs = tempPos;
            this.getPlayerAdapter().seekTo(targetPositionMs);
        }
        else if (Intrinsics.areEqual(action, this.fastForwardAction)) {
            long positionMs = this.getCurrentPosition();
            // Clamped at the adapter's duration: at 55000 ms of a 60000 ms item, 65000 becomes
            // 60000.
            long tempFastForward = positionMs + SEEK_STEP_MS;
            long currentDur = this.getPlayerAdapter().getDuration();
            if (tempFastForward > currentDur) {
                tempFastForward = currentDur;
            }
            long targetPositionMs = tempFastForward;
            this.getPlayerAdapter().seekTo(targetPositionMs);
        }
        else {
            // Play/pause and any other action keep the default behaviour.
            super.onActionClicked(action);
        }
    }

    @Override
    public final void onCreatePrimaryActions(@NonNull androidx.leanback.widget.ArrayObjectAdapter presenters) {
        // Rewind, play/pause, fast-forward, in that order on the controls row.
        presenters.add(this.rewindAction);
        super.onCreatePrimaryActions(presenters);
        presenters.add(this.fastForwardAction);
    }
}
