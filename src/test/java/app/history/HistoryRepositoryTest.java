/*
 * Drives HistoryRepository through the continuation classes the app calls, each run under
 * runBlocking on the IO dispatcher. record inserts searches, QueryHistoryContinuation lists
 * entries by prefix, and the remove, delete-selected and clear continuations delete them. The
 * app.settings.HistoryRepository wrapper is polled as it observes the same store, to check that
 * its list follows each edit. Every test closes the repository's database afterwards.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Searches are recorded in the history database, listed newest first, and deleted. */
@RunWith(RobolectricTestRunner.class)
// The manifest's App is not in the build yet.
@Config(application = Application.class)
public class HistoryRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own repository, whose
     * database closeDatabase closes.
     */
    private final HistoryRepository repository = new HistoryRepository(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        ((HistoryRoomDatabase) repository.database.getValue()).close();
    }

    /** Runs a history block as the app does: off the main thread, in a coroutine. */
    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        // runBlocking returns only when the block has finished, so its writes are done and its
        // value is the block's result.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
    }

    private void record(String... queries) throws InterruptedException {
        // Each call is a later search: the clock moves past the previous one's time first.
        long previous = System.currentTimeMillis();
        // Spinning until the millisecond changes gives each record a strictly later time than the
        // previous one; the newest-first checks depend on that order.
        while (System.currentTimeMillis() == previous) {
            Thread.sleep(1);
        }
        // All queries passed in one call are recorded together in a single insert.
        run(new InsertHistoryContinuation(repository, Arrays.asList(queries), null));
    }

    private static List<String> awaitHistory(app.settings.HistoryRepository history, List<String> expected) throws InterruptedException {
        Object value = null;
        // Polls for up to about 2 seconds (200 tries of 10 ms), since the observed list updates on
        // another thread. On timeout the last value is returned, and the caller's assertEquals
        // reports it.
        for (int i = 0; i < 200 && !expected.equals(value); i++) {
            Thread.sleep(10);
            value = history.history.getValue();
        }
        return (List<String>) value;
    }

    @Test
    public void historyListsSearchesNewestFirstAndFollowsEdits() throws InterruptedException {
        record("cats");
        record("dogs");
        record("birds");
        record("cats");
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        app.settings.HistoryRepository history = new app.settings.HistoryRepository(scope, repository);
        // Searching cats again moves it ahead of birds and dogs and lists it once, so a repeat
        // search updates its entry rather than adding another.
        assertEquals(Arrays.asList("cats", "birds", "dogs"), awaitHistory(history, Arrays.asList("cats", "birds", "dogs")));

        run(new RemoveHistoryContinuation(repository, "birds", null));
        assertEquals(Arrays.asList("cats", "dogs"), awaitHistory(history, Arrays.asList("cats", "dogs")));

        run(new ClearHistoryContinuation(repository, null));
        assertEquals(Arrays.asList(), awaitHistory(history, Arrays.asList()));
        // Cancels the work the wrapper started in this scope before the database is closed.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void suggestionsMatchThePrefixAndSelectedEntriesAreDeleted() throws InterruptedException {
        record("cat");
        record("dog");
        record("cats");
        // The prefix cat matches cat and cats but not dog, newest first, so cats precedes cat.
        assertEquals(Arrays.asList("cats", "cat"), run(new QueryHistoryContinuation(repository, "cat", null)));

        run(new DeleteSelectedHistoryContinuation(repository, new HashSet<>(Arrays.asList("cat", "dog")), null));
        // An empty prefix matches every entry, so only cats is left after the two selected entries
        // are deleted.
        assertEquals(Arrays.asList("cats"), run(new QueryHistoryContinuation(repository, "", null)));
    }

    @Test
    public void onlyTheNewestThousandSearchesAreKept() throws InterruptedException {
        List<String> older = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            older.add("query " + i);
        }
        // Records 1000 entries in one call; newest then brings the count to 1001, and the query
        // shows one entry dropped with newest kept first.
        record(older.toArray(new String[0]));
        record("newest");
        List<String> kept = (List<String>) run(new QueryHistoryContinuation(repository, "", null));
        assertEquals(1000, kept.size());
        assertEquals("newest", kept.get(0));
    }
}
