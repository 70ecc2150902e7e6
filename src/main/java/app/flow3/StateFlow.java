/*
 * Flow that also exposes a current value through getValue.
 */
package app.flow3;

public interface StateFlow extends Flow {
    Object getValue();
}
