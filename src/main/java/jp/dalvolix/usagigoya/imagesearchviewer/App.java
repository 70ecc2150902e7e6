/*
 * Prepares the process before any screen runs. attachBaseContext installs extra dex files through
 * MultiDexInstaller unless the VM already loads them itself. onCreate then redirects standard
 * output, builds the AppRepository from a process-lifetime coroutine scope and a
 * HistoryRepository, and starts Mobile Ads at most once. It then sets the global ad request
 * configuration and migrates cache files and preferences according to the version code saved by an
 * earlier run. Other code reaches the dependency graph through getComponent, which only works
 * after onCreate has assigned component.
 */
package jp.dalvolix.usagigoya.imagesearchviewer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.vl;

import storage.SearchHost;

import kotlin.io.FilesKt;

import app.history.HistoryRepository;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import migration.ClickSource;
import app.work.ActionSource;

import adconfig.AdContentRating;
import adconfig.RequestConfiguration;

import logging.LogForest;

import multidex.MultiDexInstaller;

import dispatch.AppDispatchers;

import app.di.AppRepository;

import adsclient.InitListener;
import adsclient.InitTask;
import adsclient.MobileAdsSettingManager;
import adsclient.AdsSettings;
import adsclient.RequestConfigParcel;

import app.di2.AppDependencies;

public final class App extends Application {

    /**
     * Dependency graph built in onCreate; it stays null until then, so reading it earlier goes
     * through getComponent's null branch.
     */
    public AppRepository component;

    /**
     * Returns the component set by onCreate; when it is still null, kb1.q gets the field name and
     * throw null then raises a NullPointerException, so callers never receive null.
     */
    public final AppRepository getComponent() {
        AppRepository appRepository = this.component;
        if (appRepository == null) {
            kb1.q("component");
            throw null;
        }
        return appRepository;
    }

