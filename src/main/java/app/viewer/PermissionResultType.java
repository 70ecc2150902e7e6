/*
 * Outcome of a permission request: success, error or cancel; PermissionResult compares these by
 * identity.
 */
package app.viewer;

public enum PermissionResultType {
  SUCCESS, ERROR, CANCEL;
}
