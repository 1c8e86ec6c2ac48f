// Stand-in for the AutoImageSlider page indicator (see draw/data/Indicator): the dots view, which
// refreshes itself when the slides behind it change.
package com.smarteist.autoimageslider.IndicatorView;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    /** Measures and draws the dots again for the changed slides. */
    public void updateState() {
        requestLayout();
        invalidate();
    }
}
