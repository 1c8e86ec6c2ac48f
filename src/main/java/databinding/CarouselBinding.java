/*
 * Gives typed access to a carousel made of a ViewPager2 and a LinearLayout holding its page dots.
 * Unlike the other bindings here, it inflates its layout straight into a given parent and then
 * binds that parent, so the parent itself acts as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of carousel_view.xml that the code uses.
 */
public final class CarouselBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout llDots;
    public final ViewPager2 viewPager;

    public CarouselBinding(RelativeLayout rootView, LinearLayout llDots, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.llDots = llDots;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the layout's views to parent. bind then searches parent
     * and casts it to RelativeLayout, so parent must be a RelativeLayout or binding throws
     * ClassCastException.
     */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.carousel_view, parent);
        return bind(parent);
    }

    public static CarouselBinding bind(View rootView) {
        int id;
        id = R.id.llDots;
        LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
        if (llDots == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw missing(rootView, id);
        }
        return new CarouselBinding((RelativeLayout) rootView, llDots, viewPager);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
