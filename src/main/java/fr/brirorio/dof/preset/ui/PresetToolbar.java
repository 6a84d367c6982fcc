/*
 * A MaterialToolbar whose onTouchEvent still runs the toolbar's usual touch handling and then
 * returns false, whatever that handling decided.
 */
package fr.brirorio.dof.preset.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.appbar.MaterialToolbar;

public final class PresetToolbar extends MaterialToolbar {

    public PresetToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Never consumes touches so they reach the views underneath
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

}
