/*
 * Clockwise and counterclockwise turns as signed 90-degree steps.
 */
package app.ui.crop;

public enum RotationDirection {
    CLOCKWISE(90),
    COUNTERCLOCKWISE(-90);

    public final int degrees;

    RotationDirection(int degrees) {
        this.degrees = degrees;
    }
}
