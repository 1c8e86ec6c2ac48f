package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the background paint.
 */
public final class DotDecor  extends StyledPaint{

    public DotDecor(Paint bg, ApplicationContext style) {
        super(bg,style);
    }

}
