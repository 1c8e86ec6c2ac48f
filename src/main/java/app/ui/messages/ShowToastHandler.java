package app.ui.messages;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import util.ToastUtils;

/**
 * Shows each message the main screen's view model posts as a toast.
 */
public final class ShowToastHandler implements Observer<String> {
    public final MainActivity activity;
    public final int kind;

    public ShowToastHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String message) {
        ToastUtils.show(activity, message);
    }
}
