/*
 * Stand-in for a library helper factory under its shrunk name.
 */
package support;

public interface HelperFactory {
    Object getHelper();
}
