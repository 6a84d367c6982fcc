/*
 * One process-wide holder: RateDialogLifecycleCallbacks fills shownCount at start-up and
 * DialogStyler reads dialogStyle.
 */
package app.ui.dialog

/**
 * State shared by the rating dialogs: an optional colour for the dialogs' buttons, and how many
 * times the rating dialog was shown (kept in the "ard_shown_count" preference).
 */
object AppRateState {
    var dialogStyle: Int? = null
    var shownCount = 0
}
