/*
 * Wraps a paint and an indicator style through the base class, adding nothing else.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class IconDecor  extends StyledPaint{
    public IconDecor(Paint paint, Indicator style) {
        super(paint,style);
    }
}
