/*
 * Gives typed access to a count-down view: a FrameLayout root holding a circular progress
 * indicator and a resend text view. inflate creates the layout and passes the root to bind. bind
 * requires both children and throws for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of count_down_timer_view.xml that the code uses.
 */
public final class CountDownTimerBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Comes from the imported circularprogressindicator library rather than from the platform or
     * Material, so its API is that library's.
     */
    public final CircularProgressIndicator cpCounter;
    public final TextView tvResend;

    public CountDownTimerBinding(FrameLayout rootView, CircularProgressIndicator cpCounter, TextView tvResend) {
        this.rootView = rootView;
        this.cpCounter = cpCounter;
        this.tvResend = tvResend;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CountDownTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountDownTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.count_down_timer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The indicator is looked up before the text view, so if both are absent the message names the
     * indicator.
     */
    public static CountDownTimerBinding bind(View rootView) {
        int id;
        id = R.id.cpCounter;
        CircularProgressIndicator cpCounter = ViewBindings.findChildViewById(rootView, id);
        if (cpCounter == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvResend;
        TextView tvResend = ViewBindings.findChildViewById(rootView, id);
        if (tvResend == null) {
            throw missing(rootView, id);
        }
        // Casting the root to FrameLayout throws ClassCastException for any other root type.
        return new CountDownTimerBinding((FrameLayout) rootView, cpCounter, tvResend);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
