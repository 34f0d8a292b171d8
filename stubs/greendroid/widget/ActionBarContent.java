// Stand-in for part of the GreenDroid UI library (greendroid.widget.ActionBarContent): the kind of
// screen a GreenDroid activity lays out.
package greendroid.widget;

public enum ActionBarContent {
    Normal, Dashboard, Empty
}
