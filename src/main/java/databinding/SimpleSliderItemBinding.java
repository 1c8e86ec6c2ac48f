/*
 * Binds a slider page from simple_slider_item, holding its banner image and name text with the
 * FrameLayout root. inflate creates the tree, and bind requires ivBanner then tvSliderName,
 * throwing at the first absent id, before the root cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of simple_slider_item.xml that the code uses.
 */
public final class SimpleSliderItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeableImageView ivBanner;
    public final MaterialTextView tvSliderName;

    public SimpleSliderItemBinding(FrameLayout rootView, ShapeableImageView ivBanner, MaterialTextView tvSliderName) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvSliderName = tvSliderName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SimpleSliderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleSliderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attaching is done afterwards when attachToParent is
        // true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleSliderItemBinding bind(View rootView) {
        // Reusing id means the thrown message always names the lookup that failed, for example
        // tvSliderName when only ivBanner exists.
        int id;
        id = R.id.ivBanner;
        ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvSliderName;
        MaterialTextView tvSliderName = ViewBindings.findChildViewById(rootView, id);
        if (tvSliderName == null) {
            throw missing(rootView, id);
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException after both
        // lookups pass.
        return new SimpleSliderItemBinding((FrameLayout) rootView, ivBanner, tvSliderName);
    }

    /**
     * Returns the exception for bind to throw; the message gives the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
