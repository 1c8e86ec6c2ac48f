/*
 * Draws a capsule indicator from a thin-worm animation value. It reuses the rectangle held by its
 * base class, so no bounds object is allocated per draw. A circle is painted at the given point
 * first, then the rounded rectangle over it. Both use the one shared paint, whose color is
 * switched between the two draws.
 */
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
     * Does nothing unless value is a ThinWormAnimationValue. The capsule spans start to end along
     * the axis and half its thickness on each side of coordinateX or coordinateY.
     */
    public final void drawCapsule(Canvas canvas, Value value, int coordinateX, int coordinateY) {
        if (!(value instanceof ThinWormAnimationValue))return;
        ThinWormAnimationValue model = (ThinWormAnimationValue)value;
        int start = model.getRectStart();
        int end = model.getRectEnd();
        // Integer halving, so an odd height loses a pixel: a height of 9 gives 4, making the
        // capsule 8 pixels thick.
        int thick = model.getHeight() / 2;

        int radius = style.getRadius();
        int fillColor = style.getUnselectedColor(); // Capsule fill color
        int strokeColor = style.getSelectedColor();


        // Example: horizontal, start 10, end 50, height 8, coordinateY 20 gives left 10, right 50,
        // top 16, bottom 24.
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = start;
            bounds.right = end;
            bounds.top = coordinateY - thick;
            bounds.bottom = coordinateY + thick;
        } else {
            bounds.left = coordinateX - thick;
            bounds.right = coordinateX + thick;
            bounds.top = start;
            bounds.bottom = end;
        }

        // The color is set before each draw because both draws share one paint. Fill or stroke
        // comes from however the caller configured that paint.
        paint.setColor(fillColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint); //filling circle
        paint.setColor(strokeColor);

        // The style radius serves both as the circle radius above and as the corner radius here.
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
