/*
 * Draws a horizontal distance scale over a dashed line in one of two layouts chosen by distance.
 * When distance is NaN, updateSegments ranks the five model distances into the AtomicInteger
 * fields and draw places each at an evenly spaced slot as a circled marker or a rotated tick
 * label, with a legend around them. Otherwise one marker sits on a power curve of distance and the
 * near and far limits of a model copy fill the top corners. onBoundsChange runs updateSegments, so
 * model should be assigned before bounds are set; the NaN layout reads the ranks and widths stored
 * then.
 */
package app.scale;

import androidx.core.content.res.ResourcesCompat;

import theme.ColorResolver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import app.ads.DepthOfField;

import fr.brirorio.dof.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DistanceScaleDrawable extends Drawable {

    /**
     * Edge margin and size of value text; most layout steps are multiples of it, and textSize is
     * four fifths of it.
     */
    public final float padding;
    public final float textGap;
    public final float labelOffset;
    public final float shadowRadius;
    public final float tickSpacing;
    public final float circleRadius;
    public final float strokeWidth;
    public final float dashStrokeWidth;

    public final Rect textBounds;
    public final Paint paint;

    public final float textSize;
    /**
     * textHeight is the height of 8888 at textSize and feeds the slot offset; smallTextHeight is
     * its height at padding size and sets the baseline of the corner limits.
     */
    public final int textHeight;
    public final int smallTextHeight;
    public final int textColor;
    public final int shadowColor;
    public final int accentColor;
    public final int lineColor;
    public final int unitColor;

    public final String title;
    public final Typeface typeface;
    public final Typeface boldTypeface;
    public final Typeface titleTypeface;
    public final Typeface symbolTypeface;

    public final String primaryLabel;
    public final String secondaryLabel;
    public final String feetUnit;
    public final String meterUnit;

    public final String compassLabel;
    public final String rightLabel;
    public final String leftLabel;
    public final String infinityLabel;

    /**
     * Ranks 1 to 5 of the model distances in ascending order: first is near, second far, third
     * subject, fourth halfHyperfocal, fifth hyperfocal. The rank picks the slot where that
     * distance is drawn.
     */
    public final AtomicInteger firstIndex = new AtomicInteger();
    public final AtomicInteger secondIndex = new AtomicInteger();
    public final AtomicInteger thirdIndex = new AtomicInteger();
    public final AtomicInteger fourthIndex = new AtomicInteger();
    public final AtomicInteger fifthIndex = new AtomicInteger();

    /**
     * Slot count, slot width, and the shift that pulls each position back from its slot's right
     * edge; all three are set by updateSegments.
     */
    public int segments;
    public float segmentWidth;
    public float offset;

    public DepthOfField model;
    /**
     * NaN selects the ranked layout; any other value is a single marker. formatDistance shows
     * values divided by 1000 and unitFactor, so the initial 50000 with unitFactor 1 reads 50.0.
     */
    public float distance;
    public float unitFactor;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public DistanceScaleDrawable(Context context) {
        padding = context.getResources().getDimensionPixelSize(2131165739);
        textGap = context.getResources().getDimensionPixelSize(2131165339);
        labelOffset = context.getResources().getDimensionPixelSize(2131165999);

        shadowRadius = context.getResources().getDimensionPixelSize(2131165333);
        tickSpacing = context.getResources().getDimensionPixelSize(2131165337);

        circleRadius = context.getResources().getDimensionPixelSize(2131165335);
        strokeWidth = context.getResources().getDimensionPixelSize(2131165336);
        dashStrokeWidth = context.getResources().getDimensionPixelSize(2131165338);

        this.textColor = ColorResolver.resolve(context, R.attr.colorPrimary);
        this.shadowColor = ColorResolver.resolve(context, R.attr.colorPrimaryDark);
        this.accentColor = ColorResolver.resolve(context, R.attr.colorAccent);
        this.lineColor = ColorResolver.resolve(context, R.attr.colorOnPrimary);
        // Masking the alpha byte with 0xAA leaves an opaque lineColor about two thirds opaque.
        this.unitColor = lineColor & 0xAAFFFFFF;

        this.title = context.getString(2131951712);
        this.typeface = ResourcesCompat.getFont(context, 2131296261);
        this.boldTypeface = ResourcesCompat.getFont(context, 2131296265);
        this.titleTypeface = ResourcesCompat.getFont(context, 2131296257);
        this.symbolTypeface = ResourcesCompat.getFont(context, 2131296258);

        this.primaryLabel = context.getString(2131951736);
        this.secondaryLabel = context.getString(2131951735);
        this.feetUnit = context.getString(2131951724);
        this.meterUnit = context.getString(2131951783);

        this.compassLabel = context.getString(2131951738);
        this.rightLabel = context.getString(2131951740);
        this.leftLabel = context.getString(2131951741);
        this.infinityLabel = context.getString(2131951739);

        this.textBounds = new Rect();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textSize = padding * 4f / 5f;

        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.getTextBounds("8888", 0, 4, textBounds);
        this.textHeight = textBounds.height();

        paint.setTypeface(typeface);
        paint.setTextSize(padding);
        paint.getTextBounds("8888", 0, 4, textBounds);
        this.smallTextHeight = textBounds.height();

        this.distance = 50000;
        // Parsed from a string resource; exactly 1 selects m and meterUnit, any other value ft and
        // feetUnit, and non-numeric text makes parseFloat throw.
        this.unitFactor = Float.parseFloat(context.getResources().getString(2131951698));
    }

    public void updateSegments() {
        if (this.model != null) {
            final float mFar = model.far;
            // A far distance at or above 10,000,000 is drawn as an infinity sign instead of a
            // tick, and the scale uses 5 slots instead of 6. With width 1000 and padding 40, 6
            // slots are (1000 - 80) / 6 ≈ 153.3 wide and 5 slots are 184 wide.
            this.segments = mFar >= 10000000 ? 5 : 6;
            this.segmentWidth = (getBounds().width() - 2 * padding) / segments;
            // With segmentWidth 153.3 and a textHeight of 24, offset is 64.7, so rank 1 lands at
            // 40 + 153.3 - 64.7 ≈ 128.7 and rank 5 at about 742.
            final float textHalfHeight = (segmentWidth - textHeight) / 2;
            this.offset = textHalfHeight;  // offset between tick and text

            // Keyed by distance: equal distances collapse into one entry, the later pair's counter
            // keeps the key, and the other counter keeps its previous rank.
            final Map<Float, AtomicInteger> values = MapsKt.mapOf(
                    new Pair(model.near, firstIndex),
                    new Pair(model.subject, thirdIndex),
                    new Pair(mFar, secondIndex),
                    new Pair(model.halfHyperfocal, fourthIndex),
                    new Pair(model.hyperfocal, fifthIndex)
            );

            final Iterable<Map.Entry<Float, AtomicInteger>> sortedMap = (Iterable<Map.Entry<Float, AtomicInteger>>) CollectionsKt.sortedWith(
                    (Iterable) CollectionsKt.toList(values.entrySet()),
                    (Comparator<Map.Entry<Float, AtomicInteger>>) (first, second) -> Float.compare(first.getKey(), second.getKey()));
            final List<Unit> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMap, 10));
            final Iterator<Map.Entry<Float, AtomicInteger>> it = sortedMap.iterator();
            int index = 0;
            // each value gets its rank on the scale, starting at 1
            while (it.hasNext()) {
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                // Example: near 2000, subject 3000, halfHyperfocal 5000, hyperfocal 10000 and far
                // 12000 get ranks 1 to 5 in that order, so far takes the last slot.
                it.next().getValue().set(++index);
                sizes.add(Unit.INSTANCE);
            }
        }
    }

    /**
     * Draws a filled circle at x on the center line in the paint's current color, the value above
     * it and label inside it in textColor. The caller's color is restored, but size, typeface,
     * alignment and shadow stay changed.
     */
    public void drawLabel(Canvas canvas, Paint paint, float x, float value, String label, boolean format) {
        paint.setLetterSpacing(0f);
        paint.setPathEffect(null);

        paint.setShadowLayer(4, 0, 2, this.shadowColor);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, getBounds().exactCenterY(), circleRadius, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(padding);
        paint.setTypeface(typeface);
        paint.setLetterSpacing(-0.025f);

        final String formatted = formatDistance(value, format);
        paint.getTextBounds(formatted, 0, formatted.length(), textBounds);

        float labelStartX = x;
        // Centered text that would cross a side margin is aligned to that margin: with padding 40
        // and text 80 wide at x 60, 60 - 40 = 20 is below 40, so it is left-aligned at 40.
        if (labelStartX - textBounds.width() / 2 < padding) {
            paint.setTextAlign(Paint.Align.LEFT);
            labelStartX = padding;
        } else if (labelStartX + textBounds.width() / 2 > getBounds().width() - padding) {
            paint.setTextAlign(Paint.Align.RIGHT);
            labelStartX = getBounds().width() - padding;
        }
        canvas.drawText(formatted, 0, formatted.length(), labelStartX, getBounds().exactCenterY() - circleRadius - textGap, paint);

        paint.clearShadowLayer();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(boldTypeface);
        final int color = paint.getColor();
        paint.setColor(textColor);

        paint.setTextSize(2 * circleRadius - 2 * labelOffset);
        paint.getTextBounds(label, 0, label.length(), textBounds);

        canvas.drawText(label, 0, label.length(), x, getBounds().exactCenterY() + textBounds.height() / 2, paint);

        paint.setColor(color);
    }

    public String formatDistance(Float value, boolean format) {
        // Decimals shrink as the number grows, and Locale.US fixes the dot separator. With
        // unitFactor 1: 150000 gives 150, 12345 gives 12.3, and 2500 gives 2.50, or 2.50 m with
        // format true.
        final double meters = value.doubleValue() / 1000d / unitFactor;

        final String displayValue;
        if (meters >= 100d) {
            displayValue = new DecimalFormat("##0", DecimalFormatSymbols.getInstance(Locale.US)).format(meters);
        } else if (meters >= 10d) {
            displayValue = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(meters);
        } else {
            displayValue = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(meters);
        }
        return format ? displayValue + ' ' + (unitFactor == 1 ? "m" : "ft") : displayValue;
    }

    /**
     * Draws a stroke at the slot for index from just below the center line to padding above the
     * bottom edge (for bounds starting at 0), then the unitless distance written along it.
     */
    public void drawTick(Canvas canvas, Paint paint, int index, float distance, boolean topAnchor) {
        paint.clearShadowLayer();
        paint.setLetterSpacing(0f);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        final float x = padding + (index * segmentWidth) - offset;

        canvas.drawLine(x, getBounds().exactCenterY() + labelOffset, x,
                getBounds().height() / 2 - padding + getBounds().exactCenterY(), paint);

        // draw final distance after tick
        canvas.save();
        // After a 90 degree turn, the drawText x axis runs down the screen and the y axis runs
        // leftward, so the text follows the tick.
        canvas.rotate(90f, getBounds().exactCenterX(), getBounds().exactCenterY());

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(padding * 4f / 5f);
        paint.setTypeface(typeface);
        paint.setLetterSpacing(-0.05f);

        final String formatted = formatDistance(distance, false);
        // Blur applies only to the first pass because it is cleared inside the loop. The two
        // passes use the same anchor, so the blurred pass is the shadow under the sharp text.
        // topAnchor puts the text right of the tick, otherwise it goes left.
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        for (Boolean first : new Boolean[]{!topAnchor, !topAnchor}) {
            // compute top location of bottom anchored text
            final float topPosition = getBounds().exactCenterY() + getBounds().width() / 2 - x +
                    (first ? textHeight + labelOffset : -labelOffset);
            // For bounds starting at 0, topPosition maps to screen x minus the extra term, and the
            // x argument maps to padding above the bottom, where the right-aligned text ends. With
            // first true the baseline is textHeight + labelOffset left of the tick, so glyphs stop
            // labelOffset short of it; otherwise the baseline is labelOffset to its right.
            canvas.drawText(formatted, 0, formatted.length(),
                    getBounds().exactCenterX() + getBounds().height() / 2 - padding,
                    topPosition, paint);
            paint.setMaskFilter(null);
        }
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setTypeface(boldTypeface);
        paint.clearShadowLayer();
        paint.setShader(null);

        // An odd dash count: width 1000 and tickSpacing 20 give 1000 / 20 / 2 * 2 + 1 = 51 dashes
        // about 19.6 px wide, using integer division.
        final int dashNumber = (getBounds().width() / (int) tickSpacing / 2) * 2 + 1;
        final float dashWidth = (float) getBounds().width() / dashNumber;

        // draw horizontal line
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashStrokeWidth);
        // One dash on and three off; the accent pass is shifted two dash widths, so line and
        // accent dashes alternate with a one-dash gap between.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, 3 * dashWidth}, 0));
        canvas.drawLine(getBounds().left + padding, getBounds().exactCenterY(),
                getBounds().right - padding, getBounds().exactCenterY(), paint);
        paint.setColor(accentColor);
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, 3 * dashWidth}, 2 * dashWidth));
        canvas.drawLine(getBounds().left + padding, getBounds().exactCenterY(),
                getBounds().right - padding, getBounds().exactCenterY(), paint);
        if (Float.isNaN(distance)) {
            paint.setColor(lineColor);
            // Markers use the same rank * segmentWidth + padding - offset position as drawTick;
            // topAnchor true puts the near value right of its tick.
            drawLabel(canvas, paint, thirdIndex.get() * segmentWidth + padding - offset, model.subject, primaryLabel, false);
            drawTick(canvas, paint, firstIndex.get(), model.near, true);

            if (model.far >= 10000000) {
                paint.setTextSize(padding);
                paint.setTypeface(boldTypeface);
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setLetterSpacing(0f);
                canvas.drawText("\u221E", 0, 1, getBounds().right - padding, getBounds().exactCenterY() - textGap, paint);
            } else {
                drawTick(canvas, paint, secondIndex.get(), model.far, false);
            }

            // drawLabel restores the color, so the half-hyperfocal tick and the infinity sign
            // below the line are also accentColor.
            paint.setColor(accentColor);
            drawLabel(canvas, paint, fifthIndex.get() * segmentWidth + padding - offset, model.hyperfocal, secondaryLabel, false);
            drawTick(canvas, paint, fourthIndex.get(), model.halfHyperfocal, true);

            paint.setTextSize(padding);
            paint.setTypeface(boldTypeface);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setLetterSpacing(0f);
            paint.getTextBounds("\u221E", 0, 1, textBounds);
            canvas.drawText("\u221E", 0, 1, getBounds().right - padding, getBounds().exactCenterY() + textGap + textBounds.height(), paint);

            // focus info text
            paint.clearShadowLayer();
            paint.setLetterSpacing(0f);
            paint.setShader(null);
            paint.setTypeface(symbolTypeface);
            paint.setTextSize(textSize);
            paint.setColor(accentColor);
            final int salt = 0;
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(compassLabel, 0, compassLabel.length(), textBounds);
            float iconRadius = textBounds.height() / 2f;
            // Legend: iconRadius is half of compassLabel's height. Row one holds an accent circle
            // and compassLabel at top left plus rightLabel at top right; row two, textGap + 2 *
            // iconRadius lower, holds leftLabel beside a lineColor circle.
            canvas.drawText(compassLabel, salt + padding + 2 * iconRadius + textGap, salt + padding + 2 * iconRadius, paint);
            canvas.drawCircle(salt + padding + iconRadius, salt + padding + iconRadius, iconRadius, paint);

            paint.setColor(lineColor);
            canvas.drawText(leftLabel, salt + padding + 2 * iconRadius + textGap, salt + padding + 2 * iconRadius + textGap + 2 * iconRadius, paint);
            canvas.drawCircle(salt + padding + iconRadius, salt + padding + iconRadius + textGap + 2 * iconRadius, iconRadius, paint);

            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(rightLabel, getBounds().width() - padding, salt + padding + 2 * iconRadius, paint);

            // The unit name goes bottom right in unitColor, picked by the same exact unitFactor ==
            // 1 test as formatDistance.
            String representation = unitFactor == 1 ? meterUnit : feetUnit;
            paint.setColor(unitColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(representation, getBounds().right - padding, getBounds().height() - padding, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            paint.setColor(lineColor);
            final float iconY = salt + padding + iconRadius + textGap + 2 * iconRadius;
            // Two strokes on row two at the right: lineColor spanning two paddings from the
            // margin, then accentColor spanning two more after a textGap.
            canvas.drawLine(getBounds().width() - padding, iconY, getBounds().width() - 3 * padding, iconY, paint);
            paint.setColor(accentColor);
            canvas.drawLine(getBounds().width() - 3 * padding - textGap, iconY, getBounds().width() - 5 * padding - textGap, iconY, paint);

        } else {
            paint.setColor(lineColor);
            // Position is (distance / 1,000,000) to the power 0.4, which spreads short distances
            // and reaches the right end at 1,000,000. Example: 50000 gives about 0.30; with width
            // 1000, padding 40 and circleRadius 30 the marker is at 70 + 0.30 * 860 ≈ 329.
            final double logValue = Math.pow((distance / 1_000_000f), 0.4);
            final float correctedLeftOffset = padding + circleRadius;
            final float labelX = correctedLeftOffset + (float) (logValue * (getBounds().width() - 2 * correctedLeftOffset));
            // The shown value is at least 10 while the position uses the raw distance.
            drawLabel(canvas, paint, labelX, distance < 10 ? 10f : distance, primaryLabel, true);
            // draw title below the scale
            paint.setTypeface(titleTypeface);
            paint.setTextSize(padding);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setShadowLayer(4, 0, 2, this.shadowColor);
            paint.setLetterSpacing(0f);
            final String str = title;
            final int n = str.length();
            final float x = getBounds().exactCenterX();
            final float y = getBounds().exactCenterY() + circleRadius + getBounds().bottom - padding;
            float factor = 2f;
            // Halving puts the title midway between the circle's bottom and padding above the
            // bottom edge: height 200 from 0, circleRadius 30 and padding 40 give (130 + 160) / 2
            // = 145, then half the title height lower.
            final float height = y / factor;
            paint.getTextBounds(title, 0, title.length(), textBounds);
            canvas.drawText(str, 0, n, x, height + textBounds.height() / 2, paint);

            // The corner limits come from a model copy given the shown distance, at least 10; a
            // far limit at or above 10,000,000 prints infinityLabel.
            if (model != null) {
                // draw limits
                final DepthOfField dof = DepthOfField.copy(model, 0f, 0, 0f, 0f,
                        distance < 10 ? 10f : distance, 15);

                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(padding);
                paint.setTypeface(typeface);
                paint.setLetterSpacing(-0.025f);
                final String formatted = formatDistance(dof.near, false);
                final int n2 = formatted.length();
                final float x2 = padding;
                final float y2 = getBounds().top + padding + smallTextHeight;
                canvas.drawText(formatted, 0, n2, x2, y2, paint);

                paint.setTextAlign(Paint.Align.RIGHT);
                final String formattedFar = dof.far >= 10000000 ? infinityLabel : formatDistance(dof.far, false);
                canvas.drawText(formattedFar, 0, formattedFar.length(), getBounds().right - padding,
                        getBounds().top + padding + smallTextHeight, paint);
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateSegments();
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
