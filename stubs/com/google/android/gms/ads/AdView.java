// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads): shows a light-grey placeholder with "Ad" in the middle.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class AdView extends BaseAdView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context) {
        super(context);
        // Paints a grey box with "Ad" in this stub, where the SDK shows a loaded ad and draws no
        // such text.
        setBackgroundColor(0xFFE0E0E0);
        setWillNotDraw(false);
        textPaint.setColor(0xFF616161);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * density());
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdSize size = getAdSize();
        int heightDp = size != null ? size.getHeight() : 50;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(heightDp * density()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("Ad", getWidth() / 2f, y, textPaint);
    }
}
