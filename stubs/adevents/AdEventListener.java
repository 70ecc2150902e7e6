/*
 * Stand-in for a Play services timing reporter under its shrunk name.
 */
package adevents;

public interface AdEventListener {
    void reportTiming(int code, long startTime);

    void reportEvent(int code, long startTime, String label);
}
