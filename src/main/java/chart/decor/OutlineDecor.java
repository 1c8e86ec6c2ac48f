/*
 * Adds an anti-aliased stroke paint to the base paint and style, leaving that stroke's width and
 * color unset.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class OutlineDecor  extends StyledPaint{

    public Paint strokePaint;

    public OutlineDecor(Paint paint, Indicator style) {
        super(paint,style);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
