/*
 * Wraps a paint and an indicator style through the base class and adds nothing else.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class ShadowDecor  extends StyledPaint{

    public ShadowDecor(Paint shadowPaint, Indicator style) {
        super(shadowPaint,style);
    }
}
