/*
 * Packs many small, unrelated roles into one class. The constructor used sets kind and fills ref
 * and delegate, and for some kinds target, activity and host. Each method then casts those fields
 * to the types its own role needs. The roles shown cover JSON string escaping, header reading,
 * bitmap encoding, merging window insets across children, SQL preference reads and transactional
 * inserts, posting status results to a Handler, reporting errors to a web page, a typed list
 * cache, and release of counted locks. A method works only on an instance built for its role; on
 * any other instance a cast fails with ClassCastException.
 */
package app.work;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.p_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ts;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import view.InsetsListener;
import insets.InsetsState;
import insets.ViewInsets;

import app.imagesearch.LoaderRequest;

import db.RecordDao;
import db.SqlDatabase;
import db.SqlQuery;


import resources.DrawableResource;

import results.ResultCallback;
import results.ResultKey;
import results.ResultSource;
import results.ResultWrapper;
import com.google.android.gms.internal.ads.Checks;

import app.core.FontAndUiBridge;
import app.di2.ComponentFactory;
import app.search.DataModule;
import app.search.AppConfig;
import config.ConfigHolder;
import app.imagesearch.main.SearchViewModel2;
import app.imagesearch.main.CropViewModel;
import app.imagesearch.main.ViewerState;
import app.flow2.HomeViewModel;
import app.ui2.MultiAdapter;
import carousel.CarouselSpec;
import app.state.ObservableString;
import app.route.RouteRequest;
import javax.inject.Provider;
import web.WebViewHolder;
import bitmaps.BitmapResource;
import util.ByteBufferUtil;
import util.TypeKey;
import locks.LockEntry;
import status.StatusMessage;
import status.DispatchTask;
import injection.DialogOwner;
import dialogs.DialogTarget;
import bytes.ByteBlock;
import bytes.TextBuffer;
import json.JsonEscapes;
import encoding.EncodeOptions;
import encoding.HeaderParser;
import encoding.HeaderReader;
import encoding.ResourceEncoder;
import pool.BitmapPool;
import pools.BytePool;
import collection.MultiTypeCache;
import queries.QueryRunner;
import widget.ContainerView;

