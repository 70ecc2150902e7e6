package app.viewer;

import app.entry.EntryPointKey;
import injection.PopupMenuHandle;

/**
 * Builds the popup menu handle for a given entry point.
 */
public interface PopupMenuFactory {
	PopupMenuHandle createPopupMenu(EntryPointKey key);
}
