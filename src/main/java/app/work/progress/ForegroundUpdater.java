package app.work.progress;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import executor.TaskExecutor;
import executor.WorkTaskExecutor;
import foreground.ForegroundProcessor;
import futures.BaseFuture;
import futures.ResultFuture;
import processing.WorkProcessor;
import workcore.ForegroundDetails;
import workcore.ForegroundSetter;
import workcore.WorkLogger;
import workcore.WorkState;
import workspec.WorkSpecDao;
import workspec.WorkSpecDaoImpl;

import java.util.UUID;

/**
 * Makes a running work item a foreground service. The processor records the item first, then the
 * foreground service is started. All of this runs on the task executor, and the future reports the
 * result.
 */
public final class ForegroundUpdater implements ForegroundSetter
{
    static
    {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;

    public final TaskExecutor taskExecutor;

    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(final WorkDatabase workDatabase, final ForegroundProcessor foregroundProcessor, final TaskExecutor taskExecutor)
    {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.r();
    }

    /**
     * Updates the work for the id to be a foreground service.
     *
     * @param context            The {@link Context}
     * @param id                 The id of the {@link androidx.work.ListenableWorker}
     * @param foregroundInfo     The {@link ForegroundDetails}
     */
    @Override
    public ListenableFuture<Void> setForeground(final Context context, final UUID id, 
                                                final ForegroundDetails foregroundInfo)
    {
        // The future is returned at once and completed on the executor thread, with either null or
        // the throwable raised by the task.
        final ResultFuture<Void> future = new ResultFuture<>();

        ((WorkTaskExecutor) this.taskExecutor).execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // If the future was cancelled before the task ran, the state lookup and
                    // service start are skipped and it goes straight to set(null).
                    if (!(future.value instanceof BaseFuture.Cancelled))
                    {
                        final String id_ = id.toString();
                        WorkState workInfo = ((WorkSpecDaoImpl) workSpecDao).getState(id_);
                        // Only an existing, unfinished item may go foreground. A null state means
                        // no row matches the id, and that is treated the same as finished work.
                        if (workInfo != null && !workInfo.isFinished())
                        {
                            ((WorkProcessor) foregroundProcessor).startForeground(id_, foregroundInfo);
                            Intent intent = androidx.work.impl.foreground.a_2.a(context, id_, foregroundInfo);
                            context.startService(intent);
                        } else
                        {
                            // This throw is caught below, so the caller sees it as a failed future
                            // rather than as a crash on the executor thread.
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals "
                                                                    + "completion of work by returning an instance of Result.");
                        }
                    }

                    future.set(null);
                } catch (Throwable throwable)
                {
                    // Catches any throwable, including failures from the processor or from
                    // startService, and hands it to the future.
                    future.setException(throwable);
                }
            }
        });

        return future;
    }
}
