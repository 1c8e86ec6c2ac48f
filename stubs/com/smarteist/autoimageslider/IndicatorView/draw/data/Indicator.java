// Stand-in for the AutoImageSlider page indicator (not served by any registry here): the indicator's
// settings that its drawers read.
package com.smarteist.autoimageslider.IndicatorView.draw.data;

/**
 * Holds only radius, stroke, colours and orientation; the library's Indicator also carries dot
 * count, padding, positions and animation settings.
 */
public class Indicator {
    private int radius;
    private int stroke;
    private int selectedColor;
    private int unselectedColor;
    private Orientation orientation = Orientation.HORIZONTAL;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
