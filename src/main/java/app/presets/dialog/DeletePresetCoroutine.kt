package app.presets.dialog

import androidx.room.CoroutinesRoom
import fr.brirorio.dof.preset.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.preset.db.PresetWriteCallable

/**
 * Deletes the preset with the given id, then refreshes the dialog on the main thread.
 */
suspend fun LabelDialogFragment.deletePreset(id: Long) {
    val db = AppDatabase.VERSION_HELPER.getInstance(requireContext())
    val dao = db.presetDao()
    val callable = PresetWriteCallable(dao, id, 0)
    // Runs the delete in a transaction and suspends until it finishes, so the refresh no longer
    // sees the row.
    CoroutinesRoom.execute(dao.database, true, callable)
    CoroutineScope(Dispatchers.Main).launch {
        dismiss()
    }
}
