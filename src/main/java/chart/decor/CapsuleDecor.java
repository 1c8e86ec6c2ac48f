package chart.decor;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;

import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ThinWormAnimationValue;

public final class CapsuleDecor  extends RectDecor{

    public CapsuleDecor(Paint paint, Indicator style) {
        super(paint,style);
    }

    /**
     * Does nothing unless s is a CapsuleModel. The capsule spans start to end along the axis and
     * half its thickness on each side of xl or yl.
     */
    public final void drawCapsule(Canvas c, Value s, int xl, int yl) {
        if (!(s instanceof ThinWormAnimationValue))return;
        ThinWormAnimationValue model = (ThinWormAnimationValue)s;
        int start = model.getRectStart();
        int end = model.getRectEnd();
        // Integer halving: a thickness of 9 gives 4, so the capsule is 8 across.
        int thick = model.getHeight() / 2;

        int rad = style.getRadius();
        int fillColor = style.getUnselectedColor(); // Capsule fill color
        int strokeColor = style.getSelectedColor();


        if (style.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = start;
            bounds.right = end;
            bounds.top = yl - thick;
            bounds.bottom = yl + thick;
        } else {
            bounds.left = xl - thick;
            bounds.right = xl + thick;
            bounds.top = start;
            bounds.bottom = end;
        }

        // The shared paint is recoloured and stays at strokeColor after this call.
        paint.setColor(fillColor);
        c.drawCircle(xl, yl, rad, paint); //filling circle
        paint.setColor(strokeColor);

        c.drawRoundRect(bounds, rad, rad, paint);
    }
}
