/*
 * One relay under three names: subject, requests and selectedDirectories are the same EventValue,
 * so a path sent through any reaches all.
 */
package app.events;

import app.relay.EventValue;

/**
 * The folder browser's navigation: a path sent here is the folder to open (subject, also read as
 * requests).
 */
public final class ImageCache {
    public final EventValue subject = new EventValue();
    public final EventValue requests = subject;
    /** The same paths as the download location screen reads them: the folders picked in the list. */
    public final EventValue selectedDirectories = subject;
}
