/*
 * Single-method interface that yields a SwitchingProvider for an EntryPointKey.
 */
package app.viewer;

import app.injection.EntryPointKey;
import injection.SwitchingProvider;

public interface PopupMenuFactory {
	SwitchingProvider createPopupMenu(EntryPointKey key);
}
