/*
 * Checks round trips of Preset rows. Rows go in through BackgroundTask, are read through
 * PresetQueryCallable with raw RoomSQLiteQuery statements, and are deleted through
 * PresetWriteCallable, each run on the database's query executor by run(). Every test starts and
 * ends with the singleton AppDatabase closed and cleared, so each test opens its own instance and
 * the last test can reopen the same file.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BackgroundTask;
import app.preset.db.Preset;
import app.preset.db.PresetQueryCallable;
import app.preset.db.PresetWriteCallable;
import fr.brirorio.dof.preset.AppDatabase;

/**
 * The preset table through the DAO and the callables that run its statements, on Room's query
 * executor as the app runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetDaoTest {
    /**
     * This is the Robolectric application, the context that AppDatabase.VERSION_HELPER opens the
     * database with.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Running both before and after each test leaves no open instance to carry over into the next
     * test or into other test classes.
     */
    @Before
    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        // INSTANCE is nulled after the close, so no closed instance is left in it for the next
        // getInstance.
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void absentValuesComeBackAsNullAndStoredOnesExactly() throws Exception {
        PresetDao dao = AppDatabase.VERSION_HELPER.getInstance(context).presetDao();
        // New rows are given id 0; the assertions below show them getting ids 1 and 2 in insert
        // order.
        insert(dao, new Preset(0L, "name only", null, null, null, null, 1000L, null, false));
        insert(dao, new Preset(0L, "full", 0.03f, 4, 5.6f, 35f, 2000L, 1234.5f, true));

        List<Preset> all = all(dao);
        // The query orders by timestamp descending, so the 2000 row comes before the 1000 row.
        // Absent values come back as null, and 1234.5 comes back exactly.
        assertEquals(new Preset(2L, "full", 0.03f, 4, 5.6f, 35f, 2000L, 1234.5f, true), all.get(0));
        assertEquals(new Preset(1L, "name only", null, null, null, null, 1000L, null, false), all.get(1));
        assertEquals(all.get(1), byId(dao, 1L));
        // A lookup by an id with no row gives null.
        assertNull(byId(dao, 99L));
    }

    @Test
    public void deleteRemovesOnlyTheGivenRow() throws Exception {
        PresetDao dao = AppDatabase.VERSION_HELPER.getInstance(context).presetDao();
        insert(dao, new Preset(0L, "one", null, null, 2.8f, null, 1000L, null, false));
        insert(dao, new Preset(0L, "two", null, null, 4f, null, 2000L, null, false));

        // Deleting id 1 reports one row the first time and zero the second, so a repeated delete
        // finds nothing and does not fail.
        assertEquals(1, run(dao, new PresetWriteCallable(dao, 1L, 0)));
        assertEquals(0, run(dao, new PresetWriteCallable(dao, 1L, 0)));
        assertEquals(1, all(dao).size());
        assertEquals("two", all(dao).get(0).label);
    }

    @Test
    public void presetsOutliveReopeningTheDatabase() throws Exception {
        PresetDao dao = AppDatabase.VERSION_HELPER.getInstance(context).presetDao();
        insert(dao, new Preset(0L, "kept", 0.019f, -1, null, null, 1000L, null, false));
        // The singleton is closed and nulled as on a restart, and the rows must still be in the
        // database file afterwards.
        closeDatabase();

        PresetDao reopened = AppDatabase.VERSION_HELPER.getInstance(context).presetDao();
        assertEquals("kept", all(reopened).get(0).label);
    }

    private static void insert(PresetDao dao, Preset preset) throws Exception {
        run(dao, new BackgroundTask(dao, preset, 4, false));
    }

    @SuppressWarnings("unchecked")
    private static List<Preset> all(PresetDao dao) throws Exception {
        // acquire takes the SQL and its number of ? arguments, 0 here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preset ORDER BY timestamp DESC", 0);
        return (List<Preset>) run(dao, new PresetQueryCallable(dao, query, 0));
    }

    private static Preset byId(PresetDao dao, long id) throws Exception {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ? ORDER BY timestamp DESC", 1);
        // Room binds arguments from index 1.
        query.bindLong(1, id);
        // Built with a last argument of 1, the callable's result is cast to a single Preset, which
        // is null when no row matches.
        return (Preset) run(dao, new PresetQueryCallable(dao, query, 1));
    }

    /** Room refuses queries on the main thread: run the callable on its query executor. */
    private static Object run(PresetDao dao, Callable<?> callable) throws Exception {
        FutureTask<?> task = new FutureTask<>(callable);
        // get waits at most five seconds, so a stuck executor fails with TimeoutException, and a
        // failing statement is rethrown as ExecutionException.
        dao.database.getQueryExecutor().execute(task);
        return task.get(5, TimeUnit.SECONDS);
    }
}
