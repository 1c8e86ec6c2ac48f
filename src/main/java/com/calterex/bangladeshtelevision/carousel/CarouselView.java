/*
 * A RelativeLayout that inflates the carousel layout, finds its dots container and ViewPager2
 * child, and wraps them in a binding. It reads the interval, user-swipe and auto-scroll settings
 * from the CarouselView styled attributes. It hands itself to a click listener and to a
 * page-change callback registered on the pager. As a Runnable, run() advances the pager one page
 * with wrap-around and then reposts itself on a main-looper handler every intervalSeconds seconds.
 * setupAdapter supplies the pager's pages, and itemCount must be set positive before run() will
 * move anything.
 */
package com.calterex.bangladeshtelevision.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calterex.bangladeshtelevision.R;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import databinding.CarouselBinding;

import listener.CarouselClickListener;
import listener.CarouselPageChangeCallback;

public final class CarouselView extends RelativeLayout implements Runnable {

    /**
     * Assigned only on the constructor path that finds both child views; the other path throws, so
     * every constructed instance has a binding.
     */
    public final CarouselBinding binding;
    public final ArrayList items = new ArrayList<>();
    /**
     * Page count used for wrap-around in run(); while it is zero or negative, run() leaves the
     * pager alone but still reschedules itself.
     */
    public int itemCount;
    /**
     * Seconds between auto-scroll steps; the constructor overwrites this from the carouselInterval
     * attribute.
     */
    public int intervalSeconds = 5;
    public boolean userInputEnabled = true;
    public boolean autoScroll = true;
    /**
     * Bound to the main looper, so each rescheduled run() executes on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final int START_INDEX = 0;

    /**
     * Null until setOnListener is called.
     */
    public Function1<? super Integer, Unit> onPositionListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating with this as root attaches the layout's children directly under this view,
        // which is where findChildViewById looks for them.
        LayoutInflater.from(context).inflate(R.layout.carousel_view, this);

        RelativeLayout rootView = this;
        int id = R.id.llDots;
        // The dots view is looked up first; if it is missing, id is never switched to the pager's
        // ID.
        LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llDots != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                binding = new CarouselBinding(rootView, llDots, viewPager);

                TypedArray typedArray = getContext().obtainStyledAttributes(
                        attrs,
                        R.styleable.CarouselView
                );
                // The array is read three times and recycled at the end of this branch.
                Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026le.CarouselView\n        )");
                // Defaults are a 5-second interval, user swiping on and auto-scroll on.
                intervalSeconds = typedArray.getInteger(R.styleable.CarouselView_carouselInterval, 5);
                userInputEnabled = typedArray.getBoolean(R.styleable.CarouselView_carouselUserInputEnabled, true);
                autoScroll = typedArray.getBoolean(R.styleable.CarouselView_carouselAutoScroll, true);

                viewPager.setUserInputEnabled(userInputEnabled);
                viewPager.requestFocus();

                // Both objects receive this view, giving them access to its public fields such as
                // binding and onPositionListener.
                setOnClickListener(new CarouselClickListener(this));
                CarouselPageChangeCallback pageChangeCallback = new CarouselPageChangeCallback(this);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);

                typedArray.recycle();
                return;
            }
        }

        // Reached when either child view is missing. id still holds the ID of the first one not
        // found, so the message names that view.
        String printableId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(printableId));

    }



    /**
     * Replaces any earlier listener; a null argument makes checkNotNullParameter throw.
     */
    public final void setOnListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onPositionListener = listener;
    }

    /**
     * Set the adapter used by the carousel
     *
     * @param adapter the adapter to be used
     */
    public final void setupAdapter(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void run() {
        // Any exception is only logged, and the finally block reposts regardless, so one failure
        // does not end the scroll cycle.
        try {
            if (itemCount > 0) {
                // Move to the next page, wrapping around at the end
                binding.viewPager.post(() -> {
                    int currentItem = binding.viewPager.getCurrentItem();
                    // Example with itemCount 4: page 1 goes to 2, and page 3 wraps to 0.
                    int nextItem = (currentItem + 1) % itemCount;
                    // autoScroll is checked inside the posted step, so clearing it stops page
                    // changes while the timer keeps rescheduling.
                    if (autoScroll)
                        binding.viewPager.setCurrentItem(nextItem, true);
                });
            }
        } catch (Exception e) {
            Log.e("CarouselView","run: " + e.getMessage());
        } finally {
            // The 1000L literal makes the product a long; with the default of 5 the delay is 5000
            // ms. Each call to run() posts exactly one further call.
            handler.postDelayed(this, intervalSeconds * 1000L);
        }

    }

}