    @Override
    public final void attachBaseContext(final Context base) {
        LogForest.log(new Object[0]);
        // super must run first, because getApplicationInfo below reads through the base context
        // that this call attaches.
        super.attachBaseContext(base);
        final HashSet installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        // When the VM handles multiple dex files itself, nothing is installed and only this
        // message is logged.
        if (MultiDexInstaller.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = this.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returning here also skips the install-done log.
                    return;
                }
                // Hands the installer the APK path and the app's data directory, both taken from
                // ApplicationInfo.
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure aborts startup with a RuntimeException carrying the original
                // message.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        try {
            final e11 out = new e11(1);
            // The PrintStream constructor declares UnsupportedEncodingException for the charset
            // name, which the catch-all around this body absorbs.
            final PrintStream printStream = new PrintStream(out, false, "UTF-8");
            // Both System.out and System.err go to the same stream, set before super.onCreate, so
            // later output from anywhere in the process lands in e11.
            System.setOut(printStream);
            System.setErr(printStream);
            LogForest.log(new Object[0]);
            super.onCreate();
            // Only File objects are built for these cache and download paths; nothing is created
            // on disk here.
            final File file = new File(this.getCacheDir(), "responses");
            final File file2 = new File(this.getCacheDir(), "jp.dalvolix.usagigoya.imagesearchviewer.receive_activity");
            final File file3 = new File(this.getCacheDir(), "jp.dalvolix.usagigoya.imagesearchviewer.google_related_info_api");
            final File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final File file4 = new File(this.getCacheDir(), "jp.dalvolix.usagigoya.imagesearchviewer.image_get_single");
            final File file5 = new File(this.getCacheDir(), "jp.dalvolix.usagigoya.imagesearchviewer.search_by_image");
            final String string = this.getString(R.string.ad_publisher_id);
            final String string2 = this.getString(R.string.ad_main_unit_id);
            final String string3 = this.getString(R.string.ad_drawer_unit_id);
            final List l = sr0.L(new String[] { "CBCB99F781139BD911823430C11217E5", "1C25FE2B444D3E5AE8FC6F7A5F797922" });
            // The scope follows the process-wide lifecycle from ProcessLifecycleOwner rather than
            // any single activity.
            final LifecycleCoroutineScopeImpl scope = SearchHost.createScope(ProcessLifecycleOwner.get().getLifecycle());
            final AppDispatchers dispatchers = AppDispatchers.INSTANCE;
            final HistoryRepository history = new HistoryRepository(this);
            final AppDependencies dependencies = new AppDependencies(this, scope, history);
            // Assigned before ads setup and migration, so getComponent works for everything that
            // runs after this point.
            this.component = new AppRepository(dependencies);

            // Mobile Ads initialization, run at most once
            final MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
            initialize: {
                // Check-and-set under lock: the first caller flips initializing, and any later or
                // concurrent caller sees a flag set and leaves the block, so the rest runs at most
                // once.
                synchronized (adsManager.lock) {
                    if (adsManager.initializing || adsManager.initialized) {
                        break initialize;
                    }
                    adsManager.initializing = true;
                }
                // remoteLock is held across connect, listener setup and the start of
                // initialization, so other holders of that lock never see remote half configured.
                synchronized (adsManager.remoteLock) {
                    try {
                        adsManager.connect(this);
                        adsManager.remote.setInitListener(new InitListener(adsManager));
                        adsManager.remote.setAdapterCreator(new vl());
                        final RequestConfiguration configuration = adsManager.requestConfiguration;
                        // A tag of -1 means unset; the configuration goes to remote only when at
                        // least one tag was set, and a failure there is logged while setup
                        // continues.
                        if (configuration.tagForChildDirectedTreatment != -1 || configuration.tagForUnderAgeOfConsent != -1) {
                            try {
                                adsManager.remote.setRequestConfiguration(new RequestConfigParcel(configuration));
                            } catch (RemoteException e) {
                                ts.e("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        // A failed connect or listener call is logged, not thrown; ef.a and the
                        // thread choice below still run.
                        ts.h("MobileAdsSettingManager initialization failed", e);
                    }
                    ef.a(this);
                    // Flags pick where initialization runs: dg.a with ef.w9 runs InitTask mode 0
                    // on os.a, dg.b with ef.w9 runs mode 1 on os.b, and otherwise initializeNow
                    // blocks onCreate on the calling thread.
                    if ((Boolean) dg.a.m() && (Boolean) AdsSettings.INSTANCE.flags.get(ef.w9)) {
                        ts.b("Initializing on bg thread");
                        os.a.execute(new InitTask(adsManager, this, 0));
                    } else if ((Boolean) dg.b.m() && (Boolean) AdsSettings.INSTANCE.flags.get(ef.w9)) {
                        os.b.execute(new InitTask(adsManager, this, 1));
                    } else {
                        ts.b("Initializing on calling thread");
                        adsManager.initializeNow(this);
                    }
                }
            }

            // Copies l into a fresh ArrayList for the configuration below.
            final ArrayList<String> list = new ArrayList<String>();
            list.clear();
            list.addAll(l);
            // Set after the init block, so the tag check above saw the configuration held before
            // this call; here both tags stay -1 and only the list is supplied.
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, (String) null, (List) list, AdContentRating.DEFAULT));

            // Migrates stored data left by older app versions
            final ClickSource clickSource = new ClickSource(this, history);
            final ActionSource actionSource = new ActionSource(this, clickSource);
            final SharedPreferences versionPreferences = ((Context) actionSource.ref)
                    .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.version", 0);
            final Integer versionCode;
            // contains is checked first because getInt alone cannot tell a stored 0 from an absent
            // key; null marks a first install.
            if (versionPreferences.contains("version_code")) {
                versionCode = versionPreferences.getInt("version_code", 0);
            } else {
                versionCode = null;
            }
            // Nothing runs when the stored code is already 2240301 or higher.
            if (versionCode == null || versionCode.intValue() < 2240301) {
                // A fresh install has no old data, so it only records the current code and skips
                // every migration step.
                if (versionCode == null) {
                    final SharedPreferences.Editor editor = versionPreferences.edit();
                    editor.putInt("version_code", 2240301);
                    editor.apply();
                } else {
                    final ClickSource migrator = (ClickSource) actionSource.delegate;
                    final int previousVersion = versionCode;
                    // Steps are cumulative: each threshold above the old code triggers its step.
                    // From 2050000 all four blocks run; from 2170000 only the block guarded by
                    // 2180000 runs.
                    if (previousVersion < 2130000) {
                        final File cacheDir = ((Context) migrator.context).getCacheDir();
                        FilesKt.deleteRecursively(new File(cacheDir, "jp.dalvolix.usagigoya.imagesearchviewer.model.SearchByImageModel"));
                    }
                    if (previousVersion < 2150000) {
                        final File cacheDir = ((Context) migrator.context).getCacheDir();
                        new File(cacheDir, "image.jpg").delete();
                    }
                    if (previousVersion < 2160000) {
                        final File cacheDir = ((Context) migrator.context).getCacheDir();
                        FilesKt.deleteRecursively(new File(cacheDir, "image_file_provider"));
                    }
                    if (previousVersion < 2180000) {
                        // Maps the old code to the settings store version: below 1030000 gives 0,
                        // below 2030000 gives 1, else 2; for example 2050000 gives 2.
                        final int settingVersion = previousVersion < 1030000 ? 0 : previousVersion < 2030000 ? 1 : 2;
                        final SharedPreferences settingPreferences = ((Context) migrator.context)
                                .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.setting", 0);
                        final SharedPreferences.Editor settingEditor = settingPreferences.edit();
                        settingEditor.putInt("version", settingVersion);
                        settingEditor.apply();
                        final SharedPreferences debugPreferences = ((Context) migrator.context)
                                .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.debug", 0);
                        final SharedPreferences.Editor debugEditor = debugPreferences.edit();
                        // The debug, filter and rate stores are reset to version 0 whatever the
                        // old code was.
                        debugEditor.putInt("version", 0);
                        debugEditor.apply();
                        final SharedPreferences filterPreferences = ((Context) migrator.context)
                                .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.filter", 0);
                        final SharedPreferences.Editor filterEditor = filterPreferences.edit();
                        filterEditor.putInt("version", 0);
                        filterEditor.apply();
                        // Badge version defaults to 1, kept for codes from 1010000 up to but not
                        // including 1030000; below 1010000 gives 0, and higher ranges step up to
                        // 9. Example: 2050000 is not below 2050000 but is below 2060000, so it
                        // gets 7.
                        int badgeVersion = 1;
                        if (previousVersion < 1010000) {
                            badgeVersion = 0;
                        } else if (previousVersion >= 1030000) {
                            badgeVersion = previousVersion < 1040000 ? 2
                                    : previousVersion < 2010000 ? 3
                                    : previousVersion < 2020000 ? 4
                                    : previousVersion < 2030000 ? 5
                                    : previousVersion < 2050000 ? 6
                                    : previousVersion < 2060000 ? 7
                                    : previousVersion < 2070000 ? 8 : 9;
                        }
                        final SharedPreferences badgePreferences = ((Context) migrator.context)
                                .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.badge", 0);
                        final SharedPreferences.Editor badgeEditor = badgePreferences.edit();
                        badgeEditor.putInt("version", badgeVersion);
                        badgeEditor.apply();
                        final SharedPreferences ratePreferences = ((Context) migrator.context)
                                .getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.rate", 0);
                        final SharedPreferences.Editor rateEditor = ratePreferences.edit();
                        rateEditor.putInt("version", 0);
                        rateEditor.apply();
                    }
                    // Writing the current code last means that if a step throws, the old code
                    // stays stored and every pending step runs again on the next start.
                    final SharedPreferences.Editor editor = versionPreferences.edit();
                    editor.putInt("version_code", 2240301);
                    editor.apply();
                }
            }
        } catch (Throwable t) {
            // Rethrows without wrapping, so a checked exception keeps its own type.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
