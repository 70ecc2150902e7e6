/*
 * Routes values from search streams into SearchViewModel2's events dispatcher, choosing the event
 * by the type code fixed at construction. In accept, folder lists (0) and integers (1) are sent
 * directly, Unit signals (3 to 5) go through forwardEvent and strings (2, 6) through
 * forwardString. Any other code is treated as a Throwable to wrap in a ResetEvent. Each call sends
 * one event and keeps nothing between calls.
 */
package app.flow2;

import app.action.ClearHistoryEvent;
import app.action.CursorMoveEvent;
import app.action.FolderListLoaded;
import app.action.IntEvent;
import app.action.ItemSelectedEvent;
import app.action.KeyboardHideEvent;
import app.action.ResetEvent;
import app.action.TitleChangedEvent;
import app.alert.ErrorState;
import kotlin.Unit;
import app.functional.Listener;
import com.google.android.gms.internal.ads.kb1;
import java.util.List;

/**
 * Turns each received value into the dispatcher event selected by {@code type}.
 */
public final class ResultForwarder implements Listener {
    public final int type;
    public final SearchViewModel2 owner;

    public ResultForwarder(SearchViewModel2 searchViewModel2, int i10) {
        this.type = i10;
        this.owner = searchViewModel2;
    }

    public final void forwardEvent(Unit navigationEvent) {
        // Code 3 sends ClearHistoryEvent and code 4 sends KeyboardHideEvent. Code 5 and any other
        // code send CursorMoveEvent. The received Unit is never put into an event.
        int n2 = this.type;
        SearchViewModel2 searchViewModel2 = this.owner;
        switch (n2) {
            case 3: 
            case 4: 
            case 5: {
                break;
            }
            default: {
                kb1.h("it", (Object)navigationEvent);
                searchViewModel2.events.sendMessage(CursorMoveEvent.instance);
                return;
            }
        }
        switch (n2) {
            case 3: {
                kb1.h("it", (Object)navigationEvent);
                searchViewModel2.events.sendMessage(ClearHistoryEvent.instance);
                return;
            }
            case 4: {
                kb1.h("it", (Object)navigationEvent);
                searchViewModel2.events.sendMessage(KeyboardHideEvent.instance);
                return;
            }
        }
        // Reached only for code 5.
        kb1.h("it", (Object)navigationEvent);
        searchViewModel2.events.sendMessage(CursorMoveEvent.instance);
    }

    public final void forwardString(String string) {
        // Code 2 sends TitleChangedEvent with the string; code 6 and any other code send
        // ItemSelectedEvent with it.
        int n2 = this.type;
        SearchViewModel2 searchViewModel2 = this.owner;
        switch (n2) {
            case 2: 
            case 6: {
                break;
            }
            default: {
                kb1.h("it", string);
                searchViewModel2.events.sendMessage(new ItemSelectedEvent(string));
                return;
            }
        }
        switch (n2) {
            case 2: {
                kb1.h("it", string);
                searchViewModel2.events.sendMessage(new TitleChangedEvent(string));
                return;
            }
        }
        kb1.h("it", string);
        searchViewModel2.events.sendMessage(new ItemSelectedEvent(string));
    }

    @Override
    public final void accept(Object object) {
        int n2 = this.type;
        SearchViewModel2 searchViewModel2 = this.owner;
        switch (n2) {
            case 3: 
            case 4: 
            case 5: {
                this.forwardEvent((Unit)object);
                return;
            }
            case 2: 
            case 6: {
                this.forwardString((String)object);
                return;
            }
            case 0: {
                List list = (List)object;
                kb1.h("it", (Object)list);
                searchViewModel2.events.sendMessage(new FolderListLoaded(list));
                return;
            }
            case 1: {
                // intValue narrows, so a Long of 4294967297 arrives here as 1.
                int n3 = ((Number)object).intValue();
                searchViewModel2.events.sendMessage(new IntEvent(n3));
                return;
            }
        }
        // Every code not matched above, for example 7, lands here. A value that is not a Throwable
        // fails this cast.
        Throwable throwable = (Throwable)object;
        kb1.h("it", throwable);
        // The error is carried in an ErrorState built with the fixed code 4, which is then wrapped
        // in ResetEvent.
        searchViewModel2.events.sendMessage(new ResetEvent(new ErrorState(4, throwable)));
    }
}
