/*
 * Stand-in for Glide's engine job listener under its shrunk name (the served Glide keeps its own).
 */
package modules;

public interface JobListener {
}
