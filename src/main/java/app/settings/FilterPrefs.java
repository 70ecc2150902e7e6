/*
 * Loads the image search filter from its own preferences file and exposes it as one StateFlow of
 * SearchFilter. Six string keys are parsed into enums by FilterParser, and a safe-search switch
 * defaults to false. Size, aspect, color, type and file are joined by ChoiceMigration, and time
 * and safe search are joined by a PairFlow. A final PairFlow joins both halves, using a
 * ParcelConverter over FilterConstructorAdapter's constructor reference. Unlike the other
 * preference classes here, this one passes its file to SearchHost.migrate before any key is
 * loaded.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import storage.SearchHost;

import kotlinx.coroutines.CoroutineScope;

import reactive.PairFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import converters.BoolSerializer;
import converters.ParcelConverter;
import converters.StringSerializer;
import app.di2.ComponentFactory;
import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;
import app.imagesearch.SearchFilter;
import migrations.SchemaMigrations;
import prefs.ChoiceMigration;

public final class FilterPrefs {
    public final StateFlow filterState;
    
    public FilterPrefs(final Context context, final CoroutineScope coroutineScope) {

        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        
        SharedPreferences prefs = context.getSharedPreferences("example.appmaker.imagesearchviewer.filter", 0);
        kb1.g("getSharedPreferences(...)", prefs);
        
        ComponentFactory factory = new ComponentFactory(coroutineScope, prefs);

        SearchHost.migrate(prefs, 0, SchemaMigrations.EMPTY);
        
        StateFlow size = factory.loadList("size", new FilterParser(this, 3));
        StateFlow aspect = factory.loadList("aspect", new FilterParser(this, 0));
        StateFlow color = factory.loadList("color", new FilterParser(this, 1));
        // Kind 5 has no case of its own in FilterParser, so it goes to the default branch, which
        // parses image types.
        StateFlow type = factory.loadList("type", new FilterParser(this, 5));
        StateFlow file = factory.loadList("file", new FilterParser(this, 2));
        StateFlow time = factory.loadList("time", new FilterParser(this, 4));
        StateFlow safeSearch = factory.loadDirectory("safe_search_enabled", false);

        StringSerializer converter = StringSerializer.INSTANCE;
        
        ChoiceMigration choiceMigration = new ChoiceMigration(new Flow[]{size, aspect, color, type, file}, 2, converter);
        BoolSerializer boolSerializer = BoolSerializer.INSTANCE;
        PairFlow pairedTime = new PairFlow(time, safeSearch, boolSerializer);

        FilterConstructorAdapter filterConstructor = FilterConstructorAdapter.constructorRef;
        
        // DEFAULT_FILTER, with every option ANY and safe search off, is passed to sr0.e0 together
        // with the scope.
        filterState = sr0.e0(new PairFlow(choiceMigration, pairedTime, new ParcelConverter(filterConstructor, null, 0)), coroutineScope, DEFAULT_FILTER);
    }

    /**
     * Static fields are set when the class initialises, before any constructor runs, so the
     * constructor above can use this value even though it is declared below it.
     */
    public static final SearchFilter DEFAULT_FILTER = new SearchFilter(ImageSize.ANY, ImageAspect.ANY, ImageColor.ANY, ImageType.ANY, ImageFileType.ANY, ImageTime.ANY, false);
}
