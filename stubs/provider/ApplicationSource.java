/*
 * Stand-in for a library source of the application under its shrunk name.
 */
package provider;

public interface ApplicationSource {
    Object get();
}
