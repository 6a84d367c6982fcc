/*
 * Builds a preset from the given depth of field values and the label typed in the dialog, then
 * writes it through Room in a transaction.
 */
package app.presets.dialog

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import app.core.BackgroundTask
import app.ads.DepthOfField
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment
import fr.brirorio.dof.preset.AppDatabase
import app.preset.db.Preset

/**
 * Saves the given depth of field values as a new preset, keeping only the values
 * enabled in the preferences.
 */
suspend fun PresetsDialogFragment.savePreset(p: SharedPreferences, value: DepthOfField) {
    val db = AppDatabase.VERSION_HELPER.getInstance(requireContext())
    val dao = db.presetDao()
    val label = nameEditText.text.toString()
    // Each value is kept only when its preference is on and is otherwise stored as null, which
    // applyPreset reads as "keep the current value". The single coc preference decides both coc
    // and its index. The id is 0 and the timestamp is the current time.
    val preset = Preset(
        0L, label,
        if (p.getBoolean("presets_keep_coc", false)) value.coc else null,
        if (p.getBoolean("presets_keep_coc", false)) value.cocIndex else null,
        if (p.getBoolean("presets_keep_aperture", false)) value.aperture else null,
        if (p.getBoolean("presets_keep_focal_length", false)) value.focal else null,
        System.currentTimeMillis(),
        if (p.getBoolean("presets_keep_subject_distance", false)) value.subject else null, false
    )
    val callable = BackgroundTask(dao, preset, 4, false)
    CoroutinesRoom.execute(dao.database, true, callable)
}
