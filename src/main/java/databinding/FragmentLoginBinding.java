/*
 * Binds the login layout's three buttons and its root so callers can reach them without lookups.
 * inflate builds the tree and defers to bind, which checks btnFacebook, btnGoogle and btnSkip in
 * that order and casts the root to LinearLayoutCompat only when all three exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_login.xml that the code uses.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton btnFacebook;
    public final MaterialButton btnGoogle;
    public final MaterialButton btnSkip;

    public FragmentLoginBinding(LinearLayoutCompat rootView, MaterialButton btnFacebook, MaterialButton btnGoogle, MaterialButton btnSkip) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnSkip = btnSkip;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only shapes layout params. The following branch
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        // One id variable is reused so each failure reports the id that was being searched.
        // Example: with btnGoogle absent, the message names btnGoogle and btnSkip is never looked
        // up.
        int id;
        id = R.id.btnFacebook;
        MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
        if (btnFacebook == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnGoogle;
        MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
        if (btnGoogle == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnSkip;
        MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            throw missing(rootView, id);
        }
        return new FragmentLoginBinding((LinearLayoutCompat) rootView, btnFacebook, btnGoogle, btnSkip);
    }

    /**
     * Returns the exception for the caller to throw, with the id's full resource name in its
     * message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
