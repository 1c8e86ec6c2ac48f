package app.ui.messages;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.web.InternalWebViewActivity;

import app.ui.support.AndroidUtils;
import kotlin.Unit;

/**
 * Opens the terms of service page that the main screen's view model posts: in a custom tab, else
 * a browser, else the in-app web screen.
 */
public final class TermServiceHandler implements Observer<String> {
    public final MainActivity activity;

    public TermServiceHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String url) {
        AndroidUtils.openCustomTab(activity, url, noBrowser -> {
            if (noBrowser) {
                activity.startActivity(new Intent(activity, InternalWebViewActivity.class).putExtra("internal_intent_url", url));
            }
            return Unit.INSTANCE;
        });
    }
}
