/*
 * Packs many unrelated object graphs into one class with eight untyped Object fields, and switchId
 * records which constructor filled them and so what each field holds. The constructors cover a
 * tooltip window setup, executor and listener holders with an object pool, preference streams
 * wrapped as state holders, and a binding graph tied into a cycle through a DelegateBinding.
 * Several further search and viewer variants chain SingletonProvider-wrapped factories off an
 * AppRepository and a parent instance. get() reads the stored providers back and builds a
 * RelatedContentViewModel when switchId is 17, or a ViewerViewModel for any other value, and c()
 * assembles an xw from the same fields. Those reads cast the fields, so calling them on an
 * instance whose constructor stored other types throws ClassCastException.
 */
package injection;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.i9_2;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.ju0;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.tp0;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.zd;

import java.util.ArrayList;
import java.util.HashMap;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import inject.ActivityDependencies;
import app.ui2.MultiAdapter;
import ads.AdsRuntime;
import binding.Binding;
import binding.BindingComponent;
import binding.BindingInstance;
import binding.CachedBinding;
import binding.DelegateBinding;
import binding.InstanceBinding;
import binding.ManagerBinding;
import binding.ModuleBinding;
import binding.ServiceBinding;
import app.imagesearch3.SearchViewModel;
import app.gallery.RelatedContentViewModel;
import app.di.AppRepository;
import component.ProviderComponent;
import app.search.AppConfig;
import app.search.ServiceLocator;
import app.search.StoragePermissionChecker;
import injection.DependencyComponent;
import app.di.SingletonProvider;
import app.injection.EntryPointKey;
import executor.TaskExecutor;
import factories.IndexedFactory;
import app.di2.ComponentFactory;
import app.di2.NavArguments;
import app.di2.ViewModelFactoryProvider;
import text.StringFormat;
import app.functional2.MappedFunction;
import jobs.PoolEntryFactory;
import app.state.ObservableString;
import app.state.IntState;
import app.state.FloatState;
import loader.LoaderComponent;
import app.flow2.ViewMapper;
import modules.ActivityModule;
import modules.JobListener;
import modules.ReleaseListener;
import app.rx.MappedObservable;
import pool.ObjectPools;
import prefs.PreferenceStore;
import javax.inject.Provider;
import app.work.ActionSource;
import screen.ClickSource;
import app.work.DetailModel;
import screen.ScreenModule;
import app.settings.DebugSettings;
import app.settings.SettingsPrefs;
import consent.ResultCallback;
import consent.PendingEvents;
import consent.RatePromptController;
import consent.CacheController;
import consent.FlagHolder2;
import store.KeyedStore;
import io.reactivex.rxjava3.core.Observable;
import app.imagesearch.LoaderRequest;
import app.gallery.ViewerViewModel;

/** Shared holder whose fields and product depend on the variant stored in {@link #switchId}. */
public final class SwitchingProvider implements z10, ProviderComponent, Provider {
    /**
     * Public and mutable, and set by every constructor. The eight-argument constructor takes it as
     * a parameter, and create passes 18 through it. get() only tests for 17, so 18 and every other
     * value fall into its ViewerViewModel branch.
     */
    public int switchId;
    /**
     * This field and the six after it change meaning with the variant. secondaryStateProvider, for
     * example, holds a KeyedStore in variant 3, a String in variant 5, a ServiceBinding in variant
     * 6, an int[2] in variant 0 and a Provider in the dependency-wiring variants.
     */
    public Object secondaryStateProvider;
    public Object tertiaryStateProvider;
    /**
     * get() casts this to ActionSource in variant 17 and to NavArguments otherwise. The
     * AppRepository-based constructors store the repository here, and viewerComponent casts it
     * back.
     */
    public Object module;
    public Object contextProvider;
    public Object dataStoreProvider;
    public Object paramProvider;
    public Object stateProvider;

    /**
     * Only module is assigned here, so the other seven fields stay null. c() then casts those
     * nulls, and a null reference casts to any type without error.
     */
    public SwitchingProvider(bx module) {
        switchId = 2;
        this.module = module;
    }

