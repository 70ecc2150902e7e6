/*
 * Thread whose run behavior is fixed by the constructor used. The thread-group form idles at low
 * priority until interrupted, and the runnable form runs its runnable. The no-arg daemon form
 * repeatedly takes expired TimeoutEntry items under TimeoutEntry.lock and fires them.
 */
package dynamite;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import timeout.TimeoutEntry;
import viewer.ViewerState;

public final class WatchdogThread extends Thread {
    /**
     * Each constructor sets this to a different value: 0, 1 or 2.
     */
    public final int sourceFileIndex;

    public WatchdogThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        this.sourceFileIndex = 0;
    }

    public WatchdogThread(Runnable runnable, String str) {
        super(runnable, str);
        this.sourceFileIndex = 1;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.sourceFileIndex = 2;
        // Daemon, so this looping thread does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.sourceFileIndex) {
            case 0:
                // Idles at the lowest priority until interrupted.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // No branch ever leaves this loop normally; only an interrupt ends it and
                        // lets run return.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
            case 2:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = TimeoutEntry.lock;
                        ReentrantLock reentrantLock2 = TimeoutEntry.lock;
                        // The lock is held while awaitTimeout picks the next entry, and released
                        // before timedOut runs.
                        reentrantLock2.lock();
                        TimeoutEntry entry;
                        try {
                            entry = ViewerState.awaitTimeout();
                            // Getting the head entry back clears head and ends the thread.
                            if (entry == TimeoutEntry.head) {
                                TimeoutEntry.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock2.unlock();
                        }
                        // A null result simply restarts the loop.
                        if (entry != null) {
                            entry.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                // Runs the runnable given to the two-argument constructor.
                super.run();
                return;
        }
    }
}
