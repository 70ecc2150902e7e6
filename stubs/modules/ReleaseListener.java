/*
 * Stand-in for Glide's resource release listener under its shrunk name (the served Glide keeps its
 * own).
 */
package modules;

public interface ReleaseListener {
}
