/*
 * Binds the collapsible card control: a MaterialCardView root containing an icon, a title, an
 * expand row with its own icon, and a body container. Callers inflate it or bind an existing card.
 * bind resolves the five children in order and throws on the first missing one, so every field of
 * a returned instance is non-null. The binding only holds the views; it does not change visibility
 * or react to taps.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of control_collapsible_card_view.xml that the code uses.
 */
public final class CollapsibleCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ShapeableImageView ivIcon;
    public final LinearLayoutCompat llBody;
    public final LinearLayoutCompat llExpand;
    public final AppCompatImageView llExpandIcon;
    public final MaterialTextView tvTitle;

    public CollapsibleCardBinding(MaterialCardView rootView, ShapeableImageView ivIcon, LinearLayoutCompat llBody, LinearLayoutCompat llExpand, AppCompatImageView llExpandIcon, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llBody = llBody;
        this.llExpand = llExpand;
        this.llExpandIcon = llExpandIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent generates layout params for the card and the view
     * stays detached.
     */
    public static CollapsibleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is then called on it.
     */
    public static CollapsibleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_collapsible_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reusing the single id variable lets each failure report the exact ID that was just looked
     * up.
     */
    public static CollapsibleCardBinding bind(View rootView) {
        int id;
        id = R.id.ivIcon;
        ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.llBody;
        LinearLayoutCompat llBody = ViewBindings.findChildViewById(rootView, id);
        if (llBody == null) {
            throw missing(rootView, id);
        }
        id = R.id.llExpand;
        LinearLayoutCompat llExpand = ViewBindings.findChildViewById(rootView, id);
        if (llExpand == null) {
            throw missing(rootView, id);
        }
        id = R.id.llExpandIcon;
        AppCompatImageView llExpandIcon = ViewBindings.findChildViewById(rootView, id);
        if (llExpandIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTitle;
        MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        // The root must be a MaterialCardView; any other type makes this cast throw
        // ClassCastException.
        return new CollapsibleCardBinding((MaterialCardView) rootView, ivIcon, llBody, llExpand, llExpandIcon, tvTitle);
    }

    /**
     * Shared error builder for bind; it names the missing view by resource name rather than by
     * number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
