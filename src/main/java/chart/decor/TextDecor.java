/*
 * Wraps a text paint and an indicator style through the base class, adding nothing else.
 */
package chart.decor;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class TextDecor  extends StyledPaint{


    public TextDecor(Paint textPaint, Indicator style) {
        super(textPaint,style);
    }

}
