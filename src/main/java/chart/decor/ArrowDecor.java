package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the arrow paint.
 */
public final class ArrowDecor  extends StyledPaint{

    public ArrowDecor(Paint arrowPaint, ApplicationContext style) {
        super(arrowPaint,style);
    }

}
