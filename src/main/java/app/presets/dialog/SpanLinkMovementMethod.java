/*
 * Movement method that gives HighlightClickableSpan links a pressed-state look. On a press it
 * finds the span under the finger, marks it highlighted and selects its text, and moving off the
 * span clears both. Lifting the finger over a still-active span clears the highlight and hands the
 * event to LinkMovementMethod, which runs the span's onClick. activeSpan carries the pressed span
 * from press to release.
 */
package app.presets.dialog;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SpanLinkMovementMethod extends LinkMovementMethod {

    /**
     * Span that received the current press, or null once the finger has left it or been lifted.
     */
    public HighlightClickableSpan activeSpan;

    // Span under the touch point, or null
    public static HighlightClickableSpan findSpanAt(TextView textView, Spannable spannable, MotionEvent event) {
        // Touch coordinates are shifted into layout space by subtracting the total padding and
        // adding the scroll. Example: x 50 with padding 16 and scrollX 0 gives 34.
        int x = ((int) event.getX()) - textView.getTotalPaddingLeft();
        int x2 = x + textView.getScrollX();
        int y = ((int) event.getY()) - textView.getTotalPaddingTop();
        int y2 = y + textView.getScrollY();
        // A point outside the view's width or height after that shift hits no span.
        if (x2 < 0 || x2 > textView.getWidth() || y2 < 0 || y2 > textView.getHeight()) {
            return null;
        }
        Layout layout = textView.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y2), x2);
        Object[] spans = spannable.getSpans(offset, offset, HighlightClickableSpan.class);
        HighlightClickableSpan[] highlightSpans = (HighlightClickableSpan[]) spans;
        if (highlightSpans.length == 0) {
            return null;
        }
        HighlightClickableSpan highlightSpan = highlightSpans[0];
        // The offset must lie between the span's start and end, both ends included. Only the first
        // span found at the offset is checked.
        if (offset < spannable.getSpanStart(highlightSpan) || offset > spannable.getSpanEnd(highlightSpan)) {
            return null;
        }
        return highlightSpans[0];
    }

    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP.
        if (event.getAction() == 0) {
            this.activeSpan = findSpanAt(textView, spannable, event);
            HighlightClickableSpan highlightSpan = this.activeSpan;
            if (highlightSpan != null) {
                highlightSpan.highlighted = true;
                // Selecting the span's range marks the pressed text, while the highlighted flag
                // changes its background.
                Selection.setSelection(spannable, spannable.getSpanStart(this.activeSpan), spannable.getSpanEnd(this.activeSpan));
                return true;
            }
        } else if (event.getAction() == 2) {
            HighlightClickableSpan spanTarget = findSpanAt(textView, spannable, event);
            HighlightClickableSpan highlightSpan2 = this.activeSpan;
            // Leaving the span cancels the press, so a later release does not click it.
            if (highlightSpan2 != null && spanTarget != highlightSpan2) {
                highlightSpan2.highlighted = false;
                this.activeSpan = null;
                Selection.removeSelection(spannable);
                return true;
            }
        } else if (event.getAction() == 1) {
            HighlightClickableSpan highlightSpan3 = this.activeSpan;
            if (highlightSpan3 != null) {
                highlightSpan3.highlighted = false;
                // Only a release that still has an active span reaches the superclass, which calls
                // onClick on the clickable span at that point.
                super.onTouchEvent(textView, spannable, event);
            }
            this.activeSpan = null;
            Selection.removeSelection(spannable);
        }
        // Every event is reported as handled, including those that touch no span.
        return true;
    }
}
