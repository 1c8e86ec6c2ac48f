// Stand-in for the CircularProgressIndicator widget (not served by any registry here): a ring that
// fills to the current progress over the largest set so far with the progress text, as its adapter formats it, inside,
// in the theme's primary text colour.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double maxProgress;
    private double currentProgress;
    private ProgressTextAdapter progressTextAdapter = progress -> String.valueOf((int) progress);

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8);
        ring.setColor(Color.rgb(0x00, 0x6A, 0x4E));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(32);
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        text.setColor(theme.getColor(0, Color.BLACK));
        theme.recycle();
    }

    public void setCurrentProgress(double progress) {
        currentProgress = progress;
        maxProgress = Math.max(maxProgress, progress);
        invalidate();
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        progressTextAdapter = adapter;
        invalidate();
    }

    public String getProgressText() {
        return progressTextAdapter.formatText(currentProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        RectF bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90, maxProgress > 0 ? (float) (360 * currentProgress / maxProgress) : 0, false, ring);
        canvas.drawText(getProgressText(), getWidth() / 2f, getHeight() / 2f + text.getTextSize() / 3, text);
    }
}
