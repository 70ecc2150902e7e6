/*
 * Common Parcelable base for the consent outcomes that ConsentUpdater stores.
 */
package app.viewer;

import android.os.Parcelable;

public abstract class ConsentStatus implements Parcelable {}
