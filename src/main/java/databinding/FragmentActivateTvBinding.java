/*
 * Binds the screen for activating a television with a code: an input field, an activate button,
 * two LinearLayoutCompat sections for code input and device info, and a text view for the
 * connected device. Both inflate paths end in bind, which resolves the five children in a fixed
 * order and throws for the first missing one. The binding only exposes the views; deciding which
 * section is shown is left to its callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_activate_tv.xml that the code uses.
 */
public final class FragmentActivateTvBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton btnActivate;
    /**
     * Holds the typed code; this binding applies no input rules to it.
     */
    public final TextInputEditText etTvCode;
    public final LinearLayoutCompat llDeviceInfo;
    public final LinearLayoutCompat llInputCode;
    public final MaterialTextView tvConnectedDevice;

    public FragmentActivateTvBinding(LinearLayoutCompat rootView, MaterialButton btnActivate, TextInputEditText etTvCode, LinearLayoutCompat llDeviceInfo, LinearLayoutCompat llInputCode, MaterialTextView tvConnectedDevice) {
        this.rootView = rootView;
        this.btnActivate = btnActivate;
        this.etTvCode = etTvCode;
        this.llDeviceInfo = llDeviceInfo;
        this.llInputCode = llInputCode;
        this.tvConnectedDevice = tvConnectedDevice;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentActivateTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params without attaching.
     * Attaching happens only through the explicit addView when attachToParent is true.
     */
    public static FragmentActivateTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activate_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup throws immediately, so later children are not checked and only the first
     * missing ID is reported.
     */
    public static FragmentActivateTvBinding bind(View rootView) {
        int id;
        id = R.id.btnActivate;
        MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
        if (btnActivate == null) {
            throw missing(rootView, id);
        }
        id = R.id.etTvCode;
        TextInputEditText etTvCode = ViewBindings.findChildViewById(rootView, id);
        if (etTvCode == null) {
            throw missing(rootView, id);
        }
        id = R.id.llDeviceInfo;
        LinearLayoutCompat llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
        if (llDeviceInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.llInputCode;
        LinearLayoutCompat llInputCode = ViewBindings.findChildViewById(rootView, id);
        if (llInputCode == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvConnectedDevice;
        MaterialTextView tvConnectedDevice = ViewBindings.findChildViewById(rootView, id);
        if (tvConnectedDevice == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayoutCompat; a root of another type throws
        // ClassCastException.
        return new FragmentActivateTvBinding((LinearLayoutCompat) rootView, btnActivate, etTvCode, llDeviceInfo, llInputCode, tvConnectedDevice);
    }

    /**
     * Builds the error with the resource name of the missing ID, for a readable message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
