/*
 * Turns a running WorkManager job into a foreground service. setForegroundAsync returns a future
 * at once and does the work on the task thread. There it looks up the job's WorkSpec by id. If the
 * job's state is not finished, it marks the job foreground in the ForegroundProcessor, then starts
 * the system foreground service with an intent carrying the job's generational id. The future then
 * completes with null. Otherwise the future fails with an IllegalStateException.
 */
package app.work.progress;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDao;

import java.util.UUID;

public final class ForegroundUpdater implements androidx.work.ForegroundUpdater
{
    static
    {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;

    public final TaskExecutor taskExecutor;

    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(final WorkDatabase workDatabase, final ForegroundProcessor foregroundProcessor, final TaskExecutor taskExecutor)
    {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is obtained once here and reused by every later call.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    /**
     * Updates the work for the id to be a foreground service.
     *
     * @param context            The {@link Context}
     * @param id                 The id of the {@link androidx.work.ListenableWorker}
     * @param foregroundInfo     The {@link ForegroundDetails}
     */
    @Override
    public ListenableFuture<Void> setForegroundAsync(final Context context, final UUID id, 
                                                final ForegroundInfo foregroundInfo)
    {
        // Returned before any work is done and completed later on the task thread, either with
        // null or with the caught error.
        final SettableFuture<Void> future = SettableFuture.create();

        this.taskExecutor.executeOnTaskThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // A cancelled future skips the lookup. The later set(null) has no effect on a
                    // future that is already cancelled.
                    if (!future.isCancelled())
                    {
                        final String id_ = id.toString();
                        WorkSpec workSpec = workSpecDao.getWorkSpec(id_);
                        // A missing WorkSpec gives a null state, which is handled like a finished
                        // job.
                        WorkInfo.State workInfo = workSpec == null ? null : workSpec.state;
                        if (workInfo != null && !workInfo.isFinished())
                        {
                            // The processor is updated before the service intent is sent.
                            foregroundProcessor.startForeground(id_, foregroundInfo);
                            Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, WorkSpecKt.generationalId(workSpec), foregroundInfo);
                            context.startService(intent);
                        } else
                        {
                            // Thrown inside the try, so it fails the returned future instead of
                            // escaping on the task thread.
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals "
                                                                    + "completion of work by returning an instance of Result.");
                        }
                    }

                    future.set(null);
                } catch (Throwable throwable)
                {
                    // Any throwable, including one from startService, is delivered through the
                    // future.
                    future.setException(throwable);
                }
            }
        });

        return future;
    }
}
