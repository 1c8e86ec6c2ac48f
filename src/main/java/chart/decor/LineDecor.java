package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the line paint.
 */
public final class LineDecor  extends StyledPaint {
    public LineDecor(Paint linePaint, ApplicationContext style) {
        super(linePaint,style);
    }
}
