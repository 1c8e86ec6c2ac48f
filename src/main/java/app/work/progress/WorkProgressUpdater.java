/*
 * Stores the WorkDatabase and TaskExecutor passed in at construction as public final fields,
 * alongside a prefixed log tag.
 */
package app.work.progress;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;

public final class WorkProgressUpdater
{
    /**
     * Built once, when the class loads, with WorkManager's tag prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    public final TaskExecutor taskExecutor;

    public final WorkDatabase database;

    public WorkProgressUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor)
    {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }

}
