/*
 * Adds one reusable rectangle to the base paint and style, so subclasses can set bounds without
 * allocating per draw.
 */
package chart.decor;

import android.graphics.Paint;
import android.graphics.RectF;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public class RectDecor  extends StyledPaint{

    public RectF bounds;

    public RectDecor(Paint paint, Indicator style) {
        super(paint, style);
        bounds = new RectF();

    }
}
