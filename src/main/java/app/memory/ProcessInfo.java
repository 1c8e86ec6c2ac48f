/*
 * Captures, once at construction, the runtime, the ActivityManager and a memory snapshot, and
 * works out the name of the current process. The name comes from the running-process entry whose
 * pid matches this process. When the system returns no list, or no entry matches, the package name
 * is used instead.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.firebase.perf.logging.AndroidLogger;

import java.util.Iterator;
import java.util.List;

public final class ProcessInfo {
    public final Runtime runtime;
    public final Context context;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final String processName;

    static {
        // Requests the AndroidLogger instance when the class loads. The returned object is not
        // kept.
        AndroidLogger.getInstance();
    }

    public ProcessInfo(Context context) {
        this.runtime = Runtime.getRuntime();
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // The memory info is filled only here, so later reads see the values from construction
        // time.
        this.activityManager.getMemoryInfo(this.memoryInfo);
        int myPid = Process.myPid();
        String packageName;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = this.activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                    // The first entry with a matching pid wins and ends the constructor, so
                    // processName is assigned on every path.
                    if (runningAppProcessInfo.pid == myPid) {
                        packageName = runningAppProcessInfo.processName;
                        this.processName = packageName;
                        return;
                    }
                } else {
                    // the own process is not listed: fall back to the package name
                    packageName = context.getPackageName();
                    this.processName = packageName;
                    return;
                }
            }
        } else {
            packageName = context.getPackageName();
            this.processName = packageName;
        }
    }

}
