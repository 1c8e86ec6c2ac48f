package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

/**
 * The four untyped arguments mean different things per interface. apply expects a store, a String,
 * a Map and a ClientMetrics.Builder; then a ConfigFetchHandler, two Tasks and a Date. Both steps
 * are private to their libraries, so each returns null without reading them.
 */
public final class CapturedArgsContinuation implements Continuation
{
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public CapturedArgsContinuation(final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    public final Object apply(final Object o) {
        // The database arrives as the apply argument and is passed after the four captured values.
        return null;
    }

    @Override
    public Object then(final Task task) {
        return null;
    }
}
