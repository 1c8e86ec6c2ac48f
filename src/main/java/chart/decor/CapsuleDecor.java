package chart.decor;

import android.graphics.Canvas;
import android.graphics.Paint;

import style.ApplicationContext;
import style.Orientation;

import shape.ShapeModel;

import capsule.CapsuleModel;

public final class CapsuleDecor  extends RectDecor{

    public CapsuleDecor(Paint paint, ApplicationContext style) {
        super(paint,style);
    }

    /**
     * Does nothing unless s is a CapsuleModel. The capsule spans start to end along the axis and
     * half its thickness on each side of xl or yl.
     */
    public final void drawCapsule(Canvas c, ShapeModel s, int xl, int yl) {
        if (!(s instanceof CapsuleModel))return;
        CapsuleModel model = (CapsuleModel)s;
        int start = model.start;
        int end = model.end;
        // Integer halving: a thickness of 9 gives 4, so the capsule is 8 across.
        int thick = model.thickness / 2;

        int rad = style.radius;
        int fillColor = style.fillColor; // Capsule fill color
        int strokeColor = style.strokeColor;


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
