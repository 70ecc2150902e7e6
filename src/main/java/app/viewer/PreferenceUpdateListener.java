/*
 * Keeps settings-screen preferences in step with incoming values; $case, fixed at construction,
 * chooses the preference. Case 0 shows a File's path as the download-directory summary. Case 1
 * enables clear-history only when sr0.S yields a non-empty collection. Cases 2 to 5 and the
 * default branch unbox a Boolean and pass it to applyPreferenceState, which switches on the same
 * $case to pick the preference that gets the badge. Every preference field on the fragment must be
 * assigned before events arrive, or the null guards throw.
 */
package app.viewer;

import androidx.preference.Preference;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.io.File;
import java.util.Collection;

import app.options.CropFlags;
import app.functional.Listener;

public final class PreferenceUpdateListener implements Listener {
	public final int $case;
	public final SettingFragment settingsFragment;

	public PreferenceUpdateListener(SettingFragment settingsFragment, int $case) {
		this.$case = $case;
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void accept(Object item) {
		// Cases 2 to 5 and the default branch all run the same code; the preference differs only
		// inside applyPreferenceState.
		switch (this.$case) {
			case 0:
				File directory = (File) item;
				kb1.h("it", directory);
				Preference downloadDirectoryPreference = this.settingsFragment.downloadDirectoryPref;
				if (downloadDirectoryPreference == null) {
					kb1.q("downloadDirectoryPreference");
					throw null;
				}
				downloadDirectoryPreference.setSummary(directory.getPath());
				return;
			case 1:
				CropFlags data = (CropFlags) item;
				kb1.h("it", data);
				Preference fragment = this.settingsFragment.clearHistoryPref;
				if (fragment == null) {
					kb1.q("clearHistoryPreference");
					throw null;
				}
				// Example: a null collection or an empty one gives z == false and disables
				// clear-history, while one entry gives true and enables it.
				Collection collection = (Collection) sr0.S(data);
				boolean z = !(collection == null || collection.isEmpty());
				// setEnabled is called only when the enabled state actually changes.
				if (fragment.isEnabled() != z) {
					fragment.setEnabled(z);
				}
				return;
			case 2:
				applyPreferenceState(((Boolean) item).booleanValue());
				return;
			case 3:
				applyPreferenceState(((Boolean) item).booleanValue());
				return;
			case 4:
				applyPreferenceState(((Boolean) item).booleanValue());
				return;
			case 5:
				applyPreferenceState(((Boolean) item).booleanValue());
				return;
			default:
				applyPreferenceState(((Boolean) item).booleanValue());
		}
	}

	/**
	 * accept calls this only for $case 2 and up; called directly with case 0 or 1, it falls to the
	 * default branch and badges the landscape column count preference.
	 */
	public final void applyPreferenceState(boolean z) {
		switch (this.$case) {
			case 2:
				Preference downloadDirectoryPreference = this.settingsFragment.downloadDirectoryPref;
				if (downloadDirectoryPreference == null) {
					kb1.q("downloadDirectoryPreference");
					throw null;
				}
				SettingFragment.showBadge(this.settingsFragment, downloadDirectoryPreference, z);
				return;
			case 3:
				Preference incognitoModePreference = this.settingsFragment.incognitoModePref;
				if (incognitoModePreference == null) {
					kb1.q("incognitoModePreference");
					throw null;
				}
				SettingFragment.showBadge(this.settingsFragment, incognitoModePreference, z);
				return;
			case 4:
				Preference thumbnailTypePreference = this.settingsFragment.thumbnailTypePref;
				if (thumbnailTypePreference == null) {
					kb1.q("thumbnailTypePreference");
					throw null;
				}
				SettingFragment.showBadge(this.settingsFragment, thumbnailTypePreference, z);
				return;
			case 5:
				Preference portraitColumnCountPreference = this.settingsFragment.portraitColumnCountPref;
				if (portraitColumnCountPreference == null) {
					kb1.q("portraitColumnCountPreference");
					throw null;
				}
				SettingFragment.showBadge(this.settingsFragment, portraitColumnCountPreference, z);
				return;
			default:
				Preference landscapeColumnCountPreference = this.settingsFragment.landscapeColumnCountPref;
				if (landscapeColumnCountPreference == null) {
					kb1.q("landscapeColumnCountPreference");
					throw null;
				}
				SettingFragment.showBadge(this.settingsFragment, landscapeColumnCountPreference, z);
		}
	}
}
