// Stand-in for part of the GreenDroid UI library (greendroid.activity.LowMemoryListener): told by
// GreenDroidApplication when memory runs low.
package greendroid.activity;

public interface LowMemoryListener {
    void onLowMemory();
}
