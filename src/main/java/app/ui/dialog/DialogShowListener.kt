/*
 * Sets up the views of five kinds of dialog when each is shown, with kind choosing the branch.
 * Each branch casts target to the fragment class that its kind expects and the DialogInterface to
 * AlertDialog, so a kind paired with the wrong fragment or dialog throws ClassCastException.
 * Branches look up views inside the shown dialog, store some of them on the fragment, attach
 * click, text and change listeners, and fill in initial values. The order of filling and attaching
 * decides which listeners see the initial text.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.presets.dialog.DistanceDialogFragment
import app.presets.dialog.FieldTextWatcher
import app.presets.dialog.HighlightClickableSpan
import app.presets.dialog.LabelDialogFragment
import app.presets.dialog.LensDialogFragment
import app.presets.dialog.NonEmptyTextWatcher
import app.presets.dialog.ParseFieldsAction
import app.presets.dialog.ParseTriggerWatcher
import app.presets.dialog.SpanLinkMovementMethod
import app.presets.dialog.UnitRadioListener
import fr.brirorio.dof.R
import fr.brirorio.dof.fragment.dialog.PresetsDialogFragment
import listeners.ButtonClickListener
import styling.DialogStyler

/**
 * Sets up the views of a dialog once it is shown; [kind] tells which dialog [target] shows.
 */
class DialogShowListener(val target: DialogFragment, val kind: Int) : DialogInterface.OnShowListener {

