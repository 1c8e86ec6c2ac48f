/*
 * Provides typed access to the television variant of the restriction screen: a FrameLayout root, a
 * card used as the back control, and the restriction image. Both inflate overloads end in bind.
 * bind resolves the card first and the image second and throws for the first one not found, so a
 * constructed instance never holds a null child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_tv_country_restriction.xml that the code uses.
 */
public final class ActivityTvCountryRestrictionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView cvBack;
    public final AppCompatImageView ivRestrictedImage;

    public ActivityTvCountryRestrictionBinding(FrameLayout rootView, CardView cvBack, AppCompatImageView ivRestrictedImage) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.ivRestrictedImage = ivRestrictedImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTvCountryRestrictionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate lets the parent supply layout params without adding the view. The
     * view is added only when attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityTvCountryRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tv_country_restriction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvCountryRestrictionBinding bind(View rootView) {
        int id;
        id = R.id.cvBack;
        CardView cvBack = ViewBindings.findChildViewById(rootView, id);
        if (cvBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivRestrictedImage;
        AppCompatImageView ivRestrictedImage = ViewBindings.findChildViewById(rootView, id);
        if (ivRestrictedImage == null) {
            throw missing(rootView, id);
        }
        // The root is cast to FrameLayout, so binding a root of another type throws
        // ClassCastException.
        return new ActivityTvCountryRestrictionBinding((FrameLayout) rootView, cvBack, ivRestrictedImage);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
