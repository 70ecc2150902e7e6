package app.state;

/**
 * What an error shows: a dialog alert, a title alert or nothing.
 */
public abstract class AlertState {
}
