/*
 * Finds the current process name by reading the kernel's /proc/<pid>/cmdline entry, and caches it.
 * getProcessName fills the static pid from Process.myPid() when it is 0, reads the first line
 * through openReader, and stores the trimmed result in the static processName. Later calls then
 * return the cached name directly. A failed read caches null, so the next call tries again.
 */
package app.ads.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Provides access to current process name.
 */
public class ProcessNames {
    public static String processName;

    public static int pid;

    @Nullable
    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }

        if (pid == 0) {
            pid = android.os.Process.myPid();
        }

        String processName = null;
        if (pid > 0) {
            BufferedReader reader = null;
            try {
                reader = openReader("/proc/" + pid + "/cmdline");
                processName = reader.readLine().trim();
            } catch (IOException ex) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        ProcessNames.processName = processName;

        return processName;
    }

    public static BufferedReader openReader(String file) throws IOException {
        // Disk reads are allowed only while the reader is being opened. The earlier StrictMode
        // thread policy is restored even when opening throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(file));
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
