package app.ui.watching;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

/**
 * Opens the detail screen of the channel the user was watching, by its identifier.
 */
public final class ContinueWatchedHandler implements Observer<String> {
    public final MainActivity activity;

    public ContinueWatchedHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String identifier) {
        Bundle args = new Bundle();
        args.putString("video_identifier", identifier);
        activity.getNavController().navigate(R.id.channelDetailFragment, args);
    }
}
