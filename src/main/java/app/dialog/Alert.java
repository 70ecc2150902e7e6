package app.dialog;

/**
 * An alert that a failure of an action or a load shows in a dialog.
 */
public abstract class Alert {
}
