/*
 * Clickable text span that dismisses its LabelDialogFragment when tapped. It paints a background
 * color while its highlighted flag is on, and SpanLinkMovementMethod sets and clears that flag as
 * touches land on the span.
 */
package app.presets.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class HighlightClickableSpan extends ClickableSpan {

    public final LabelDialogFragment fragment;
    public final int highlightColor;
    public boolean highlighted;

    public HighlightClickableSpan(LabelDialogFragment fragment) {
        this.fragment = fragment;
        // The color is resolved once here, so the fragment must already be attached to an activity
        // or requireActivity throws.
        this.highlightColor = this.fragment.getResources().getColorStateList(2131099758, this.fragment.requireActivity().getTheme()).getDefaultColor();
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        this.fragment.dismiss();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // A zero background means transparent when the span is not highlighted. The underline is
        // drawn either way.
        ds.bgColor = this.highlighted ? this.highlightColor : 0;
        ds.setUnderlineText(true);
    }
}
