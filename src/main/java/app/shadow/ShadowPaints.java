/*
 * Holds the paints, path and colours for drawing shadows: a transparent paint, an ambient paint
 * set to the ambient colour, and a fill-style paint that the shadow paint copies. The static
 * colour arrays start zeroed and pair with stop arrays of matching length, three for the shadow
 * and four for the spot.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorAlpha;

public final class ShadowPaints {
    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] spotColors;
    public static final float[] spotStops;

    public final int ambientColor;
    public final Paint ambientPaint;
    public final Paint fillPaint;
    public final int penumbraColor;

    public final Paint shadowPaint;
    public final Path shadowPath = new Path();
    public final Paint transparentPaint;
    public final int umbraColor;

    static {
        shadowColors = new int[3];
        spotColors = new int[4];
        shadowStops = new float[]{0.0f, 0.5f, 1.0f};
        // 0.0 appears twice, so the first two spot colours begin at the same position.
        spotStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPaints() {
        this.transparentPaint = new Paint();
        this.ambientPaint = new Paint();
        this.ambientColor = ColorAlpha.withAlpha(-16777216, 68);
        this.penumbraColor = ColorAlpha.withAlpha(-16777216, 20);
        // The umbra colour gets alpha 0, against 68 for ambient and 20 for penumbra.
        this.umbraColor = ColorAlpha.withAlpha(-16777216, 0);
        this.ambientPaint.setColor(this.ambientColor);
        this.transparentPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy takes fillPaint's settings at construction time, so later changes to either
        // paint do not reach the other.
        this.shadowPaint = new Paint(this.fillPaint);
    }
}
