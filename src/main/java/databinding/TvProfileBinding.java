/*
 * Keeps typed references to a profile layout's root and its three required child views, so callers
 * don't have to look them up again by id. Both inflate overloads lead to bind. bind looks up each
 * id under the root and stops at the first one missing, throwing a NullPointerException that names
 * that resource. getRoot hands back the LinearLayout for the host to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_tv_profile.xml that the code uses.
 */
public final class TvProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnDisconnect;
    public final TextView tvEmail;
    public final TextView tvName;

    public TvProfileBinding(LinearLayout rootView, Button btnDisconnect, TextView tvEmail, TextView tvName) {
        this.rootView = rootView;
        this.btnDisconnect = btnDisconnect;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TvProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TvProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view itself when asked, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tv_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TvProfileBinding bind(View rootView) {
        int id;
        // The one id variable is reassigned before each lookup, so the failure path reports the id
        // of whichever lookup failed.
        id = R.id.btnDisconnect;
        Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
        if (btnDisconnect == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvEmail;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new TvProfileBinding((LinearLayout) rootView, btnDisconnect, tvEmail, tvName);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int id into its full name, in the package:type/entry form, for
        // the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
