/*
 * Pairs one paint with one indicator style in public, reassignable fields that subclasses build
 * on.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public class StyledPaint {
    public Paint paint;
    public Indicator style;

    public StyledPaint(Paint paint, Indicator style) {
        this.paint = paint;
        this.style = style;
    }
}
