/*
 * Application subclass that holds shared, lazily built services: a five-thread pool, one Utils
 * instance, and weakly held listeners that are told when memory runs low.
 */
package greendroid.activity;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import greendroid.helper.Utils;

public class GreenDroidApplication extends Application {
    private static final ThreadFactory threadFactory = new ExecutorThreadFactory();

    private ExecutorService executor;

    private Utils utils;

    /**
     * Holds WeakReferences, so registering a listener does not keep it reachable; cleared entries
     * are pruned in onLowMemory.
     */
    private ArrayList callbacks = new ArrayList();

    public ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newFixedThreadPool(5, threadFactory);

        return executor;
    }

    public void registerLowMemoryListener(final LowMemoryListener callback) {
        if (callback != null)
            callbacks.add(new WeakReference(callback));
    }

    public Utils getUtils() {
        if (utils == null)
            utils = new Utils(this);
        return utils;
    }

    public Class getDefaultActivityClass() {
        return null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Notify live listeners and drop the ones that have been collected
        for (int ii = 0; ii < callbacks.size();) {
            // The index advances only when an entry is kept, because remove shifts later entries
            // down. For [a, cleared, b], index 1 is removed, and b, now at index 1, is checked
            // next.
            final LowMemoryListener listener = (LowMemoryListener) ((WeakReference) callbacks.get(ii)).get();
            if (listener == null)
                callbacks.remove(ii);
            else {
                listener.onLowMemory();
                ++ii;
            }
        }
    }
}
