package app.viewer;

import java.io.File;
import java.util.List;

import app.functional.Listener;

/**
 * Shows a settings value on the settings screen: kind 0 the download folder as its summary, kind 1
 * the history (clearing it is enabled while it has entries), kinds 2 to 6 the badges of the
 * download folder, incognito mode, thumbnail, portrait and landscape column items.
 */
public final class SettingValueConsumer implements Listener {
    public final SettingFragment fragment;
    public final int kind;

    public SettingValueConsumer(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SettingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.downloadDirectoryPref.setSummary(((File) value).getPath());
                return;
            case 1:
                // The history is null until its first query returns.
                fragment.clearHistoryPref.setEnabled(value != null && !((List) value).isEmpty());
                return;
            case 2:
                SettingFragment.showBadge(fragment, fragment.downloadDirectoryPref, (Boolean) value);
                return;
            case 3:
                SettingFragment.showBadge(fragment, fragment.incognitoModePref, (Boolean) value);
                return;
            case 4:
                SettingFragment.showBadge(fragment, fragment.thumbnailTypePref, (Boolean) value);
                return;
            case 5:
                SettingFragment.showBadge(fragment, fragment.portraitColumnCountPref, (Boolean) value);
                return;
            default:
                SettingFragment.showBadge(fragment, fragment.landscapeColumnCountPref, (Boolean) value);
        }
    }
}
