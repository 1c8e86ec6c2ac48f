package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the icon paint.
 */
public final class IconDecor  extends StyledPaint{
    public IconDecor(Paint paint, ApplicationContext style) {
        super(paint,style);
    }
}
