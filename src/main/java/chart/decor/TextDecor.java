package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Adds nothing to StyledPaint; it holds a reference to the text paint.
 */
public final class TextDecor  extends StyledPaint{


    public TextDecor(Paint textPaint, ApplicationContext style) {
        super(textPaint,style);
    }

}
