package listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.calterex.bangladeshtelevision.carousel.CarouselView;

/**
 * Marks the dot of the page on show: the current page's dot is opaque, the others faded.
 */
public final class CarouselPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CarouselView carousel;

    public CarouselPageChangeCallback(CarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < carousel.binding.llDots.getChildCount(); i++) {
            View dot = carousel.binding.llDots.getChildAt(i);
            dot.setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
