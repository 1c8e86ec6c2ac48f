// Stand-in for the AutoImageSlider page indicator (see Indicator): which way the dots run.
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
