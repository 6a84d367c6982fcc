package app.iteminfo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import fr.brirorio.dof.fragment.DrawerFragment
import kotlinx.coroutines.flow.collectLatest
import presetdb.PresetDao
import app.preset.db.PresetQueryCallable

/**
 * Loads all presets and keeps collecting them while the preset table changes.
 */
suspend fun DrawerFragment.loadPresets() {
    // Load all existing drawer presets
    val dao: PresetDao = db.presetDao()
    val sql = "SELECT * FROM preset ORDER BY timestamp DESC"
    // The flow emits again whenever the preset table changes.
    val flow = CoroutinesRoom.createFlow(
        dao.database,  /* inTransaction */
        false,
        arrayOf("preset") /* table names */,
        PresetQueryCallable(dao, RoomSQLiteQuery.acquire(sql, 0), 0)
    )
    // The emitted rows are not used: each emission makes the listener resubmit the presets.
    flow.collectLatest { listener.submitItemsAction(PRESETS) }
}
