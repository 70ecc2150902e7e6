package app.menu;

/**
 * The viewer menu item that was chosen, as the event that AnalyticsTracker records.
 */
public abstract class MenuAction {
}