public final class ActionSource
    implements InsetsListener, HeaderReader, ResourceEncoder, ResultCallback, Provider
{
    /**
     * Role tag set by every constructor. Only get() reads it, choosing between the 18 branch, the
     * 19 branch and a default branch.
     */
    public final int kind;
    /**
     * First role object. It is final, so its type is fixed by the constructor: a Rect for kind 4,
     * a CopyOnWriteArrayList for kind 3, a HashMap for kind 7.
     */
    public final Object ref;
    /**
     * Second role object, usually the collaborator a method forwards to, such as a Provider, a
     * ResourceEncoder, a Handler or the entry pool.
     */
    public Object delegate;
    /** The suggestion row's request, as the row click reads it. */
    public Object target;
    /** Kind 20: the drawer activity and the related content it shows. */
    public Object activity;
    /**
     * Kind 20 only: the same LoaderRequest that delegate holds.
     */
    public Object host;

    /**
     * Kind 11 instance holding two jl values; createEmpty is the shown caller.
     */
    public ActionSource(jl delegate, jl ref)
    {
        kind = 11;
        this.delegate = delegate;
        this.ref = ref;
    }

    /**
     * Uses new jl(18) as delegate and a default jl as ref, giving a kind 11 instance.
     */
    public static ActionSource createEmpty()
    {
        return new ActionSource( new jl(18), new jl() );
    }

    // Encodes each string as a quoted JSON literal and collects the encoded bytes.
    public static ActionSource escapeJsonStrings( String... strings )
    {
        try {
            // One block per input string, in the same order; no arguments gives an empty array.
            ByteBlock[] result = new ByteBlock[strings.length];
            // A single buffer serves all strings; each pass ends by reading back buffer.size
            // bytes, so the next string starts from an empty buffer.
            TextBuffer buffer = new TextBuffer();
            for ( int index = 0; index < strings.length; index++ )
            {
                String string = strings[index];
                String[] replacements = JsonEscapes.replacementChars;
                // 34 is the ASCII double quote that opens the literal.
                buffer.writeByte(34);
                int length = string.length();
                // start marks the first character not yet copied, so runs that need no escaping
                // are written in one writeRange call instead of char by char.
                int start = 0;
                for ( int position = 0; position < length; position++ )
                {
                    char currentChar = string.charAt(position);
                    String replacement;
                    // ASCII characters are looked up in the replacement table; a null entry means
                    // the character needs no escape.
                    if (currentChar < '\u0080') {
                        replacement = replacements[currentChar];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (currentChar == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (currentChar != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the plain run before the current character, writes its replacement
                    // and moves start past it. Example: for a"b with the quote mapped, position 1
                    // writes a, then the replacement, and start becomes 2.
                    if (start < position) {
                        buffer.writeRange(start, position, string);
                    }
                    buffer.writeText(replacement);
                    start = position + 1;
                }
                // Copies the tail after the last escape; a string with no escapes is written here
                // in one piece.
                if (start < length) {
                    buffer.writeRange(start, length, string);
                }
                // Closing quote, also code 34.
                buffer.writeByte(34);
                // drops the opening quote
                buffer.readByte();
                // The stored block holds the escaped text and the closing quote but not the
                // opening one; for input ab it is the bytes ab".
                result[index] = buffer.readBlock(buffer.size);
            }
            // Keeps a copy of the input array as ref, so later changes to the caller's array do
            // not reach it. Kind is 16, and delegate is what ViewerState.concat builds from the
            // blocks.
            return new ActionSource( (String[]) strings.clone(), 16, state.ViewerState.concat(result) );
        } catch (IOException e) {
            // IOException is checked but not expected from these buffer writes, so it is rethrown
            // unchecked as an AssertionError.
            throw new AssertionError(e);
        }
    }

    public final void fail()
    {
        DialogOwner owner = (DialogOwner) delegate;
        ((DialogTarget) owner.target).getClass();
        throw null;
    }

    /**
     * Needs a kind 3 instance: delegate an i0_2, ref the CopyOnWriteArrayList that constructor
     * creates.
     */
    public final void setOnBackEnabled( boolean enabled ) {
        i0_2 delegate = (i0_2) this.delegate;
        p_2 fragment = delegate.r;
        // The p_2 in r is optional; when it is null the call on it is skipped and only the list is
        // checked.
        if (fragment != null) {
            fragment.t().m.setOnBackEnabled(true);
        }
        // Only the first list element, if any, is looked at; with an empty list the method just
        // returns.
        Iterator iterator = ((CopyOnWriteArrayList) ref).iterator();
        if (iterator.hasNext()) {
            androidx.activity.b_2.y(iterator.next());
            if(enabled)
            {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Builds a new ResultWrapper around the ResultSource in ref on every call, after the sr0 call
     * with ResultKey.DEFAULT.
     */
    @Override
    public final Object getResult() {
        ResultSource resolved = (ResultSource) ref;
        sr0.G0( ResultKey.DEFAULT );
        return new ResultWrapper(resolved);
    }

    /**
     * The parser reads from the ByteBuffer in ref using the BytePool in delegate. The finally step
     * passes the buffer to ByteBufferUtil.rewind whether parse returns or throws.
     */
    @Override
    public final int read( HeaderParser parser )
            throws IOException {
        try {

            return parser.parse( (ByteBuffer) this.ref, (BytePool) this.delegate );

        } finally {
            ByteBufferUtil.rewind( (ByteBuffer) this.ref );
        }
    }

    /**
     * Forwards to the ResourceEncoder in delegate, the same encoder encode writes through.
     */
    @Override
    public final int getEncodeStrategy( EncodeOptions options )
    {
        return ( (ResourceEncoder) delegate ).getEncodeStrategy(options);
    }

    /**
     * Same shape as setOnBackEnabled, with the menu setter reached through r.
     */
    public final void setOnMenuEnabled( boolean menuEnabled )
    {
        i0_2 fragment = (i0_2) this.delegate;
        Context context = fragment.p.n;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnMenuEnabled( true );
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(menuEnabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
        return;
    }

    /**
     * Same shape as setOnBackEnabled, with the drawer setter; an empty list leaves only the call
     * through r.
     */
    public final void setOnDrawerEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnDrawerEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the close setter.
     */
    public final void setOnCloseEnabled( boolean enabled ) {
        i0_2 delegate = (i0_2) this.delegate;
        p_2 fragment = delegate.r;
        if (fragment != null) {
            fragment.t().m.setOnCloseEnabled(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) ref).iterator();
        if (iterator.hasNext()) {
            androidx.activity.b_2.y(iterator.next());
            if(enabled)
            {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Every call asks the Provider in delegate again and builds a new object, so results are never
     * shared between calls.
     */
    @Override
    public final Object get() {
    switch (kind) {

    case 18:
    {
        // Kind 18: the DataModule in ref and the AppConfig from the Provider give a new
        // ConfigHolder.
        DataModule data = (DataModule) ref;
        AppConfig config = (AppConfig) ((Provider) delegate).get();
        data.getClass();
        kb1.h("appConfig", config);
        return new ConfigHolder(config);
    }
    case 19:
    {
        // Kind 19: the g_2 in ref must hold a Bundle in o and a Uri in p; m and n pass through to
        // the CropViewModel unchanged.
        androidx.activity.result.g_2 core = (androidx.activity.result.g_2) ref;
        SearchViewModel2 resource = (SearchViewModel2) ((Provider) delegate).get();
        return new CropViewModel(resource, (Bundle) core.o, (Uri) core.p, core.m, core.n);
    }
    default:
    {
        // Any other kind: ref must be a ComponentFactory and the Provider must yield a
        // ViewerState, or the casts fail.
        ComponentFactory manager = (ComponentFactory) ref;
        ViewerState viewModel = (ViewerState) ((Provider) delegate).get();
        manager.getClass();
        kb1.h("model", viewModel);
        return new HomeViewModel(viewModel);
    }
    }
    }

    /**
     * Same shape as setOnBackEnabled, with the resume setter.
     */
    public final void setOnResumeEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnResumeEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the stop setter.
     */
    public final void setOnStopEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnStopEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the start setter.
     */
    public final void setOnStartEnabled( boolean enabled ) {
        i0_2 delegate = (i0_2) this.delegate;
        Context context = delegate.p.n;
        p_2 fragment = delegate.r;
        if (fragment != null) {
            fragment.t().m.setOnStartEnabled(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) ref).iterator();
        if (iterator.hasNext()) {
            androidx.activity.b_2.y(iterator.next());
            if(enabled)
            {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the pause setter.
     */
    public final void setOnPauseEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnPauseEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the create setter.
     */
    public final void setOnCreateEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnCreateEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the destroy setter.
     */
    public final void setOnDestroyEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnDestroyEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the save setter.
     */
    public final void setOnSaveEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnSaveEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the restore setter.
     */
    public final void setOnRestoreEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnRestoreEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the show setter.
     */
    public final void setOnShowEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnShowEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Same shape as setOnBackEnabled, with the hide setter.
     */
    public final void setOnHideEnabled( boolean enabled ) {
        i0_2 fragment = (i0_2) this.delegate;
        p_2 menuHost = fragment.r;
        if(menuHost!=null) {
            menuHost.t().m.setOnHideEnabled(true);
        }
        Iterator iter = ((CopyOnWriteArrayList) this.ref).iterator();
        if(iter.hasNext()) {
            androidx.activity.b_2.y(iter.next());
            if(enabled)
            {
                throw null;
            } else
            {
                throw null;
            }
        }
    }

    /**
     * Returns the long_value stored for key, or null when no row matches or the column holds SQL
     * NULL.
     */
    public final Long queryLongPreference( String key ) {
        SqlQuery formatted = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        // key fills placeholder 1, the only one in the statement.
        formatted.bindString( key, 1 );
        ((SqlDatabase) this.ref).assertNotMainThread();
        SqlDatabase database = (SqlDatabase) this.ref;
        // The database check comes before the query, so a call on the main thread fails before any
        // cursor is opened.
        Cursor cursor = QueryRunner.query(database, formatted);
        try {
            // Only the first matching row is read. The finally step closes the cursor and releases
            // the query object even when reading throws.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            formatted.release();
        }
    }

    /**
     * Takes the Bitmap out of the drawable, wraps it with the BitmapPool from ref, and lets the
     * encoder in delegate write it to file; its boolean result is returned unchanged.
     * resource.get() must be a BitmapDrawable or the cast fails.
     */
    @Override
    public final boolean encode( Object object, File file, EncodeOptions options )
    {
        DrawableResource resource = (DrawableResource) object;
        BitmapPool pool = (BitmapPool) ref;
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        ResourceEncoder encoder = (ResourceEncoder) delegate;
        return encoder.encode( new BitmapResource( bitmap, pool ), file, options );
    }

    // Keeps the smallest insets reported by any child.
    @Override
    public final InsetsState onApplyInsets( View v, InsetsState insets ) {
        // The container applies the insets to itself first.
        InsetsState applied = ViewInsets.onApplyInsets(v, insets);
        // !(x ^ true) equals x, so consumed insets are returned as is and no child is visited.
        if (!(applied.impl.isConsumed() ^ true)) return applied;

        // The Rect from the kind 4 constructor is reused as scratch space. It starts at the
        // container's own insets, so each minimum is also bounded by them.
        Rect rect = (Rect) ref;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        int childCount = ((ContainerView) delegate).getChildCount();
        // Every child receives the same applied insets, not the previous child's result. Example:
        // container left 24, children return 24 and 0, so left ends at 0.
        for (int index = 0; index < childCount; index++) {
            InsetsState childInsets = ViewInsets.dispatchApplyInsets(((ContainerView) delegate).getChildAt(index), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // Returns applied with its four values replaced by the minima.
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Inserts through the RecordDao in delegate inside a transaction on ref. The transaction is
     * marked successful only after insert returns, and endTransaction runs in finally either way.
     */
    public final void insertInTransaction(WorkSpecRecord record) {
        ((SqlDatabase) ref).assertNotMainThread();
        ((SqlDatabase) ref).beginTransaction();
        try {
            ((RecordDao) delegate).insert(record);
            ((SqlDatabase) ref).setTransactionSuccessful();
        } finally {
            ((SqlDatabase) ref).endTransaction();
        }
    }

    /**
     * Logs err, then runs a script in the web view that posts the id from ref and err to the page.
     * Example: ref p1 and err timeout post {'paw_id': 'p1', 'error': 'timeout'}.
     */
    public final void reportTaggingError(String err) {
        String errUrl = "window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');";
        // String.valueOf turns a null err into "null", so concat never receives null.
        ts.g("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(err)));
        // %1$s takes ref and %2$s takes err, by position.
        String postMessage = String.format(errUrl, (String) ref, err);
        ((WebViewHolder) delegate).webView.evaluateJavascript(postMessage, null);
    }

    /**
     * Both branches only post work to the Handler in delegate, so the FontAndUiBridge in ref is
     * reached later on the Handler's thread, not inside this call.
     */
    public final void dispatchStatus( StatusMessage statusMessage )
    {
        // Code 0 carries the payload in a DispatchTask; any other code is passed in an h_2
        // together with this and the bridge.
        if(statusMessage.code ==0) {

            Handler handler = (Handler) this.delegate;
            FontAndUiBridge bridge = (FontAndUiBridge) this.ref;
            DispatchTask r = new DispatchTask( 0, this, bridge, statusMessage.payload );

            handler.post( r );
        } else {

            Handler handler = (Handler) this.delegate;
            FontAndUiBridge bridge = (FontAndUiBridge) this.ref;
            int resultCode = statusMessage.code;

            androidx.activity.h_2 r = new androidx.activity.h_2( this, bridge, resultCode,
                    4, 0 );

            handler.post( r );
        }
    }

    /**
     * Stores list under the class triple. The cache object itself is the lock, so this put is
     * serialized with any other code that synchronizes on the same cache.
     */
    public final void putMultiTypeCache( Class class1, Class class2, Class class3, List list ) {

        synchronized ((MultiTypeCache) this.delegate) {

            MultiTypeCache cache = (MultiTypeCache) this.delegate;

            cache.put( new TypeKey( class1, class2, class3 ), list);


        }
    }

    /**
     * Drops one holder's interest in the lock for safeKey, then unlocks. The count and map updates
     * run under this object's monitor; unlock runs after leaving it, so releasing never holds the
     * monitor while unlocking.
     */
    public final void releaseLock( String safeKey ) {
        LockEntry lockEntry;
        synchronized (this) {
            lockEntry = (LockEntry) ((Map) ref).get(safeKey);
            // A key with no entry in the map fails here, before any count changes.
            Checks.checkNotNull( (Object)lockEntry );
            int i = lockEntry.interestedThreads;
            // A count below 1 means more releases than acquisitions for this key.
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.interestedThreads);

            }
                // Example: with interestedThreads 2, one release leaves 1 and the entry stays
                // mapped; a second leaves 0 and removes it.
                int length = i - 1;
                lockEntry.interestedThreads = length;
            // At zero the entry leaves the map and goes back to the MultiAdapter pool in delegate.
            // The equals check makes sure the removed entry is the one that was just counted down.
            if (length == 0) {
                LockEntry lockEntry2 = (LockEntry) ((Map) ref).remove(safeKey);
                if (!lockEntry2.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + lockEntry2 + ", safeKey: " + safeKey);

                }
                MultiAdapter pool = (MultiAdapter) delegate;
                pool.offer(lockEntry2);

            }
        }
    // lockEntry is still the entry read inside the block, even after it has been returned to the
    // pool.
    lockEntry.lock.unlock();
    }

    /**
     * Kind 12, used by reportTaggingError: delegate holds the web view, ref the id string.
     */
    public ActionSource(WebViewHolder delegate, String ref)
    {
        kind = 12;
        this.delegate = delegate;
        this.ref = ref;
    }

    /**
     * Generic constructor: the caller picks kind and the types of ref and delegate, which later
     * casts depend on.
     */
    public ActionSource(Object ref, int kind, Object delegate)
    {
        this.kind = kind;
        this.ref = ref;
        this.delegate = delegate;
    }

    /**
     * Kind 13: delegate is the DialogOwner and ref the AlertDialog.
     */
    public ActionSource(DialogOwner delegate, AlertDialog ref)
    {
        kind = 13;
        this.delegate = delegate;
        this.ref = ref;
    }

    /**
     * Kind 22: ref and target both hold the request, and delegate is a new ObservableString that
     * starts from its value.
     */
    public ActionSource(RouteRequest ref)
    {
        kind = 22;
        this.ref = ref;
        delegate = new ObservableString(ref.value);
        target = ref;
    }

    /**
     * Kind 17: ref is the Context and delegate the ClickSource.
     */
    public ActionSource(Context ref, migration.ClickSource delegate)
    {
        kind = 17;
        kb1.h("context", ref);
        this.ref = ref;
        this.delegate = delegate;
    }

    /**
     * Kind 7 gets a HashMap and a MultiAdapter(10), the pair releaseLock uses. Kind 9 gets an
     * AtomicReference and the MultiTypeCache that putMultiTypeCache locks. Any other kind gets two
     * HashMaps.
     */
    public ActionSource(int kind)
    {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 9) {
                ref = new HashMap<>();
                delegate = new HashMap<>();
                return;
            }
            ref = new AtomicReference<>();
            delegate = new MultiTypeCache();
            return;
        }
        ref = new HashMap<>();
        delegate = new MultiAdapter(10);
    }

    /**
     * Kind 20 stores each argument twice: ref and activity share the Activity, delegate and host
     * share the LoaderRequest.
     */
    public ActionSource(Activity ref, LoaderRequest delegate)
    {
        kind = 20;
        kb1.h("activity", ref);
        this.ref = ref;
        this.delegate = delegate;
        this.activity = ref;
        this.host = delegate;
    }

    /**
     * Kind 0: the adapter in delegate is built with this instance after kind and ref are already
     * set.
     */
    public ActionSource(WorkDatabase ref)
    {
        kind = 0;
        this.ref = ref;
        delegate = new WorkEntityAdapter(this, ref, 1);
    }

    /**
     * Kind 1: getClass() throws NullPointerException for a null view before anything is stored.
     * delegate stays null.
     */
    public ActionSource(TextView ref)
    {
        kind = 1;
        ref.getClass();
        this.ref = ref;
    }

    /**
     * Kind 3: the setOn...Enabled methods iterate this list. A CopyOnWriteArrayList lets that
     * iteration run while other threads modify the list.
     */
    public ActionSource(i0_2 delegate)
    {
        kind = 3;
        ref = new CopyOnWriteArrayList<>();
        this.delegate = delegate;
    }

    /**
     * Kind 4: the Rect is scratch space that every onApplyInsets call overwrites.
     */
    public ActionSource(ContainerView delegate)
    {
        kind = 4;
        this.delegate = delegate;
        ref = new Rect();
    }

    /**
     * Kind 15: getClass() on each spec throws NullPointerException when either one is null, before
     * any field is set.
     */
    public ActionSource(CarouselSpec ref, CarouselSpec delegate)
    {
        kind = 15;
        ref.getClass();
        delegate.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.ref = ref;
        this.delegate = delegate;
    }
}
