/*
 * Parses stored setting strings for SettingsPrefs: kind 0 turns a path into a File, and any other
 * kind picks an ImageFit for the thumbnail type.
 */
package app.settings;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

import app.imagesearch.ImageFit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SettingParser extends Lambda implements Function1 {
    public final int kind;
    public final SettingsPrefs owner;

    public SettingParser(final SettingsPrefs owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param1) {
        
        switch (this.kind) {
            case 0: {
                String it = (String) param1;

                kb1.h("it", it);

                File file = null;
                
                // An empty string means no directory was chosen, so the app config's download
                // directory is returned; "/sdcard/Pictures" gives that File instead.
                if (it.length() > 0) {
                    file = new File(it);
                } 
                
                // The owner's appConfig is read on every call, so SettingsPrefs must assign it
                // before this parser is first invoked.
                return file == null ? owner.appConfig.downloadDir : file;
            }
            default: {
                String it = (String) param1;

                kb1.h("it", it);

                switch (it) {
                    case "fit":
                        return ImageFit.FIT;
                    case "crop":
                        return ImageFit.CROP;
                    default:
                        return ImageFit.KEEP;
                }
            }
        }

    }
}
