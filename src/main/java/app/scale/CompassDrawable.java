/*
 * Paints a round dial sized to the shorter side of its bounds: two filled discs, seven evenly
 * spaced radial lines, a filled seven-sided polygon whose size follows fraction, and texts set
 * along a circle. Colors, fonts and sizes are fixed in the constructor, while fraction, scaleText
 * and bearingText are read anew on each draw.
 */
package app.scale;

import androidx.core.content.res.ResourcesCompat;

import theme.ColorResolver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import fr.brirorio.dof.R;

public final class CompassDrawable extends Drawable {

    public final int ringWidth;
    /**
     * primaryColor fills the outer disc, lines and polygon; accentColor the inner disc and the
     * faded northLabel copies; textColor and shadowColor the curved texts and their shadow.
     */
    public final int primaryColor;
    public final int shadowColor;
    public final int textColor;
    public final int accentColor;

    public final Paint paint;
    public final Typeface typeface;

    public final String northLabel;

    /**
     * Sets the polygon's circumradius from 4% of the shorter side at 0 to 32.5% at 1; the default
     * 0.5 gives 18.25%, and values outside 0 to 1 extrapolate.
     */
    public float fraction;
    public String scaleText;
    public String bearingText;

    public CompassDrawable(Context context) {
        ringWidth = context.getResources().getDimensionPixelSize(2131165350);

        this.primaryColor = ColorResolver.resolve(context, R.attr.colorPrimary);
        this.shadowColor = ColorResolver.resolve(context, R.attr.colorPrimaryDark);
        this.textColor = ColorResolver.resolve(context, R.attr.colorAccent);
        this.accentColor = ColorResolver.resolve(context, R.attr.colorOnPrimary);

        this.typeface = Typeface.create(ResourcesCompat.getFont(context, 2131296264), Typeface.BOLD);
        this.northLabel = context.getString(2131951737);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.scaleText = "50.0\u2009mm";
        this.bearingText = "ƒ\u2009/\u20091.8";
        this.fraction = 0.5f;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.clearShadowLayer();
        final int width = getBounds().width();
        final int height = getBounds().height();
        float smallestSize = width > height ? height : width;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(primaryColor);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), smallestSize * 1f / 2f, paint);
        paint.setColor(accentColor);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), smallestSize * 0.8f / 2f, paint);

        int pins = 7;
        // 360 / 7 ≈ 51.43 degrees, about 0.898 radians, between lines and between polygon
        // vertices.
        double pinWidth = 360d / pins;
        final float pinRadian = (float) Math.toRadians(pinWidth);
        final Path path = new Path();
        // Only the radial lines are drawn inside this save and restore; polygon vertices use
        // explicit angles and the path is filled after restore, so these rotations do not turn it.
        canvas.save();
        canvas.rotate(90, getBounds().exactCenterX(), getBounds().exactCenterY());

        paint.setColor(primaryColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        final PointF center = new PointF();
        final float radius = smallestSize * 0.9f / 2f;
        final float halfStartDegree = smallestSize * 0.08f * 1f / 2f;
        final float halfEndDegree = smallestSize * 0.65f * 1f / 2f;
        // Example with a shorter side of 200 and fraction 0.5: halfStartDegree 8, halfEndDegree
        // 65, step 8 + 57 * 0.5 = 36.5.
        final float step = halfStartDegree + (halfEndDegree - halfStartDegree) * fraction;
        // In the rotated frame, start lies half a step angle off the axis at distance step: about
        // 32.9 right of center and 15.8 below.
        final float startOffset = (float) (Math.cos(pinRadian / 2d) * step);
        PointF start = new PointF();
        start.x = getBounds().exactCenterX() + startOffset;
        start.y = getBounds().exactCenterY() + (float) (step * Math.sin(pinRadian / 2d));
        PointF end = new PointF();
        end.x = start.x;
        // end keeps start's x and sits on the circle of the given radius, the square root of
        // radius squared minus startOffset squared above center: for radius 90 and 32.9, about
        // 83.8. acos needs startOffset at most radius, which holds for fraction 0 to 1.
        end.y = getBounds().exactCenterY() - (float) Math.sin(Math.acos(startOffset / radius)) * radius;
        for (int i = 0; i < pins; i++) {
            // Vertex i lies at angle (i - 0.5) step angles and distance step; the first moves the
            // pen, later ones extend the path, and the fill closes it.
            center.x = getBounds().exactCenterX() - (float) Math.sin((i - 0.5f) * pinRadian) * step;
            center.y = (float) Math.cos((i - 0.5f) * pinRadian) * step + getBounds().exactCenterY();
            if (path.isEmpty()) {
                path.moveTo(center.x, center.y);
            } else {
                path.lineTo(center.x, center.y);
            }
            canvas.drawLine(start.x, start.y, end.x, end.y, paint);
            canvas.rotate((float) Math.toDegrees(pinRadian), getBounds().exactCenterX(), getBounds().exactCenterY());
        }
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);


        Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setColor(textColor);
        secondaryPaint.setTypeface(this.typeface);
        secondaryPaint.setTextSize(smallestSize * 0.099999994f / 2f);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);
        secondaryPaint.setShadowLayer(4, 2, 0, shadowColor);
        Rect bounds = new Rect();
        // A quarter circumference. Both circles start at their rightmost point, p1 clockwise and
        // p2 counter-clockwise, so the same offset starts scaleText and bearingText on opposite
        // sides.
        float offset = (float) (radius * 2 * Math.PI / 4);
        secondaryPaint.setLetterSpacing(0.15f);
        secondaryPaint.getTextBounds(scaleText, 0, scaleText.length(), bounds);
        Path p1 = new Path();
        p1.addCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, Path.Direction.CW);
        canvas.drawTextOnPath(scaleText, p1, offset, bounds.height() / 2f, secondaryPaint);

        secondaryPaint.setLetterSpacing(0.05f);
        secondaryPaint.getTextBounds(bearingText, 0, bearingText.length(), bounds);
        Path p2 = new Path();
        p2.addCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, Path.Direction.CCW);
        canvas.drawTextOnPath(bearingText, p2, offset, bounds.height() / 2f - secondaryPaint.getFontMetrics().descent, secondaryPaint);

        // northLabel is drawn at two thirds of that size in accentColor, its alpha byte masked by
        // 0xAA.
        secondaryPaint.setTextSize(secondaryPaint.getTextSize() / 1.5f);
        secondaryPaint.setColor(accentColor & 0xAAFFFFFF);
        secondaryPaint.getTextBounds(bearingText, 0, bearingText.length(), bounds);
        canvas.save();
        // Both copies reuse p1 and its offset; turning 90 and then a further 180 degrees puts them
        // half a turn apart, each a quarter turn from scaleText.
        canvas.rotate(90f, getBounds().exactCenterX(), getBounds().exactCenterY());
        canvas.drawTextOnPath(northLabel, p1, offset, secondaryPaint.getFontMetrics().descent, secondaryPaint);
        canvas.rotate(180f, getBounds().exactCenterX(), getBounds().exactCenterY());
        canvas.drawTextOnPath(northLabel, p1, offset, secondaryPaint.getFontMetrics().descent, secondaryPaint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // not supported
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // not supported
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

}
