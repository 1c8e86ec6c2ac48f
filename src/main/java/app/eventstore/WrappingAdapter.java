/*
 * Wraps one object and forwards ExoPlayer callbacks to it, casting wrapped to the type each method
 * needs: a RandomTrackSelection.Factory, a MediaMetadata or a DecoderOutputBuffer.Owner. An
 * instance works only through the method whose type matches its wrapped object, and any other call
 * throws ClassCastException.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


public final class WrappingAdapter implements ListenerSet.Event, DecoderOutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Continuation
{
    public final Object wrapped;

    public WrappingAdapter(final Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object produce() {
        return null;
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(final ExoTrackSelection.Definition definition) {
        // Builds a one-element definition array and passes null for the bandwidth meter, media
        // period id and timeline; index 0 is the selection made for that single definition.
        return ((RandomTrackSelection.Factory) this.wrapped).createTrackSelections(new ExoTrackSelection.Definition[] {definition}, null, null, null)[0];
    }

    public final void invoke(final Object o) {
        final MediaMetadata obj = (MediaMetadata) this.wrapped;
        final Player.Listener listener = (Player.Listener)o;
        // Delivers the wrapped metadata to each listener the event is invoked on.
        listener.onMediaMetadataChanged(obj);
    }

    @Override
    public final void releaseOutputBuffer(final DecoderOutputBuffer decoderOutputBuffer) {
        ((DecoderOutputBuffer.Owner) this.wrapped).releaseOutputBuffer(decoderOutputBuffer);
    }

    @Override
    public Object then(final Task task) {
        return null;
    }
}
