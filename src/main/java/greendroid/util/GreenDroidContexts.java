/*
 * Static shortcuts that cast a context's application to GreenDroidApplication and return its
 * shared Utils or executor; any other application class makes the cast throw ClassCastException.
 */
package greendroid.util;

import android.content.Context;

import greendroid.activity.GreenDroidApplication;
import greendroid.helper.Utils;

import java.util.concurrent.ExecutorService;

public class GreenDroidContexts {

    public static GreenDroidApplication getApplication(final Context context) {
        return (GreenDroidApplication) context.getApplicationContext();
    }

    public static Utils getUtils(final Context context) {
        return getApplication(context).getUtils();
    }

    public static ExecutorService getExecutor(final Context context) {
        return getApplication(context).getExecutor();
    }
}
