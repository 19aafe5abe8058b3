// Stand-in for the spark-button library's click veto (not served): SparkButton asks it before a click
// toggles; false keeps the state as it is. checked is the state before the click.
package spark;

public interface OnActivateListener {
    boolean onActivate(boolean checked);
}
