package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the paint it is given.
 */
public final class ShadowDecor  extends StyledPaint{

    public ShadowDecor(Paint shadowPaint, ApplicationContext style) {
        super(shadowPaint,style);
    }
}
