/*
 * Joins the readable StateFlow with the writable MutableSharedFlow operations in one type.
 */
package app.flow3;

public interface MutableStateFlow extends StateFlow, MutableSharedFlow {
}
