/*
 * A listener event carrying one shuffle flag fixed at construction. Each invoke hands it to a
 * listener's onShuffleModeEnabledChanged.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ShuffleModeEvent implements ListenerSet.Event {
    public final boolean shuffleModeEnabled;

    public ShuffleModeEvent(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public final void invoke(Object object) {
        boolean shuffleModeEnabled = this.shuffleModeEnabled;
        ((Player.Listener) object).onShuffleModeEnabledChanged(shuffleModeEnabled);
    }
}
