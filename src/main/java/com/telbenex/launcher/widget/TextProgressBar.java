/*
 * A ProgressBar that draws a centred line of white sans-serif text over the bar. Every constructor
 * runs init, which loads the default label from a string resource and builds the Paint. setText
 * and setTextColor change that state and call invalidate, so onDraw repaints with it.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * 显示文本的进度条
 * 
 */
public class TextProgressBar extends ProgressBar {
    private String text;
    private Paint paint;
    /**
     * Given in sp and converted to pixels for the display density in init; it is static, so all
     * instances share it.
     */
    private static int textSize = 17;

    public TextProgressBar(Context context)  {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)  {
        // The bar is drawn first so the text lands on top of it.
        super.onDraw(canvas);
        Rect r = new Rect();

        paint.getTextBounds(text, 0, text.length(), r);
        // Subtracting the bounds' centre centres the glyphs. For example, width 200 and centerX 40
        // give x 60, so the text's middle sits at 100.
        int x = (getWidth() / 2) - r.centerX();
        int y = (getHeight() / 2) - r.centerY();

        canvas.drawText(text, x, y, paint);
    }

    /**
     * Must not be null, because onDraw calls text.length().
     */
    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
