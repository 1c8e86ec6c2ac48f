// Stand-in for the AutoImageSlider page indicator (see draw/data/Indicator): a frame of the thin
// worm animation, the worm's span along the dots and its height.
package com.smarteist.autoimageslider.IndicatorView.animation.data.type;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;

public class ThinWormAnimationValue implements Value {
    private int rectStart;
    private int rectEnd;
    private int height;

    public int getRectStart() {
        return rectStart;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }

    public int getRectEnd() {
        return rectEnd;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
