/*
 * Wraps a paint and an indicator style through the base class, adding nothing else.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class ArrowDecor  extends StyledPaint{

    public ArrowDecor(Paint arrowPaint, Indicator style) {
        super(arrowPaint,style);
    }

}
