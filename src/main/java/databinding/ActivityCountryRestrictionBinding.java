/*
 * Wraps the restriction screen's root FrameLayout with its back button and restriction image, so
 * callers get typed references instead of repeated lookups. Callers either inflate the layout,
 * which then calls bind on the new root, or pass an existing root straight to bind. bind looks up
 * each required child in turn and throws on the first one absent, so a returned instance always
 * holds non-null views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_country_restriction.xml that the code uses.
 */
public final class ActivityCountryRestrictionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeableImageView ivBack;
    public final AppCompatImageView ivRestrictedImage;

    public ActivityCountryRestrictionBinding(FrameLayout rootView, ShapeableImageView ivBack, AppCompatImageView ivRestrictedImage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRestrictedImage = ivRestrictedImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCountryRestrictionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets the parent's layout params apply without adding the
     * view. The view is added only on request, and attachToParent true with a null parent fails at
     * addView.
     */
    public static ActivityCountryRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_country_restriction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCountryRestrictionBinding bind(View rootView) {
        int id;
        id = R.id.ivBack;
        ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivRestrictedImage;
        AppCompatImageView ivRestrictedImage = ViewBindings.findChildViewById(rootView, id);
        if (ivRestrictedImage == null) {
            throw missing(rootView, id);
        }
        return new ActivityCountryRestrictionBinding((FrameLayout) rootView, ivBack, ivRestrictedImage);
    }

    /**
     * Builds the error but does not throw it. getResourceName turns the numeric ID into its full
     * resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
