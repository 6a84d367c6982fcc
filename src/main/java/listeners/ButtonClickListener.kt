/*
 * Handles the OK button of five dialogs, chosen by kind, and casts fragment to the matching dialog
 * class. Lens, distance and circle-of-confusion values are written to the default shared
 * preferences, and then the dialog closes. Preset deletion and saving run in coroutines. Any kind
 * other than 6 to 9 is treated as the distance dialog.
 */
package listeners

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import app.presets.dialog.DistanceDialogFragment
import app.presets.dialog.LabelDialogFragment
import app.presets.dialog.LensDialogFragment
import app.presets.dialog.UnitChoiceDialogFragment
import app.presets.dialog.deletePreset
import app.presets.dialog.savePreset
import fr.brirorio.dof.DOFApplication
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The OK button of a dialog, by [kind]: 6 circle of confusion, 7 delete a preset, 8 save a preset,
 * 9 lens, 10 subject distance. The settings go to the default preferences, which
 * DOFApplication puts on the relay.
 */
class ButtonClickListener(val kind: Int, val fragment: DialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        when (kind) {
            6 -> (fragment as UnitChoiceDialogFragment).let {
                // The index is written first: the "setting_coc" change reads it.
                preferences.edit().putInt("setting_coc_index", it.selectedIndex).apply()
                preferences.edit().putFloat("setting_coc", it.scale).apply()
                it.dismiss()
            }

            7 -> (fragment as LabelDialogFragment).let {
                // Without an item id nothing is deleted and the click does nothing. Otherwise the
                // delete runs on Dispatchers.IO, off the main thread.
                val id = it.itemId ?: return
                CoroutineScope(Dispatchers.IO).launch { it.deletePreset(id) }
            }

            8 -> (fragment as PresetsDialogFragment).let {
                // With no current relay value nothing is saved and the dialog stays open.
                val value = DOFApplication.helper.value ?: return
                CoroutineScope(Dispatchers.Main).launch {
                    // dismiss follows savePreset in the same coroutine, so the dialog closes only
                    // after the save returns.
                    it.savePreset(preferences, value)
                    it.dismiss()
                }
            }

            9 -> (fragment as LensDialogFragment).let {
                // Focal length and aperture go in one editor, so a single apply writes both.
                preferences.edit()
                    .putFloat("setting_focal", it.focalLength)
                    .putFloat("setting_aperture", it.aperture)
                    .apply()
                it.dismiss()
            }

            else -> (fragment as DistanceDialogFragment).let {
                // The unit is always written, but the subject only when the dialog has a distance,
                // so a null distance keeps the previous setting_subject.
                val editor = preferences.edit().putFloat("setting_unit", it.unit)
                it.distance?.let { distance -> editor.putFloat("setting_subject", distance) }
                editor.apply()
                it.dismiss()
            }
        }
    }
}
