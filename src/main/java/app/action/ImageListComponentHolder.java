/*
 * Empty abstract base type that the action classes here extend, so a single type can carry any of
 * them.
 */
package app.action;

public abstract class ImageListComponentHolder {
}
