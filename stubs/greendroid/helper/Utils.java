// Stand-in for part of the GreenDroid UI library (greendroid.helper.Utils): the per-application
// helper GreenDroidApplication keeps; no member of it is used.
package greendroid.helper;

import android.content.Context;

public class Utils {
    public Utils(Context context) {
    }
}