    /**
     * Runs once the dialog is shown, so findViewById on the AlertDialog reaches its buttons and
     * content views.
     */
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> (target as RateDialogFragment).let {
                // The whole rate setup is skipped unless the fragment is added and has a context.
                if (true == it.isAdded && null != it.context) {
                    (di as AlertDialog).apply {
                        // Styling applies only when AppRateState.dialogStyle is set; the feedback
                        // branch uses the same check.
                        if (null != AppRateState.dialogStyle) {
                            DialogStyler.style(di)
                        }
                        findViewById<RatingBar>(R.id.ard_rating)?.setOnRatingBarChangeListener(RatingChangeListener(it))
                    }
                    // The dialog is made cancelable before its cancel listener is attached;
                    // requireDialog throws if the fragment has no dialog.
                    it.isCancelable = true
                    it.requireDialog().setOnCancelListener(RateCancelListener(it))
                    try {
                        // The count is raised in memory first, then stored under
                        // "ard_shown_count"; apply() writes asynchronously, and a
                        // BadTokenException from this block is swallowed.
                        AppRateState.shownCount++
                        val preferences = it.requireContext().getSharedPreferences("com.example.appratedialog", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        editor.putInt("ard_shown_count", AppRateState.shownCount)
                        editor.apply()
                    } catch (e: WindowManager.BadTokenException) {
                        // ignored
                    }
                }
            }

            // Feedback dialog: focus moves to the feedback field before the soft keyboard is
            // toggled, so the implicit keyboard opens for that field.
            1 -> {
                (di as AlertDialog).apply {
                    if (null != AppRateState.dialogStyle) {
                        DialogStyler.style(di)
                    }
                    findViewById<EditText>(R.id.ard_feedback)?.requestFocus()
                }
                (target as FeedbackDialogFragment).requireContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
                    (it as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                }
            }

            2 -> (target as LabelDialogFragment).let {
                (di as AlertDialog).apply {
                    // Skipped when the activity is null or already finishing.
                    target.activity?.takeIf { !it.isFinishing }?.let {
                        // android.R.id.button1 is the positive button; button2, the negative one,
                        // is kept as labelView, and a span makes its text clickable.
                        findViewById<Button>(android.R.id.button1)
                            ?.setOnClickListener(ButtonClickListener(7, target))
                        target.labelView = findViewById<TextView>(android.R.id.button2)?.apply {
                            movementMethod = SpanLinkMovementMethod()
                        }
                        if (null != target.labelView) {
                            target.labelView?.text = target.labelView!!.text.let { text ->
                                SpannableStringBuilder(text).apply {
                                    // A single HighlightClickableSpan covers the whole text from 0
                                    // to its length; empty text gets a zero-length span.
                                    setSpan(
                                        HighlightClickableSpan(target),
                                        0,
                                        this.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                (di as AlertDialog).apply {
                    (target as PresetsDialogFragment).activity?.takeIf { !it.isFinishing }?.let {
                        // Each show replaces the container's content with a new
                        // PresetSettingsFragment; commit() schedules the transaction rather than
                        // running it at once.
                        target.childFragmentManager.let { fm ->
                            fm.beginTransaction().let { fat ->
                                fat.replace(
                                    R.id.preset_settings_container,
                                    PresetsDialogFragment.PresetSettingsFragment()
                                )
                                fat.commit()
                            }
                        }
                        // Stored on the fragment, with clicks going to ButtonClickListener code 8;
                        // the other branches pass 7, 9 and 10.
                        target.positiveButton = findViewById<Button>(android.R.id.button1)
                        target.positiveButton?.setOnClickListener(ButtonClickListener(8, target))
                        // The field is stored as nameEditText and watched only when the layout and
                        // its EditText are found; otherwise both steps are skipped.
                        findViewById<TextInputLayout>(R.id.dof_preset_name_container)?.editText?.let {
                            target.nameEditText = it
                            target.nameEditText!!.addTextChangedListener(
                                FieldTextWatcher(target, 1)
                            )
                        }
                        target.requireContext().let { context ->
                            PreferenceManager.getDefaultSharedPreferences(
                                context
                            ).also {
                                // The fragment is registered for later preference changes, then
                                // called once with a null key so it handles the current values at
                                // once.
                                it.registerOnSharedPreferenceChangeListener(target)
                                target.onSharedPreferenceChanged(it, null)
                            }
                        }
                    }
                }
            }

            4 -> {
                (di as AlertDialog).apply {
                    (target as LensDialogFragment).button = findViewById<Button>(android.R.id.button1)
                    target.button?.setOnClickListener(ButtonClickListener(9, target))
                    val fAperture = findViewById<TextInputLayout>(R.id.aperture)?.editText as? TextInputEditText
                    val fFocalLength = findViewById<TextInputLayout>(R.id.focal_length)?.editText as? TextInputEditText
                    // One ParseFieldsAction serves both fields; the watchers pass 0 for aperture
                    // and 1 for focal length.
                    ParseFieldsAction(
                        target,
                        fAperture,
                        fFocalLength
                    ).let {
                        fAperture?.apply { addTextChangedListener(ParseTriggerWatcher(it, 0)) }
                        fFocalLength?.apply { addTextChangedListener(ParseTriggerWatcher(it, 1)) }
                        // The watchers are attached before setText, so filling each field with the
                        // fragment's current value also runs its ParseTriggerWatcher.
                        fAperture?.setText(target.aperture.toString())
                        fFocalLength?.setText(target.focalLength.toString())
                    }
                }
            }

            else -> {
                (di as AlertDialog).apply {
                    (target as DistanceDialogFragment).button = findViewById<Button>(android.R.id.button1)
                    // Distance dialog, reached by any kind other than 0 to 4; the positive button
                    // is stored and wired like in the lens branch.
                    target.button?.setOnClickListener(ButtonClickListener(10, target))
                    val distanceLayout = findViewById<TextInputLayout>(R.id.distance)
                    distanceLayout?.editText.let { editText ->
                        editText as? TextInputEditText
                    }.let { fDistance ->
                        // the distance is shown in kilometers of the selected unit
                        target.distance?.let {
                            // The stored distance is divided by unit and then by 1000 before
                            // formatting; for example, 1500 with unit 0.3048 gives about 4.921. A
                            // null distance clears the field instead.
                            fDistance?.setText(
                                DistanceDialogFragment.distanceFormat.format(
                                    (it / target.unit) / 1000
                                )
                            )
                        } ?: fDistance?.setText(null)
                        // This watcher and the FieldTextWatcher below are attached after the
                        // initial setText, so filling in the text triggers neither.
                        fDistance?.addTextChangedListener(
                            NonEmptyTextWatcher(target, fDistance)
                        )
                        distanceLayout?.let { tf ->
                            when (target.unit) {
                                // Exact float match: unit 0.3048 shows "ft", 1.0 shows "m", and
                                // any other unit leaves the suffix unchanged.
                                0.3048f -> tf.suffixText = "ft"
                                1.0f -> tf.suffixText = "m"
                            }
                        }
                        fDistance?.addTextChangedListener(
                            FieldTextWatcher(target, 2)
                        )
                        findViewById<RadioGroup>(R.id.unit)?.apply {
                            // Only a unit of exactly 1.0 checks meter, and every other unit checks
                            // feet; check() runs before the listener is set, so the initial
                            // selection never reaches UnitRadioListener.
                            check(
                                if (target.unit == 1.0f) R.id.meter
                                else R.id.feet
                            )
                            setOnCheckedChangeListener(
                                UnitRadioListener(
                                    target,
                                    distanceLayout,
                                    fDistance
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
