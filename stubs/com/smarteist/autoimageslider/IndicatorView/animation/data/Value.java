// Stand-in for the AutoImageSlider page indicator (see draw/data/Indicator): one frame of an
// indicator animation.
package com.smarteist.autoimageslider.IndicatorView.animation.data;

public interface Value {
}
