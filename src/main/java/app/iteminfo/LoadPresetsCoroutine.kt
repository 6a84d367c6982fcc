package app.iteminfo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import fr.brirorio.dof.fragment.DrawerFragment
import kotlinx.coroutines.flow.collectLatest
import dao.PresetDao
import app.preset.db.Preset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.preset.db.PresetQueryCallable

/**
 * Loads all presets and keeps collecting them while the preset table changes.
 */
suspend fun DrawerFragment.loadPresets() {
    // Load all existing drawer presets
    val dao: PresetDao = appDatabase.presetDao()
    val sql = "SELECT * FROM preset ORDER BY timestamp DESC"
    // The flow emits again whenever the preset table changes.
    val flow = CoroutinesRoom.createFlow(
        dao.database,  /* inTransaction */
        false,
        arrayOf("preset") /* table names */,
        PresetQueryCallable(dao, RoomSQLiteQuery.acquire(sql, 0), 0)
    )
    // Each emitted list of rows goes to the adapter.
    @Suppress("UNCHECKED_CAST")
    flow.collectLatest { adapter.submitList(it as List<Preset>) }
}

/**
 * The coroutine that DrawerFragment launches in its view-lifecycle scope.
 */
class LoadPresetsCoroutine(val fragment: DrawerFragment, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadPresets()
}