    /**
     * Parameters map onto fields in the order the default branch of get() reads them. Permission
     * checker goes to paramProvider, rate model to stateProvider, viewer state to
     * secondaryStateProvider and image cache to tertiaryStateProvider. Id 18 keeps get() out of
     * the case 17 branch.
     */
    public static SwitchingProvider create(NavArguments arguments, Provider contextProvider, Provider dataStoreProvider,
            Provider permissionCheckerProvider, Provider rateStateModelProvider,
            Provider viewerStateModelProvider, Provider imageCacheModelProvider) {
        return new SwitchingProvider(arguments, contextProvider, dataStoreProvider, permissionCheckerProvider, rateStateModelProvider,
                viewerStateModelProvider, imageCacheModelProvider, 18);
    }

    /** Stores the newest time among entries in state 2 as the last successful request time. */
    public static final void updateLastRequestTime(SQLiteDatabase database, ArrayList list) {
        int size = list.size();
        // Zero doubles as "nothing found". An empty list, or one where no entry passes the test,
        // leaves it at 0, and no database write happens.
        long latest = 0L;
        for (int i = 0; i < size; i++) {
            zd entry = (zd) list.get(i);
            // An entry counts only when S() returns 2 and its B() is strictly larger than the best
            // so far. For entries (S=2,B=100), (S=1,B=500) and (S=2,B=300), latest ends at 300,
            // and the 500 is skipped.
            if (entry.S() == 2 && entry.B() > latest) {
                latest = entry.B();
            }
        }
        // An entry with S() of 2 whose B() is 0 or negative never raises latest above its start,
        // so such a list also writes nothing.
        if (latest != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", Long.valueOf(latest));
            // The filter is a literal WHERE clause, so no selection arguments are needed.
            // SQLiteDatabase.update only changes existing rows, so if no row has that
            // statistic_name nothing is stored and the call returns 0.
            database.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'",
                    null);
        }
    }

    /**
     * Four fields are first passed with their classes to ec1.n: paramProvider, stateProvider,
     * secondaryStateProvider and tertiaryStateProvider. contextProvider, dataStoreProvider and
     * module are only cast. On a variant 5 instance the String in secondaryStateProvider makes the
     * cast on the next lines throw ClassCastException.
     */
    public final xw c() {
        ec1.n(n50.class, (n50) paramProvider);
        ec1.n(b20.class, (b20) this.stateProvider);
        ec1.n(n70.class, (n70) this.secondaryStateProvider);
        ec1.n(mz.class, (mz) this.tertiaryStateProvider);
        mz tertiary = (mz) this.tertiaryStateProvider;
        n70 secondary = (n70) this.secondaryStateProvider;
        ob0 settings = new ob0(9);
        jl options = new jl(26);
        n50 param = (n50) paramProvider;
        b20 state = (b20) this.stateProvider;
        i9_2 extras = new i9_2(19);
        jq0 context = (jq0) this.contextProvider;
        tp0 dataStore = (tp0) this.dataStoreProvider;
        bx base = (bx) module;
        // Argument order differs from field order. module comes first, then tertiary before
        // secondary, with the three freshly built helpers placed between the state fields and the
        // context and data store.
        return new xw(base, tertiary, secondary, settings, options, param, state, extras, context, dataStore);
    }

    @Override
    public final Object get() {
        // Only 17 has its own case. Every other switchId, including the 18 that create sets,
        // reaches the default branch.
        switch (switchId) {
            case 17:
                {
                    // In variant 17, module holds an ActionSource and the six providers yield
                    // search dependencies. The activity and host passed on are read from the
                    // holder at the time of each call.
                    ActionSource holder = (ActionSource) module;
                    AppConfig appConfig = (AppConfig) ((Provider) contextProvider).get();
                    ServiceLocator dataStoreManager = (ServiceLocator) ((Provider) dataStoreProvider).get();
                    CacheController searchParamStateModel = (CacheController) ((Provider) paramProvider).get();
                    ResultCallback consentStateModel = (ResultCallback) ((Provider) stateProvider).get();
                    RatePromptController rateStateModel = (RatePromptController) ((Provider) secondaryStateProvider).get();
                    PendingEvents filterStateModel = (PendingEvents) ((Provider) tertiaryStateProvider).get();
                    // This runs after all six providers have already been called. A null module
                    // therefore throws NullPointerException only once those get() calls and their
                    // effects have happened.
                    holder.getClass();
                    kb1.h("appConfig", appConfig);
                    kb1.h("dataStoreManager", dataStoreManager);
                    kb1.h("searchParamStateModel", searchParamStateModel);
                    kb1.h("consentStateModel", consentStateModel);
                    kb1.h("rateStateModel", rateStateModel);
                    kb1.h("filterStateModel", filterStateModel);
                    // The DebugSettings comes from dataStoreManager.searchStore.getValue() at the
                    // time of each get(), not at construction.
                    return new RelatedContentViewModel(appConfig, (DebugSettings) dataStoreManager.searchStore.getValue(), searchParamStateModel,
                            consentStateModel, rateStateModel, filterStateModel, (Activity) holder.activity, (LoaderRequest) holder.host);
                }
            default:
                {
                    // Field-to-value mapping mirrors the parameter order of create.
                    // contextProvider yields the Context, paramProvider the permission checker and
                    // tertiaryStateProvider the SearchViewModel.
                    NavArguments arguments = (NavArguments) module;
                    Context context = (Context) ((Provider) contextProvider).get();
                    ServiceLocator dataStoreManager = (ServiceLocator) ((Provider) dataStoreProvider).get();
                    StoragePermissionChecker permissionChecker = (StoragePermissionChecker) ((Provider) paramProvider).get();
                    RatePromptController rateStateModel = (RatePromptController) ((Provider) stateProvider).get();
                    FlagHolder2 viewerStateModel = (FlagHolder2) ((Provider) secondaryStateProvider).get();
                    SearchViewModel imageCacheModel = (SearchViewModel) ((Provider) tertiaryStateProvider).get();
                    // As in case 17, this null check on module comes after the six provider calls.
                    arguments.getClass();
                    kb1.h("context", context);
                    kb1.h("dataStoreManager", dataStoreManager);
                    kb1.h("permissionChecker", permissionChecker);
                    kb1.h("rateStateModel", rateStateModel);
                    kb1.h("viewerStateModel", viewerStateModel);
                    kb1.h("imageCacheModel", imageCacheModel);
                    // The last two arguments are the two values carried by NavArguments, so each
                    // navigation target yields a ViewerViewModel bound to its own arguments.
                    return new ViewerViewModel(context, (SettingsPrefs) dataStoreManager.viewerStore.getValue(), permissionChecker,
                            rateStateModel, viewerStateModel, imageCacheModel, arguments.primaryArgument, arguments.secondaryArgument);
                }
        }
    }

    /**
     * No check is made on switchId or on the field values. Any id other than 17 sends get() to the
     * default branch, which expects NavArguments in module.
     */
    public SwitchingProvider(Object module, Provider contextProvider, Provider dataStoreProvider,
            Provider paramProvider, Provider stateProvider, Provider secondaryStateProvider,
            Provider tertiaryStateProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.paramProvider = paramProvider;
        this.stateProvider = stateProvider;
        this.secondaryStateProvider = secondaryStateProvider;
        this.tertiaryStateProvider = tertiaryStateProvider;
    }

    /**
     * Variant 3 only allocates two separate KeyedStore instances. module and the five other fields
     * stay null.
     */
    public SwitchingProvider() {
        switchId = 3;
        secondaryStateProvider = new KeyedStore();
        tertiaryStateProvider = new KeyedStore();
    }

    /**
     * Field names do not describe what is stored here. module gets the Context, paramProvider the
     * service, contextProvider the client, dataStoreProvider the listener, stateProvider the label
     * and secondaryStateProvider the tracker.
     */
    public SwitchingProvider(Context context, ws service, nc client, n70 listener, String label, jt0 tracker) {
        switchId = 4;
        module = context;
        paramProvider = service;
        this.contextProvider = client;
        this.dataStoreProvider = listener;
        this.stateProvider = label;
        this.secondaryStateProvider = tracker;
        // The value from current() is captured once at construction, so later changes in
        // AdsRuntime are not reflected in this field.
        tertiaryStateProvider = AdsRuntime.instance.services.current();
    }

    /**
     * Variant 5 starts with fresh empty collections in dataStoreProvider and paramProvider.
     * stateProvider is set to a non-null String.
     */
    public SwitchingProvider(jf owner, WebView webView, String text, ju0 tracker) {
        switchId = 5;
        dataStoreProvider = new ArrayList<>();
        paramProvider = new HashMap<>();
        module = owner;
        this.contextProvider = webView;
        this.tertiaryStateProvider = tracker;
        this.secondaryStateProvider = text;
        stateProvider = "";
    }

    public SwitchingProvider(BindingComponent component, BindingInstance instance) {
        switchId = 6;
        // The instance refers to itself through contextProvider.
        contextProvider = this;
        module = component;
        InstanceBinding applicationBinding = component.applicationBinding;
        // The adapter binding is built and stored before the null check below. A null instance
        // therefore still leaves dataStoreProvider assigned when the exception is thrown.
        Binding adapterBinding = (Binding) (dataStoreProvider = CachedBinding.of(new MultiAdapter(19, applicationBinding)));
        // Throws before paramProvider, stateProvider and the rest are set, so a failed
        // construction never wires a partial graph with a null instance.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceBinding instanceBinding = (InstanceBinding) (paramProvider = new InstanceBinding(instance));
        // The delegate is created empty so that serviceBinding can be handed it now, even though
        // the worker binding it will point to depends on serviceBinding itself through
        // managerBinding.
        DelegateBinding delegateBinding = new DelegateBinding();
        stateProvider = delegateBinding;
        BindingComponent owner = (BindingComponent) module;
        InstanceBinding ownerApplicationBinding = owner.applicationBinding;
        Binding adapter = (Binding) adapterBinding;
        Binding executorBinding = owner.executorBinding;
        ModuleBinding moduleBinding = owner.moduleBinding;
        Binding storageBinding = owner.storageBinding;
        ServiceBinding serviceBinding = new ServiceBinding(ownerApplicationBinding, adapter, executorBinding, moduleBinding, delegateBinding, storageBinding);
        secondaryStateProvider = serviceBinding;
        // managerBinding depends on serviceBinding, and workerBinding below depends on
        // managerBinding. That chain is why the delegate must be filled in last.
        ManagerBinding managerBinding = (ManagerBinding) (tertiaryStateProvider = new ManagerBinding(adapter, serviceBinding));
        Binding sessionBinding = owner.sessionBinding;
        Binding workerBinding = CachedBinding.of(new WorkerComponent(ownerApplicationBinding, sessionBinding, adapter, storageBinding,
                instanceBinding, managerBinding, 3));
        // The delegate may only be wired once
        if (delegateBinding.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle. The DelegateBinding object that serviceBinding was given now holds
        // workerBinding in its delegate field.
        delegateBinding.delegate = workerBinding;
    }

    /**
     * Variant 19 wraps each preference stream in a holder. Mode and layout get IntState, size,
     * order and filter get FloatState, and locale gets ObservableString.
     */
    public SwitchingProvider(PreferenceStore store, Context context) {
        switchId = 19;
        // The context is passed to kb1.h before any field is written.
        kb1.h("context", context);
        module = store;
        // The first stream is read from the parameter. The later ones are read back through
        // module, which is the same PreferenceStore object.
        Observable modeChanges = store.modeChanges;
        contextProvider = new IntState(modeChanges);
        Observable sizeChanges = ((PreferenceStore) module).sizeChanges;
        dataStoreProvider = new FloatState(sizeChanges);
        Observable orderChanges = ((PreferenceStore) module).orderChanges;
        paramProvider = new FloatState(orderChanges);
        Observable filterChanges = (Observable) ((PreferenceStore) module).filterChanges;
        stateProvider = new FloatState(filterChanges);
        Observable layoutChanges = (Observable) ((PreferenceStore) module).layoutChanges;
        ViewMapper mapper = ViewMapper.DEFAULT;
        // A null layout stream throws NullPointerException here, before it is wrapped. The same
        // check is applied to the locale stream further down.
        layoutChanges.getClass();
        MappedObservable mappedLayoutChanges = new MappedObservable(layoutChanges, mapper, 1);
        secondaryStateProvider = new IntState(mappedLayoutChanges);
        Observable localeChanges = (Observable) ((PreferenceStore) module).localeChanges;
        // The mapper captures the Context, so each locale value is transformed with it before
        // reaching the ObservableString.
        MappedFunction contextMapper = new MappedFunction(10, context);
        localeChanges.getClass();
        MappedObservable mappedLocaleChanges = new MappedObservable(localeChanges, contextMapper, 1);
        tertiaryStateProvider = new ObservableString(mappedLocaleChanges);
    }

    /** Sets up the tooltip view and its window layout. */
    public SwitchingProvider(Context context) {
        switchId = 0;
        paramProvider = new WindowManager.LayoutParams();
        stateProvider = new Rect();
        // Two separate two-element arrays are allocated once per instance and kept in the
        // secondary and tertiary fields.
        secondaryStateProvider = new int[2];
        tertiaryStateProvider = new int[2];
        module = context;
        // Inflating with a null root means the layout's own root layout parameters are not
        // applied. The window LayoutParams built here govern size and placement instead.
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        contextProvider = view;
        // findViewById returns null if the inflated layout has no view with that id, and
        // dataStoreProvider would then hold null.
        dataStoreProvider = (TextView) view.findViewById(R.id.message);
        ((WindowManager.LayoutParams) paramProvider).setTitle(SwitchingProvider.class.getSimpleName());
        ((WindowManager.LayoutParams) paramProvider).packageName = ((Context) module).getPackageName();
        // This is a typed alias for the same LayoutParams object already given a title and package
        // name through paramProvider above.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) paramProvider;
        params.type = 1002;
        params.width = -2;
        params.height = -2;
        params.format = -3;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        params.flags = 24;
    }

    /**
     * The trailing int is ignored, and the call behaves exactly like the four-argument form below.
     * The same holds for the other overloads that end in a variant int.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, ActivityModule activityModule, int variant) {
        this(repository, dependencies, worker, activityModule);
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, ActivityModule activityModule) {
        switchId = 8;
        // paramProvider refers back to this instance.
        paramProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = worker;
        Provider settingsProvider = repository.settingsProvider;
        Provider clientProvider = repository.clientProvider;
        // The ComponentFactory provider is stored in stateProvider before being used. The
        // WorkerComponent below takes it as a dependency, so it must exist first.
        Provider componentFactory = (Provider) (stateProvider = SingletonProvider.of(new ComponentFactory(activityModule, settingsProvider, clientProvider, 0)));
        Provider dataStoreManagerProvider = ((AppRepository) module).dataStoreManagerProvider;
        // This reads the field just assigned from dependencies, so it is the same object as the
        // parameter.
        ActivityDependencies activityDependencies = (ActivityDependencies) this.contextProvider;
        Provider activityProvider = (Provider) activityDependencies.activityProvider;
        Provider lifecycleProvider = (Provider) activityDependencies.lifecycleProvider;
        Provider workerProvider = (Provider) ((WorkerComponent) this.dataStoreProvider).workerProvider;
        // Builds the middle link of a chain. Settings and client feed the ComponentFactory, that
        // factory feeds this WorkerComponent, and the WorkerComponent feeds the IndexedFactory.
        Provider workerComponent = (Provider) (secondaryStateProvider = SingletonProvider.of(new WorkerComponent(activityModule,
                dataStoreManagerProvider, componentFactory, activityProvider, lifecycleProvider, workerProvider, 8)));
        // The IndexedFactory receives the singleton-wrapped WorkerComponent provider stored in
        // secondaryStateProvider.
        tertiaryStateProvider = SingletonProvider.of(new IndexedFactory(activityModule, 18, workerComponent));
    }

    /** The component of the viewer this list opens, at the page and saved state of arguments. */
    public SwitchingProvider viewerComponent(NavArguments arguments) {
        // The runtime type of dataStoreProvider picks the child variant. A DependencyComponent
        // leads to variant 10; anything else is cast to WorkerComponent and leads to variant 16.
        // The child reads this instance's stateProvider as its image cache provider, and in the
        // search variants 9, 11, 13 and 15 that field holds the search factory. module must be an
        // AppRepository and contextProvider an ActivityDependencies, or the casts throw.
        if (dataStoreProvider instanceof DependencyComponent) {
            return new SwitchingProvider((AppRepository) module, (ActivityDependencies) contextProvider, (DependencyComponent) dataStoreProvider, this, arguments);
        }
        return new SwitchingProvider((AppRepository) module, (ActivityDependencies) contextProvider, (WorkerComponent) dataStoreProvider, this, arguments);
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, SwitchingProvider parent, NavArguments arguments, int variant) {
        this(repository, dependencies, worker, parent, arguments);
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, SwitchingProvider parent, NavArguments arguments) {
        // Viewer variant 16. stateProvider refers back to this instance, and the parent's
        // stateProvider supplies the SearchViewModel provider. The parent therefore must already
        // be fully constructed.
        switchId = 16;
        stateProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = worker;
        paramProvider = parent;
        // The viewer factory is a create() instance with id 18, so its get() builds a
        // ViewerViewModel. The parent's stateProvider fills the SearchViewModel slot of that
        // instance.
        Provider viewerFactory = SingletonProvider.of(create(arguments, repository.contextProvider, repository.dataStoreManagerProvider,
                repository.permissionCheckerProvider, repository.rateStateModelProvider, (Provider) dependencies.viewerStateModelProvider,
                (Provider) parent.stateProvider));
        secondaryStateProvider = viewerFactory;
        // The tertiary provider combines the same arguments and viewer factory with the
        // repository's dispatch provider.
        tertiaryStateProvider = SingletonProvider.of(ComponentFactory.forNavArguments(arguments, viewerFactory, ((AppRepository) module).dispatchProvider));
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, EntryPointKey key, int variant) {
        this(repository, dependencies, worker, key);
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, WorkerComponent worker, EntryPointKey key) {
        switchId = 15;
        paramProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = worker;
        // The search factory is built first because the viewer factory below takes it as its last
        // dependency.
        Provider searchFactory = SingletonProvider.of(ViewModelFactoryProvider.forSearch(key, repository.contextProvider, repository.searchProvider,
                repository.settingsProvider, repository.resultsProvider, repository.sharedProvider, repository.permissionCheckerProvider));
        stateProvider = searchFactory;
        AppRepository appRepository = (AppRepository) module;
        Provider viewerFactory = SingletonProvider.of(ViewModelFactoryProvider.forViewer(key, appRepository.contextProvider,
                appRepository.dataStoreManagerProvider, appRepository.rateStateModelProvider, appRepository.sharedProvider,
                (Provider) ((ActivityDependencies) this.contextProvider).viewerStateModelProvider, searchFactory));
        secondaryStateProvider = viewerFactory;
        // The entry-point ClickSource sits on top of the viewer factory, giving the chain search,
        // then viewer, then ClickSource.
        tertiaryStateProvider = SingletonProvider.of(ClickSource.forEntryPoint(key, viewerFactory));
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, SwitchingProvider parent, NavArguments arguments, int variant) {
        this(repository, dependencies, component, parent, arguments);
    }

    /**
     * Variant 10 has the same wiring as variant 16, except that dataStoreProvider holds a
     * DependencyComponent rather than a WorkerComponent.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, SwitchingProvider parent, NavArguments arguments) {
        switchId = 10;
        stateProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = component;
        paramProvider = parent;
        Provider viewerFactory = SingletonProvider.of(create(arguments, repository.contextProvider, repository.dataStoreManagerProvider,
                repository.permissionCheckerProvider, repository.rateStateModelProvider, (Provider) dependencies.viewerStateModelProvider,
                (Provider) parent.stateProvider));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ComponentFactory.forNavArguments(arguments, viewerFactory, ((AppRepository) module).dispatchProvider));
    }

    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, EntryPointKey key, int variant) {
        this(repository, dependencies, component, key);
    }

    /**
     * Variant 9 has the same wiring as variant 15, with a DependencyComponent in
     * dataStoreProvider.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, EntryPointKey key) {
        switchId = 9;
        paramProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = component;
        Provider searchFactory = SingletonProvider.of(ViewModelFactoryProvider.forSearch(key, repository.contextProvider, repository.searchProvider,
                repository.settingsProvider, repository.resultsProvider, repository.sharedProvider, repository.permissionCheckerProvider));
        stateProvider = searchFactory;
        AppRepository appRepository = (AppRepository) module;
        Provider viewerFactory = SingletonProvider.of(ViewModelFactoryProvider.forViewer(key, appRepository.contextProvider,
                appRepository.dataStoreManagerProvider, appRepository.rateStateModelProvider, appRepository.sharedProvider,
                (Provider) ((ActivityDependencies) this.contextProvider).viewerStateModelProvider, searchFactory));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ClickSource.forEntryPoint(key, viewerFactory));
    }

    public SwitchingProvider(TaskExecutor firstExecutor, TaskExecutor secondExecutor, TaskExecutor thirdExecutor, TaskExecutor fourthExecutor,
            JobListener jobListener, ReleaseListener releaseListener) {
        switchId = 1;
        // The pool is created first and this instance is passed to PoolEntryFactory before the
        // executors and listeners are stored. Anything that reads them during ObjectPools.create
        // sees null.
        tertiaryStateProvider = ObjectPools.create(150, new PoolEntryFactory(15, this));
        module = firstExecutor;
        this.contextProvider = secondExecutor;
        this.dataStoreProvider = thirdExecutor;
        paramProvider = fourthExecutor;
        this.stateProvider = jobListener;
        this.secondaryStateProvider = releaseListener;
    }

    /**
     * marker is ignored, and a null StringFormat is passed on to select the variant 12 overload.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, SwitchingProvider parent, NavArguments arguments, Object marker) {
        this(repository, dependencies, component, parent, arguments, (StringFormat) null);
    }

    /**
     * format is never read. Variant 12 wires exactly like variant 10.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, SwitchingProvider parent, NavArguments arguments, StringFormat format) {
        switchId = 12;
        stateProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = component;
        paramProvider = parent;
        Provider viewerFactory = SingletonProvider.of(create(arguments, repository.contextProvider, repository.dataStoreManagerProvider,
                repository.permissionCheckerProvider, repository.rateStateModelProvider, (Provider) dependencies.viewerStateModelProvider,
                (Provider) parent.stateProvider));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ComponentFactory.forNavArguments(arguments, viewerFactory, ((AppRepository) module).dispatchProvider));
    }

    /**
     * marker is ignored, and a null StringFormat is passed on to select the variant 11 overload.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, EntryPointKey key, Object marker) {
        this(repository, dependencies, component, key, (StringFormat) null);
    }

    /**
     * format is never read. Variant 11 wires exactly like variant 9.
     */
    public SwitchingProvider(AppRepository repository, ActivityDependencies dependencies, DependencyComponent component, EntryPointKey key, StringFormat format) {
        switchId = 11;
        paramProvider = this;
        module = repository;
        this.contextProvider = dependencies;
        this.dataStoreProvider = component;
        Provider searchFactory = SingletonProvider.of(ViewModelFactoryProvider.forSearch(key, repository.contextProvider, repository.searchProvider,
                repository.settingsProvider, repository.resultsProvider, repository.sharedProvider, repository.permissionCheckerProvider));
        stateProvider = searchFactory;
        AppRepository appRepository = (AppRepository) module;
        Provider viewerFactory = SingletonProvider.of(ViewModelFactoryProvider.forViewer(key, appRepository.contextProvider,
                appRepository.dataStoreManagerProvider, appRepository.rateStateModelProvider, appRepository.sharedProvider,
                (Provider) ((ActivityDependencies) this.contextProvider).viewerStateModelProvider, searchFactory));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ClickSource.forEntryPoint(key, viewerFactory));
    }

    public SwitchingProvider(AppRepository repository, WorkerComponent worker, DependencyComponent component, SwitchingProvider parent, NavArguments arguments, int variant) {
        this(repository, worker, component, parent, arguments);
    }

    /**
     * Variant 14 stores the worker in contextProvider rather than an ActivityDependencies. The
     * viewer state provider therefore comes from the worker, and viewerComponent's cast to
     * ActivityDependencies would fail on this instance.
     */
    public SwitchingProvider(AppRepository repository, WorkerComponent worker, DependencyComponent component, SwitchingProvider parent, NavArguments arguments) {
        switchId = 14;
        stateProvider = this;
        module = repository;
        this.contextProvider = worker;
        this.dataStoreProvider = component;
        paramProvider = parent;
        Provider viewerFactory = SingletonProvider.of(create(arguments, repository.contextProvider, repository.dataStoreManagerProvider,
                repository.permissionCheckerProvider, repository.rateStateModelProvider, (Provider) worker.viewerStateModelProvider,
                (Provider) parent.stateProvider));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ComponentFactory.forNavArguments(arguments, viewerFactory, ((AppRepository) module).dispatchProvider));
    }

    public SwitchingProvider(AppRepository repository, WorkerComponent worker, DependencyComponent component, EntryPointKey key, int variant) {
        this(repository, worker, component, key);
    }

    /**
     * Variant 13 mirrors variant 15 but reads the viewer state provider from the WorkerComponent
     * held in contextProvider. That also makes viewerComponent's cast to ActivityDependencies fail
     * on this instance.
     */
    public SwitchingProvider(AppRepository repository, WorkerComponent worker, DependencyComponent component, EntryPointKey key) {
        switchId = 13;
        paramProvider = this;
        module = repository;
        this.contextProvider = worker;
        this.dataStoreProvider = component;
        Provider searchFactory = SingletonProvider.of(ViewModelFactoryProvider.forSearch(key, repository.contextProvider, repository.searchProvider,
                repository.settingsProvider, repository.resultsProvider, repository.sharedProvider, repository.permissionCheckerProvider));
        stateProvider = searchFactory;
        AppRepository appRepository = (AppRepository) module;
        Provider viewerFactory = SingletonProvider.of(ViewModelFactoryProvider.forViewer(key, appRepository.contextProvider,
                appRepository.dataStoreManagerProvider, appRepository.rateStateModelProvider, appRepository.sharedProvider,
                (Provider) ((WorkerComponent) this.contextProvider).viewerStateModelProvider, searchFactory));
        secondaryStateProvider = viewerFactory;
        tertiaryStateProvider = SingletonProvider.of(ClickSource.forEntryPoint(key, viewerFactory));
    }

    public SwitchingProvider(AppRepository repository, DetailModel detailModel, LoaderComponent loader, ScreenModule screenModule, int variant) {
        this(repository, detailModel, loader, screenModule);
    }

    public SwitchingProvider(AppRepository repository, DetailModel detailModel, LoaderComponent loader, ScreenModule screenModule) {
        switchId = 7;
        paramProvider = this;
        module = repository;
        this.contextProvider = detailModel;
        this.dataStoreProvider = loader;
        Provider permissionCheckerProvider = repository.permissionCheckerProvider;
        // The ClickSource uses the repository's permission checker provider and is stored in
        // stateProvider before the DependencyComponent below consumes it.
        Provider clickSource = SingletonProvider.of(new ClickSource(screenModule, permissionCheckerProvider, 18));
        this.stateProvider = clickSource;
        LoaderComponent loaderComponent = (LoaderComponent) this.dataStoreProvider;
        Provider primaryProvider = (Provider) loaderComponent.primaryProvider;
        Provider secondaryProvider = (Provider) loaderComponent.secondaryProvider;
        Provider tertiaryProvider = (Provider) loaderComponent.tertiaryProvider;
        // The DependencyComponent depends on the ClickSource and the loader's three providers, so
        // those must be read before it is built.
        Provider dependencyComponent = (Provider) (this.secondaryStateProvider = SingletonProvider.of(new DependencyComponent(screenModule,
                clickSource, primaryProvider, secondaryProvider, tertiaryProvider, 6)));
        // The IndexedFactory sits on top of the singleton-wrapped DependencyComponent stored in
        // secondaryStateProvider.
        tertiaryStateProvider = SingletonProvider.of(new IndexedFactory(screenModule, 17, dependencyComponent));
    }
}
