/*
 * Inflates the home layout and holds its carousel and channel list alongside the root, refusing to
 * build when either child is absent. Both inflate overloads end in bind, which searches each id in
 * turn, throws through missing at the first gap, and casts the root to NestedScrollView last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calterex.bangladeshtelevision.carousel.CarouselView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_home.xml that the code uses.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CarouselView carousel;
    public final RecyclerView rvChannels;

    public FragmentHomeBinding(NestedScrollView rootView, CarouselView carousel, RecyclerView rvChannels) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.rvChannels = rvChannels;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it set layout params without adding the
        // view. The branch below does the adding, so a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if carousel is absent, the exception names its id and rvChannels is never searched.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id;
        id = R.id.carousel;
        CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
        if (carousel == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvChannels;
        RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
        if (rvChannels == null) {
            throw missing(rootView, id);
        }
        return new FragmentHomeBinding((NestedScrollView) rootView, carousel, rvChannels);
    }

    /**
     * Built but not thrown here, so callers write throw missing(...). The message carries the id's
     * full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
