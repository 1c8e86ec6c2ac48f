package chart.decor;

import android.graphics.Paint;

import style.ApplicationContext;

/**
 * Pairs a paint with the style it draws with; both fields are public and can be reassigned.
 */
public class StyledPaint {
    public Paint paint;
    public ApplicationContext style;

    public StyledPaint(Paint paint, ApplicationContext style) {
        this.paint = paint;
        this.style = style;
    }
}
