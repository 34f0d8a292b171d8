// Stand-in for part of the GreenDroid UI library (greendroid.activity.ExecutorThreadFactory): makes
// the numbered background threads of GreenDroidApplication's pool.
package greendroid.activity;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class ExecutorThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
        final Thread thread = new Thread(r, "GreenDroid thread #" + count.getAndIncrement());
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    }
}
