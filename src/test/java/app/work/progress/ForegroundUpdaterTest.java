/*
 * Checks ForegroundUpdater.setForegroundAsync against a WorkManager database that runs on one
 * direct executor. Work that exists and has not finished is handed to the foreground processor,
 * and the foreground service is started with the notification. Work that has finished or is
 * unknown fails the returned future and starts nothing.
 */
package app.work.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class ForegroundUpdaterTest {

    /** Keeps the ids that were made foreground. */
    private static final class KeepingProcessor implements ForegroundProcessor {
        /**
         * Ids in the order startForeground was called.
         */
        final List<String> started = new ArrayList<>();

        @Override public void startForeground(String workSpecId, ForegroundInfo foregroundInfo) { started.add(workSpecId); }
        @Override public void stopForeground(String workSpecId) { }
        /**
         * Reports an id as foreground once startForeground has seen it.
         */
        @Override public boolean isEnqueuedInForeground(String workSpecId) { return started.contains(workSpecId); }
    }

    @Test
    public void unfinishedWorkGoesForegroundAndOtherWorkFailsTheFuture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs each task on the calling thread, so the database work and the future finish before
        // get returns.
        Executor direct = Runnable::run;
        WorkDatabase database = WorkDatabase.create(app, direct, true);
        KeepingProcessor processor = new KeepingProcessor();
        ForegroundUpdater updater = new ForegroundUpdater(database, processor, new WorkManagerTaskExecutor(direct));
        Notification notification = new NotificationCompat.Builder(app, "downloads").setContentTitle("BTV").build();
        // Notification id 7, checked later in the service intent.
        ForegroundInfo info = new ForegroundInfo(7, notification);

        UUID running = UUID.randomUUID();
        // A new WorkSpec starts out enqueued, so it is not finished.
        database.workSpecDao().insertWorkSpec(new WorkSpec(running.toString(), "app.Worker"));
        // Success completes the future with null.
        assertNull(updater.setForegroundAsync(app, running, info).get());
        assertEquals(List.of(running.toString()), processor.started);
        // The next service Robolectric saw started is the foreground-service request, carrying the
        // notification id.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND", service.getAction());
        assertEquals(7, service.getIntExtra("KEY_NOTIFICATION_ID", 0));

        UUID done = UUID.randomUUID();
        database.workSpecDao().insertWorkSpec(new WorkSpec(done.toString(), "app.Worker"));
        // SUCCEEDED is a finished state.
        database.workSpecDao().setState(WorkInfo.State.SUCCEEDED, done.toString());
        // One finished id and one that was never inserted.
        for (UUID id : new UUID[] {done, UUID.randomUUID()}) {
            ExecutionException failure = assertThrows(ExecutionException.class,
                    () -> updater.setForegroundAsync(app, id, info).get());
            // get wraps the cause in ExecutionException.
            assertTrue(failure.getCause() instanceof IllegalStateException);
        }
        // Neither failing call reached the processor.
        assertEquals(1, processor.started.size());
        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }
}
