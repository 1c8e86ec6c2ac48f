/*
 * Checks that CapsuleDecor draws a thin-worm indicator as a circle in the unselected colour, then
 * a capsule in the selected colour, laid out along the indicator's orientation, and draws nothing
 * for any other animation value. A recording canvas turns each draw call into text so positions,
 * radii and colours can be compared.
 */
package chart.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ThinWormAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CapsuleDecorTest {

    /** Records what is drawn on it. */
    private static final class RecordingCanvas extends Canvas {
        final List<String> drawn = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Coordinates are cut to ints and the colour printed as ARGB hex.
            drawn.add("circle " + (int) cx + "," + (int) cy + " r" + (int) radius + " #" + Integer.toHexString(paint.getColor()));
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // The rectangle prints as [left,top][right,bottom].
            drawn.add("capsule " + rect.toShortString() + " r" + (int) rx + " #" + Integer.toHexString(paint.getColor()));
        }
    }

    @Test
    public void theThinWormIsDrawnAlongTheIndicatorsOrientationAndNothingElseIs() {
        Indicator indicator = new Indicator();
        indicator.setRadius(6);
        indicator.setUnselectedColor(Color.GRAY);
        indicator.setSelectedColor(Color.WHITE);
        ThinWormAnimationValue worm = new ThinWormAnimationValue();
        worm.setRectStart(10);
        worm.setRectEnd(40);
        worm.setHeight(8);
        CapsuleDecor decor = new CapsuleDecor(new Paint(), indicator);

        RecordingCanvas horizontal = new RecordingCanvas();
        decor.drawCapsule(horizontal, worm, 25, 50);
        // Drawn first: radius 6 in the unselected gray 0xff888888, centred on the given point.
        assertEquals("circle 25,50 r6 #ff888888", horizontal.drawn.get(0));
        // Horizontal: the capsule spans rectStart 10 to rectEnd 40 in x and 50 plus or minus 8/2
        // in y, giving 46 to 54, with corners of the indicator radius.
        assertEquals("capsule [10.0,46.0][40.0,54.0] r6 #ffffffff", horizontal.drawn.get(1));

        indicator.setOrientation(Orientation.VERTICAL);
        RecordingCanvas vertical = new RecordingCanvas();
        decor.drawCapsule(vertical, worm, 25, 50);
        // Vertical swaps the axes: 25 plus or minus 4 gives 21 to 29 in x, and 10 to 40 now runs
        // in y.
        assertEquals("capsule [21.0,10.0][29.0,40.0] r6 #ffffffff", vertical.drawn.get(1));

        RecordingCanvas other = new RecordingCanvas();
        // A plain Value is not a thin-worm value, so not even the circle is drawn.
        decor.drawCapsule(other, new Value() { }, 25, 50);
        assertTrue(other.drawn.isEmpty());
    }
}
