/*
 * Stateless MenuItemListener singleton that adds no fields or methods to its base class.
 */
package app.imagesearch.main;

public final class IdleState extends MenuItemListener {
   public static final IdleState INSTANCE = new IdleState();
}
