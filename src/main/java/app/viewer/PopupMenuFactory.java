package app.viewer;

import app.injection.EntryPointKey;
import injection.PopupMenuHandle;

/**
 * Builds the popup menu handle for a given entry point.
 */
public interface PopupMenuFactory {
	PopupMenuHandle createPopupMenu(EntryPointKey key);
}
