package app.imagesearch.main;

/**
 * What the ad slot of the main screen shows: an ad (ShowEvent) or nothing (IdleState).
 */
public abstract class MenuItemListener {
}
