/*
 * Binds a program row from simple_program_item, exposing its name and time text views with the
 * LinearLayoutCompat root. inflate builds the tree, and bind checks tvProgramName then
 * tvProgramTime, throwing at the first one absent, before the root cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of simple_program_item.xml that the code uses.
 */
public final class SimpleProgramItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialTextView tvProgramName;
    public final MaterialTextView tvProgramTime;

    public SimpleProgramItemBinding(LinearLayoutCompat rootView, MaterialTextView tvProgramName, MaterialTextView tvProgramTime) {
        this.rootView = rootView;
        this.tvProgramName = tvProgramName;
        this.tvProgramTime = tvProgramTime;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SimpleProgramItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleProgramItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the new row detached while taking layout params from the
        // parent. The following branch attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.simple_program_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleProgramItemBinding bind(View rootView) {
        // Both fields are MaterialTextView, so a view with the right id but another type fails at
        // the assignment with ClassCastException.
        int id;
        id = R.id.tvProgramName;
        MaterialTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
        if (tvProgramName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvProgramTime;
        MaterialTextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
        if (tvProgramTime == null) {
            throw missing(rootView, id);
        }
        return new SimpleProgramItemBinding((LinearLayoutCompat) rootView, tvProgramName, tvProgramTime);
    }

    /**
     * Returned to the caller, which throws it; the message carries the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
