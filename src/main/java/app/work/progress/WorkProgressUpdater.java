package app.work.progress;

import androidx.work.impl.WorkDatabase;

import executor.TaskExecutor;
import workcore.ProgressReporter;
import workcore.WorkLogger;

/**
 * Holds the work database and the task executor it is given, both fixed at construction.
 */
public final class WorkProgressUpdater implements ProgressReporter
{
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");

    public final TaskExecutor taskExecutor;

    public final WorkDatabase database;

    public WorkProgressUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor)
    {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }

}
