/*
 * Looks up one stored preset by id, merges its non-null fields into the current depth of field
 * value and then closes the activity's drawers. The query runs on Room's query executor unless the
 * database is open and a transaction is active, in which case it runs in place. The merge reads
 * DOFApplication.helper's current value, so that value must already be set. ApplyPresetCoroutine
 * wraps the call so a scope can launch it.
 */
package app.iteminfo

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.ads.DepthOfField
import fr.brirorio.dof.DOFApplication
import fr.brirorio.dof.fragment.DrawerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.preset.db.Preset
import app.preset.db.PresetQueryCallable
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation
import fr.brirorio.dof.DOFActivity

/**
 * Loads the preset with the given id and applies its stored values on top of the
 * current depth of field values.
 */
@OptIn(DelicateCoroutinesApi::class)
suspend fun DrawerFragment.applyPreset(id: Long) {
    val dao = appDatabase.presetDao()
    val sql = "SELECT * FROM preset WHERE id = ? ORDER BY timestamp DESC"
    // The query has one argument slot, and bindLong fills slot 1 because SQLite arguments count
    // from 1.
    val statement = RoomSQLiteQuery.acquire(sql, 1)
    statement.bindLong(1, id)
    val cancellationSignal = CancellationSignal()
    val callable = PresetQueryCallable(dao, statement, 1)
    val preset: Preset = if (!dao.database.isOpen
        || !dao.database.openHelper.writableDatabase.inTransaction()
    ) {
        val dispatcher = dao.database.queryExecutor.asCoroutineDispatcher()
        // Suspends until the launched job resumes with the row. Cancelling the caller cancels both
        // the signal and the job.
        suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(dispatcher) { continuation.resume(callable.call() as Preset) }
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    } else {
        // Inside a transaction the query runs directly on the calling thread.
        callable.call() as Preset
    }
    // Each null preset field keeps the current value. A preset holding only aperture 2.8 changes
    // the aperture to 2.8 and leaves focal length, subject distance, coc and its index as they
    // were.
    DOFApplication.helper.accept(DOFApplication.helper.value!!.run {
        // build updated DoF values
        DepthOfField(
            preset.cdcValue ?: coc,
            preset.focalLength ?: focal,
            preset.aperture ?: aperture,
            preset.subjectDistance ?: subject,
            preset.cdcIndex ?: cocIndex
        )
    })
    // Closing the drawers touches views, so it is posted to the main thread, since this code may
    // be running on the query executor.
    CoroutineScope(Dispatchers.Main).launch {
        (activity as? DOFActivity)?.drawerLayout?.closeDrawers()
    }
}

/**
 * The coroutine that a tap on a preset card launches.
 */
class ApplyPresetCoroutine(val fragment: DrawerFragment, val id: Long, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.applyPreset(id)
}
