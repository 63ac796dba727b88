/*
 * Robolectric tests with native graphics check what TextProgressBar draws: the default label from
 * a string resource in white, or text and colour set by the caller. A helper lays the bar out and
 * draws it onto a Canvas whose drawText override asserts the text, colour, size and centring.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.*;
import com.telbenex.launcher.theme.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {
    @Test
    public void drawsDefaultLabel() {
        assertDraws(new TextProgressBar(getApplication(), null),
                getApplication().getString(R.string.launcher_guide_downloading), Color.WHITE);
    }

    @Test
    public void drawsCallersLabel() {
        TextProgressBar bar = new TextProgressBar(getApplication());
        bar.setText("42%");
        bar.setTextColor(Color.RED);
        assertDraws(bar, "42%", Color.RED);
        // Changing the text after a draw must leave the view dirty, so it is redrawn.
        bar.setText("43%");
        assertEquals(true, bar.isDirty());
    }

    // 17 sp at mdpi, centred on a 200x40 bar.
    private static void assertDraws(TextProgressBar bar, String text, int color) {
        Rect r = new Rect();
        bar.layout(0, 0, 200, 40);
        bar.draw(new Canvas() {
            @Override
            public void drawText(String drawn, float x, float y, Paint paint) {
                // The bounds are relative to the draw origin, so centring can be checked against
                // them.
                paint.getTextBounds(drawn, 0, drawn.length(), r);
                assertEquals(text, drawn);
                assertEquals(color, paint.getColor());
                assertEquals(17, paint.getTextSize(), 0);
                // For the bounds' centre to land at 100, x is 100 minus it: a bounds centre of 30
                // needs x of 70.
                assertEquals(100 - r.centerX(), x, 0);
                assertEquals(20 - r.centerY(), y, 0);
            }
        });
        // The assertions inside drawText run only if it is called; an untouched Rect has zero
        // height, so this fails when no text was drawn.
        assertEquals(true, r.height() > 0);
    }
}
