/*
 * Packs many single-method callbacks into one class. Each interface method reads kind to pick a
 * branch and casts target to the object that branch works on, so a handler only works when its
 * kind and target match the method it is called through. The mappers classify errors or start the
 * lens image pipeline, convert turns HTML or JSON bodies into results, accept pushes results into
 * dialogs, saved state or a view model, and the menu handler routes toolbar picks. onLongClick,
 * subscribe and onApplyWindowInsets ignore kind and read target alone.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.o_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import app.menu.MenuAction;

import app.binding.TaskHolder;

import app.ui.ItemClickCallback;

import app.imagesearch.main.SearchViewModel2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import kotlinx.coroutines.Dispatchers;


import app.dialog.FailureResult;
import app.dialog.ImageErrorReason;
import app.dialog.ImageFailureResult;
import app.dialog.ImageLoadingDialog;
import app.dialog.ResultDispatchJob;
import app.dialog.SaveImageDialog;
import app.dialog.SaveImageRequest;
import app.dialog.SaveResultJob;
import app.dialog.SuccessResult;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.drawerlayout.widget.DrawerLayout;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import app.network.error.PermissionError;

import app.relay.EventValue;

import kotlin.io.FilesKt;

import app.functional.Listener;
import app.functional.Mapper;

import android.view.View.OnLongClickListener;
import retrofit2.Converter;

import io.reactivex.rxjava3.core.SingleOnSubscribe;
import retrofit2.HttpException;

import java.io.File;
import java.io.IOException;
import java.util.WeakHashMap;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;


import androidx.appcompat.widget.Toolbar;

import app.imagesearch.ImageLoadResult;
import app.imagesearch.RelatedData;

import kotlin.Unit;


import app.options.CropFlags;

import org.json.JSONException;
import org.xml.sax.SAXException;

import app.imagesearch3.ExistState;
import app.imagesearch3.SearchViewModel;


import io.reactivex.rxjava3.schedulers.Schedulers;


import app.search.DefaultResult;
import app.search.NetworkFailure;
import app.search.ResultFailure;
import app.search.OperationResult;
import app.search.UriResult;
import app.search.UriSuccess;

import app.imagesearch2.SimilarPagingSource;

import app.result.LoadResult;

import app.ui2.MultiAdapter;
import app.ui2.Registry;


import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import app.flow2.ContentErrorViewModel;
import app.flow2.MainViewModel2;

import okhttp3.ResponseBody;

// Runs one of several callbacks, chosen by kind, against target.
public final class MultiHandler implements Mapper, Listener, Converter, OnLongClickListener, SingleOnSubscribe, Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener {
    /**
     * Branch selector, and the same number means different things per method: apply uses 0 or
     * other, convert uses 2, 3 or other, accept uses 0, 1, 2 or other, and onMenuItemClick uses 6
     * or other.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch. A type that does not match the branch's cast fails with
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public MultiHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ApiCallAdapter apiCallAdapter = (ApiCallAdapter) this.target;
                Throwable th = (Throwable) obj;
                kb1.h("this$0", apiCallAdapter);
                kb1.h("it", th);
                Registry.instance.getClass();
                MultiAdapter.dispatchEmpty();
                // IOException means CONNECTION. An HttpException whose code divided by 100 is 5
                // means SERVER: 503/100 = 5, while 404 gives 4 and falls to UNKNOWN. Anything else
                // is UNKNOWN.
                return new Failure(th instanceof IOException ? ErrorReason.CONNECTION : ((th instanceof HttpException) && ((HttpException) th).code() / 100 == 5) ? ErrorReason.SERVER : ErrorReason.UNKNOWN);
            default:
                LensApiClient lensApiClient = (LensApiClient) this.target;
                Bitmap bitmap = (Bitmap) obj;
                lensApiClient.getClass();
                kb1.h("image", bitmap);
                Registry.instance.getClass();
                MultiAdapter.dispatchArgs(new Object[0]);
                // Builds the chain without running it. On subscription the throttler's completable
                // must finish before ImageTask reads the bitmap, and observeOn moves that and
                // later stages to the io scheduler. The EventMapper stages run in order 0, 1, 2,
                // each fed the previous value, and an error at any step skips the rest.
                return ((Single) lensApiClient.throttler.throttle().observeOn(Schedulers.io()).andThen(Single.fromCallable(new ImageTask(lensApiClient, bitmap, 0)))).flatMap(new EventMapper(lensApiClient, 0)).flatMap(new EventMapper(lensApiClient, 1)).flatMap(new EventMapper(lensApiClient, 2));
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // Each branch wraps only the parse errors it expects into ParseException. Other
        // throwables, and the ParseException itself, leave through the outer catch unchanged.
        try {
            switch (this.kind) {
                case 2:
                    ImageSearchRepository imageSearchRepository = (ImageSearchRepository) this.target;
                    ResponseBody html = (ResponseBody) obj;
                    kb1.h("this$0", imageSearchRepository);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        kb1.e(html);
                        return ImageSearchRepository.parseImageResults(imageSearchRepository, html);
                    } catch (SAXException | IOException e) {
                        throw new ParseException(e);
                    }
                case 3:
                    ReverseImageSearchRepository reverseImageSearchRepository = (ReverseImageSearchRepository) this.target;
                    ResponseBody html2 = (ResponseBody) obj;
                    kb1.h("this$0", reverseImageSearchRepository);
                    try {
                        kb1.e(html2);
                        return ReverseImageSearchRepository.parseReverseResults(reverseImageSearchRepository, html2);
                    } catch (SAXException e2) {
                        throw new ParseException(e2);
                    }
                default:
                    SuggestionClient suggestionClient = (SuggestionClient) this.target;
                    ResponseBody html3 = (ResponseBody) obj;
                    kb1.h("this$0", suggestionClient);
                    try {
                        kb1.e(html3);
                        return SuggestionClient.parseSuggestions(suggestionClient, html3);
                    } catch (JSONException e3) {
                        throw new ParseException(e3);
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ImageLoadingDialog imageLoadingDialog = (ImageLoadingDialog) this.target;
                UriResult searchResult = (UriResult) obj;
                int loadingInitMarker = ImageLoadingDialog.classInit;
                kb1.h("this$0", imageLoadingDialog);
                kb1.h("it", searchResult);
                LoadResult dialogState;
                // Turns a URI result into the dialog's state. Success keeps the uri and MIME type.
                // A network failure maps by reason ordinal, 0 to CONNECTION and 1 to UNKNOWN, so
                // reordering that enum changes the mapping. Any other ordinal or result type
                // throws.
                if (searchResult instanceof UriSuccess) {
                    UriSuccess uriSuccess = (UriSuccess) searchResult;
                    dialogState = new SuccessResult(uriSuccess.uri, uriSuccess.mimeType);
                } else if (searchResult instanceof NetworkFailure) {
                    int ordinal = ((NetworkFailure) searchResult).reason.ordinal();
                    app.dialog.ErrorReason errorReason;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new o_2(11, (Object) null);
                        }
                        errorReason = app.dialog.ErrorReason.UNKNOWN;
                    } else {
                        errorReason = app.dialog.ErrorReason.CONNECTION;
                    }
                    dialogState = new FailureResult(errorReason);
                } else {
                    throw new o_2(11, (Object) null);
                }
                // The state is stored on the dialog before kb1.n receives the dialog's lifecycle
                // scope, the main dispatcher and a ResultDispatchJob for it.
                imageLoadingDialog.stateHolder = dialogState;
                LifecycleCoroutineScope loadingScope = LifecycleOwnerKt.getLifecycleScope(imageLoadingDialog);
                kb1.n(loadingScope, Dispatchers.getMain(), 0, new ResultDispatchJob(imageLoadingDialog, null), 2);
                return;
            case 1:
                SaveImageDialog saveImageDialog = (SaveImageDialog) this.target;
                OperationResult saveResult = (OperationResult) obj;
                int saveInitMarker = SaveImageDialog.classInit;
                kb1.h("this$0", saveImageDialog);
                kb1.h("it", saveResult);
                c_2 saveState;
                // Same shape for saving: DefaultResult.instance becomes SaveImageRequest.instance,
                // a failure maps ordinal 0 to CONNECTION and 1 to UNKNOWN, and anything else
                // throws.
                if (kb1.b(saveResult, DefaultResult.instance)) {
                    saveState = SaveImageRequest.instance;
                } else if (saveResult instanceof ResultFailure) {
                    int ordinal2 = ((ResultFailure) saveResult).reason.ordinal();
                    ImageErrorReason imageErrorReason;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw new o_2(11, (Object) null);
                        }
                        imageErrorReason = ImageErrorReason.UNKNOWN;
                    } else {
                        imageErrorReason = ImageErrorReason.CONNECTION;
                    }
                    saveState = new ImageFailureResult(imageErrorReason);
                } else {
                    throw new o_2(11, (Object) null);
                }
                // As in kind 0, the state is set on the dialog before the SaveResultJob is handed
                // over.
                saveImageDialog.stateHolder = saveState;
                LifecycleCoroutineScope saveScope = LifecycleOwnerKt.getLifecycleScope(saveImageDialog);
                kb1.n(saveScope, Dispatchers.getMain(), 0, new SaveResultJob(saveImageDialog, null), 2);
                return;
            case 2:
                SimilarPagingSource similarPagingSource = (SimilarPagingSource) this.target;
                Result loadResult = (Result) obj;
                String relatedKey = SimilarPagingSource.relatedIdKey;
                similarPagingSource.getClass();
                // Only a successful load writes relatedId and query to the saved state under the
                // class keys. A failure leaves whatever was saved before.
                if (loadResult instanceof Success) {
                    RelatedData relatedData = (RelatedData) ((Success) loadResult).data;
                    String relatedId = relatedData.relatedId;
                    String key = SimilarPagingSource.relatedIdKey;
                    SavedStateHandle savedState = similarPagingSource.savedState;
                    savedState.set(key, relatedId);
                    savedState.set(SimilarPagingSource.queryKey, relatedData.query);
                    return;
                }
                return;
            default:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                CropFlags cropFlags = (CropFlags) obj;
                kb1.h("this$0", searchViewModel);
                kb1.h("it", cropFlags);
                ImageLoadResult imageLoadResult = (ImageLoadResult) sr0.S(cropFlags);
                // A non-null value from sr0.S is published at once as ExistState; null makes the
                // view model reload instead.
                if (imageLoadResult != null) {
                    searchViewModel.stateSubject.f(new ExistState(imageLoadResult));
                    return;
                } else {
                    searchViewModel.reload();
                    return;
                }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Ignores kind. Target must be a DrawerLayout and the view's layout params
        // DrawerLayout.LayoutParams, or the casts fail.
        DrawerLayout contentView = (DrawerLayout) this.target;
        contentView.getClass();
        boolean handled = false;
        // A view with horizontal gravity bits set, such as START or LEFT, counts as a drawer. It
        // is closed and the long click consumed unless its lock mode is 2; in that case, and for
        // non-drawers, false leaves the click unconsumed.
        if ((((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 && contentView.getDrawerLockMode(view) != 2) {
            contentView.closeDrawer(view);
            handled = true;
        }
        return handled;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Ignores kind. Disposal is checked before the load and again before each emission, so a
        // subscriber that disposed meanwhile gets neither the bitmap nor the IOException.
        // Exceptions other than IOException are not caught here.
        SimilarPagingSource similarPagingSource = (SimilarPagingSource) this.target;
        String key = SimilarPagingSource.relatedIdKey;
        similarPagingSource.getClass();
        if (!emitter.isDisposed()) {
            try {
                Bitmap bitmap = similarPagingSource.loadBitmap();
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(bitmap);
                }
            } catch (IOException e) {
                Registry.instance.getClass();
                MultiAdapter.dispatchEmpty();
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onError(e);
            }
        }
    }

    /** onMenuItemClick under the name the toolbar's menu callback calls. */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return onMenuItemClick(menuItem);
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 6:
                kb1.h("$listener", (ItemClickCallback) this.target);
                int itemId = menuItem.getItemId();
                // Target is both the ItemClickCallback and a TaskHolder, and its type picks the
                // model. Type 1 takes the ContentErrorViewModel photo flow; any other type takes
                // the viewer's MainViewModel2.
                TaskHolder taskHolder = (TaskHolder) ((ItemClickCallback) this.target);
                switch (taskHolder.type) {
                    case 1:
                        ContentErrorViewModel contentErrorViewModel = (ContentErrorViewModel) taskHolder.target;
                        contentErrorViewModel.getClass();
                        Registry.instance.getClass();
                        MultiAdapter.dispatchArgs(new Object[0]);
                        SearchViewModel2 searchViewModel2 = contentErrorViewModel.service;
                        if (itemId == R.id.action_take_photo) {
                            // Taking a photo first empties the image directory by deleting and
                            // recreating it, so earlier files there are removed. The mkdirs result
                            // is not checked; isDirectory decides instead.
                            File directoryFile = searchViewModel2.appConfig.imageGetDir;
                            FilesKt.deleteRecursively(directoryFile);
                            directoryFile.mkdirs();
                            boolean directory = directoryFile.isDirectory();
                            EventValue shareSubject = searchViewModel2.shareSubject;
                            // A missing directory and a failed temp-file creation both emit
                            // PermissionError and stop without touching photoUri.
                            if (!directory) {
                                shareSubject.emit(new PermissionError());
                                break;
                            }
                            File imageFile;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The file gets a generated name that starts with image and ends
                                // in .jpg, inside the emptied directory.
                                imageFile = File.createTempFile("image", ".jpg", directoryFile);
                            } catch (IOException e) {
                                shareSubject.emit(new PermissionError());
                                break;
                            }
                            // photoUri is assigned the content URI before that same URI is emitted
                            // on resultsSubject.
                            Uri uri = searchViewModel2.photoUri = searchViewModel2.fileUriProvider.toContentUri(imageFile);
                            searchViewModel2.resultsSubject.emit(uri);
                            break;
                        }
                        // Choose image emits Unit on errorSubject. Any other id throws
                        // IllegalStateException naming it, for example "42 is invalid id.".
                        if (itemId != R.id.action_choose_image) {
                            searchViewModel2.getClass();
                            throw new IllegalStateException(itemId + " is invalid id.");
                        }
                        searchViewModel2.errorSubject.emit(Unit.INSTANCE);
                        break;
                    default:
                        MainViewModel2 mainViewModel2 = (MainViewModel2) taskHolder.target;
                        mainViewModel2.getClass();
                        Registry.instance.getClass();
                        MultiAdapter.dispatchArgs(new Object[0]);
                        // The viewer's toolbar acts on the shown image as its bottom bar does.
                        mainViewModel2.state.onActionSelected(itemId);
                        // A null from resolveAction only skips tracking; the state has already
                        // seen the id.
                        MenuAction event = MainViewModel2.resolveAction(itemId);
                        if (event != null) {
                            mainViewModel2.router.getClass();
                            AnalyticsTracker.track(event);
                        }
                        break;
                }
                // Every case 6 path that does not throw reports the click as handled.
                return true;
            default:
                // The viewer's bottom bar: the binding's holder gives the viewer's model.
                MainViewModel2 viewModel = ((app.binding.ViewerModelHolder) this.target).mViewModel;
                int selectedId = menuItem.getItemId();
                Registry.instance.getClass();
                MultiAdapter.dispatchArgs(new Object[0]);
                // The state hears every id before tracking, and the item counts as handled whether
                // or not an action resolves.
                viewModel.state.onActionSelected(selectedId);
                MenuAction selectedEvent = MainViewModel2.resolveAction(selectedId);
                if (selectedEvent != null) {
                    viewModel.router.getClass();
                    AnalyticsTracker.track(selectedEvent);
                    return true;
                }
                return true;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Ignores kind; target is the NavigationView.
        NavigationView navigationView = (NavigationView) this.target;
        int initMarker = NavigationView.classInit;
        kb1.h("this$0", navigationView);
        kb1.h("v", view);
        // topInset is recorded even when padding is skipped, and it decides drawing: a top inset
        // of 24 keeps the view drawing, while 0 sets willNotDraw.
        navigationView.topInset = insets.getSystemWindowInsetTop();
        if (ViewCompat.getFitsSystemWindows(view)) {
            // Padding goes on the navigation view, taken from the insets of the view given, and
            // only when that view fits system windows.
            navigationView.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        navigationView.setWillNotDraw(navigationView.topInset <= 0);
        ViewCompat.requestApplyInsets(view);
        // The returned copy has its system-window insets consumed, so further dispatch sees them
        // as zero.
        return insets.consumeSystemWindowInsets();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as it is. Callers write
        // throw rethrow$(...) only to satisfy the compiler, since the method never returns.
        throw (T) thrown;
    }
}
