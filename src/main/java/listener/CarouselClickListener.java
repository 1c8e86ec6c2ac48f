package listener;

import android.view.View;

import com.calterex.bangladeshtelevision.carousel.CarouselView;

/**
 * A tap on the carousel reports the page on show to the carousel's position listener.
 */
public final class CarouselClickListener implements View.OnClickListener {
    public final CarouselView carousel;

    public CarouselClickListener(CarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onClick(View view) {
        if (carousel.onPositionListener != null) {
            carousel.onPositionListener.invoke(carousel.binding.viewPager.getCurrentItem());
        }
    }
}
