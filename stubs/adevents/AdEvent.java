/*
 * Stand-in for the ads SDK's event that a consent form reports (the ads and consent services are
 * not rebuilt here).
 */
package adevents;

public final class AdEvent {
}
