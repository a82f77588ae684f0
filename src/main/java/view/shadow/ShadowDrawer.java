/*
 * Paints soft shadow bands for corner arcs and straight edges. The gradients run through three
 * shades that setBaseColor derives from one base color via androidx.core.graphics.a_2.k with 68,
 * 20 and 0. Each draw copies those shades into static color and position arrays shared by every
 * instance before building its shader, so draws from separate threads would overwrite each other.
 * Both draw methods save the canvas, apply the caller's matrix and restore the canvas afterwards,
 * and both change the passed RectF in place.
 */
package view.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Draws shadow gradients for arcs and rectangles.
 */
public class ShadowDrawer {
    public final Path arcPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public int darkColor;
    public int midColor;
    public int lightColor;
    public final Paint radialPaint;
    public final Paint linearPaint;
    /**
     * Static and shared by all instances; each rect draw overwrites the three entries before use.
     */
    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = new float[]{0, .5f, 1};
    public static final int[] radialColors = new int[4];
    /**
     * Slots 1 and 2 are rewritten from the radius by every arc draw, while slot 0 stays 0.
     */
    public static final float[] radialPositions = new float[]{0, 0, .5f, 1};

    public ShadowDrawer() {
        // opaque black
        this(-16777216);
    }

    public ShadowDrawer(int shadowColor) {
        setBaseColor(shadowColor);
        clearPaint.setColor(Color.TRANSPARENT);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        linearPaint = new Paint(radialPaint);
    }

    public void setBaseColor(int color) {
        darkColor = androidx.core.graphics.a_2.k(color, 68);
        midColor = androidx.core.graphics.a_2.k(color, 20);
        lightColor = androidx.core.graphics.a_2.k(color, 0);
        ambientPaint.setColor(darkColor);
    }

    public Paint getAmbientPaint() {
        return ambientPaint;
    }

    public void drawShadowArc(
            Canvas canvas, Matrix matrix, RectF rect, int radius, float startAngle, float sweep) {
        // A negative sweep orders the colors transparent, light, mid, dark, and leaves the rect
        // neither inset nor clipped. Otherwise the method builds a wedge path to cut out, grows
        // the rect by radius on every side, and reverses the shades to dark, mid, light.
        int startColor = sweep < 0 ? 1 : 0;
        if (startColor != 0) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = lightColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(rect.centerX(), rect.centerY());
            arcPath.arcTo(rect, startAngle, sweep);
            arcPath.close();
            // Growing the rect by radius makes the gradient band cover the ring from the original
            // arc out to radius beyond it; the caller's RectF keeps this change.
            rect.inset(-radius, -radius);
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = lightColor;
        }
        float radics = rect.width() / 2;
        // RadialGradient rejects a non-positive radius, so the method returns before building one.
        if (radics <= 0) {
            return;
        }
        // For example, radics 50 and radius 10 give startRatio 0.8 and a middle stop of 0.9, so
        // colors 1 to 3 spread over the outer 20% of the radius, at 0.8, 0.9 and 1.
        float startRatio = 1 - radius / radics;
        radialPositions[1] = startRatio;
        radialPositions[2] = startRatio + ((1 - startRatio) / 2);

        RadialGradient gradient =
                new RadialGradient(
                        rect.centerX(),
                        rect.centerY(),
                        radics,
                        radialColors,
                        radialPositions,
                        Shader.TileMode.CLAMP);
        radialPaint.setShader(gradient);

        canvas.save();
        canvas.concat(matrix);
        // Scales y by height over width, so the circular gradient stretches to an ellipse for a
        // non-square rect.
        canvas.scale(1, rect.height() / rect.width());
        if (startColor == 0) {
            // Excluding the wedge keeps the gradient to the band outside the original arc.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, clearPaint);
        }
        canvas.drawArc(rect, startAngle, sweep, true, radialPaint);
        canvas.restore();
    }

    public void drawShadowRect(
            Canvas canvas,
            Matrix matrix,
            RectF rect,
            int radius) {
        // Grows the rect downward by radius, then shifts it up by radius, so its bottom edge is
        // kept. For example, top 0 and bottom 10 with radius 5 become top -5 and bottom 10.
        rect.bottom += radius;
        rect.offset(0, -radius);
        linearColors[0] = lightColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;
        // A vertical gradient from the top edge to the bottom edge, running light, mid, dark at
        // stops 0, 0.5 and 1.
        LinearGradient gradient =
                new LinearGradient(
                        rect.left,
                        rect.top,
                        rect.left,
                        rect.bottom,
                        linearColors,
                        linearPositions,
                        Shader.TileMode.CLAMP);
        linearPaint.setShader(gradient);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, linearPaint);
        canvas.restore();
    }
}
