/*
 * Listener that SettingsViewModel subscribes three times, one kind per stream: kind 0 stores a
 * File's path as pendingPath, kind 1 stores a String as currentPath, and other kinds send a
 * DirectoryList for the chosen path to one of two subjects.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

import app.destination.DirectoryList;
import app.functional.Listener;

public final class PathSubscriber implements Listener {
	public final int kind;
	public final SettingsViewModel owner;

	public PathSubscriber(final SettingsViewModel owner, final int param) {
		kind = param;
		this.owner = owner;
	}

	@Override
	public final void accept(final Object value) {
		switch (kind) {
			case 0: {
				final var pathFile = (File) value;
				kb1.h("it", pathFile);
				final String path = pathFile.getPath();
				kb1.g("getPath(...)", path);
				this.owner.pendingPath = path;
				return ;
			}

			case 1: onPathSelected(((String) value));
			return ;

			default: onPathSelected(((String) value));
			return ;
		}
	}

	public final void onPathSelected(final String value) {
		switch (kind) {
			case 1: {
				kb1.h("it", value);
				owner.currentPath = value;
				return ;
			}

			default: {
				kb1.h("it", value);
				// Example: with currentPath /a/b, choosing /a emits to languageSubject, while
				// choosing /a/b/c emits to cacheSubject.
				final var view = new DirectoryList(value);
				final String currentPath = owner.currentPath;
				// This branch needs currentPath from an earlier kind 1 call; with it still null it
				// throws instead of emitting.
				if (null == currentPath) {
					kb1.q("currentPathValue");
					throw null;
				}
				// Moving to the parent of the current directory goes to the other subject
				if (kb1.b(new File(currentPath).getParentFile(), new File(value)))
					owner.languageSubject.emit(view);
				else owner.cacheSubject.emit(view);
				return ;
			}
		}
	}
}
