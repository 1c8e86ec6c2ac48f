/*
 * Collects the profile screen's eight child views (five buttons, an image and two text fields)
 * together with its NestedScrollView root. Each inflate overload ends in bind, which searches the
 * ids in a fixed order and stops at the first absent one, so a binding made by bind has every
 * child field non-null. Callers then read the public fields directly; nothing here holds state
 * beyond the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_profile.xml that the code uses.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton btnActivateTv;
    public final MaterialButton btnBTVWebSite;
    public final MaterialButton btnPrivacyPolicy;
    public final MaterialButton btnSignOut;
    public final MaterialButton btnTermsAndService;
    public final ShapeableImageView ivProfile;
    public final MaterialTextView tvEmail;
    public final MaterialTextView tvName;

    /**
     * The public constructor takes the views as given and checks nothing; the null checks live
     * only in bind.
     */
    public FragmentProfileBinding(NestedScrollView rootView, MaterialButton btnActivateTv, MaterialButton btnBTVWebSite, MaterialButton btnPrivacyPolicy, MaterialButton btnSignOut, MaterialButton btnTermsAndService, ShapeableImageView ivProfile, MaterialTextView tvEmail, MaterialTextView tvName) {
        this.rootView = rootView;
        this.btnActivateTv = btnActivateTv;
        this.btnBTVWebSite = btnBTVWebSite;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSignOut = btnSignOut;
        this.btnTermsAndService = btnTermsAndService;
        this.ivProfile = ivProfile;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent provides layout params only. Attaching happens on
        // the next line, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // The shared id variable always holds the id being searched, so the thrown message names
        // the exact view that failed.
        int id;
        // The order is the five buttons, then ivProfile, then tvEmail, then tvName. Example: a
        // layout lacking tvEmail throws naming tvEmail after all six earlier lookups succeed, and
        // tvName is not checked.
        id = R.id.btnActivateTv;
        MaterialButton btnActivateTv = ViewBindings.findChildViewById(rootView, id);
        if (btnActivateTv == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnBTVWebSite;
        MaterialButton btnBTVWebSite = ViewBindings.findChildViewById(rootView, id);
        if (btnBTVWebSite == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnPrivacyPolicy;
        MaterialButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (btnPrivacyPolicy == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnSignOut;
        MaterialButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
        if (btnSignOut == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnTermsAndService;
        MaterialButton btnTermsAndService = ViewBindings.findChildViewById(rootView, id);
        if (btnTermsAndService == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivProfile;
        ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
        if (ivProfile == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvEmail;
        MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvName;
        MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        // The cast runs only after all eight lookups pass; a root of another type fails here with
        // ClassCastException.
        return new FragmentProfileBinding((NestedScrollView) rootView, btnActivateTv, btnBTVWebSite, btnPrivacyPolicy, btnSignOut, btnTermsAndService, ivProfile, tvEmail, tvName);
    }

    /**
     * Shared failure factory for every lookup above. It resolves the id to its full resource name
     * for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
