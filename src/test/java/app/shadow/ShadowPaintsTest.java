package app.shadow;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPaintsTest {
    @Test
    public void theShadowColoursAreTranslucentBlackAndTheShadowPaintFillsWithDither() {
        ShadowPaints paints = new ShadowPaints();

        assertEquals(0x44000000, paints.ambientColor);
        assertEquals(0x14000000, paints.penumbraColor);
        assertEquals(0, paints.umbraColor);
        assertEquals(0x44000000, paints.ambientPaint.getColor());
        assertEquals(Paint.Style.FILL, paints.shadowPaint.getStyle());
        assertEquals(Paint.DITHER_FLAG, paints.shadowPaint.getFlags() & Paint.DITHER_FLAG);
    }
}
