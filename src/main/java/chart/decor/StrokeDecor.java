/*
 * Adds an anti-aliased stroke paint to the base paint and style. Its width is read from the style
 * once, here in the constructor.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class StrokeDecor  extends StyledPaint{

    public Paint strokePaint;

    public StrokeDecor(Paint paint, Indicator style) {
        super(paint, style);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The width is copied now, so later changes to the style's stroke are not picked up.
        strokePaint.setStrokeWidth(style.getStroke());
    }


}
