/*
 * Colours the positive and negative buttons of a rating dialog when AppRateState.dialogStyle is
 * set; with no colour set, the buttons keep the theme's colours.
 */
package styling

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.AppRateState

/**
 * Gives the buttons of a rating dialog the colour set in [AppRateState.dialogStyle].
 */
object DialogStyler {
    fun style(dialog: DialogInterface) {
        val color = AppRateState.dialogStyle ?: return
        val alertDialog = dialog as AlertDialog
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            // A button that getButton cannot return is skipped instead of failing.
            alertDialog.getButton(which)?.setTextColor(color)
        }
    }
}
