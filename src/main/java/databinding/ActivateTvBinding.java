/*
 * Holds the root, timerView and tvCode of activity_tv_activate. bind looks each child up by id and
 * throws NullPointerException naming the first missing one. Both inflate overloads inflate
 * detached and end in bind, and the three-argument one adds the root to the parent only when
 * asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_tv_activate.xml that the code uses.
 */
public final class ActivateTvBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CountDownTimerView timerView;
    public final TextView tvCode;

    public ActivateTvBinding(RelativeLayout rootView, CountDownTimerView timerView, TextView tvCode) {
        this.rootView = rootView;
        this.timerView = timerView;
        this.tvCode = tvCode;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivateTvBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's own layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivateTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand means bind always gets the layout root, not the
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tv_activate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivateTvBinding bind(View rootView) {
        int id;
        id = R.id.timerView;
        CountDownTimerView timerView = ViewBindings.findChildViewById(rootView, id);
        if (timerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCode;
        TextView tvCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCode == null) {
            throw missing(rootView, id);
        }
        // The cast assumes the layout's root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new ActivateTvBinding((RelativeLayout) rootView, timerView, tvCode);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/name form for the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
