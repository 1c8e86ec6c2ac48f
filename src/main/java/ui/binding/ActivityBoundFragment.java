package ui.binding;

import android.content.Context;

import androidx.leanback.app.GuidedStepSupportFragment;

/**
 * A guided step that reports to the activity hosting it: hostContext is the context it is attached
 * to, and host the listener (of type T) that results go to.
 */
public abstract class ActivityBoundFragment<T> extends GuidedStepSupportFragment {
    public Context host;
    public Context hostContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }
}
