/*
 * Single-argument callback that opens InternalWebViewActivity when it is given true. It starts the
 * activity from the captured fragment and passes the captured URL under the "internal_intent_url"
 * extra. False opens nothing, and the callback always returns Unit.
 */
package settings;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.web.InternalWebViewActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class InternalWebLauncher extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final String url;

    public InternalWebLauncher(SettingsFragment fragment, String url) {
        super(1);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        if (((Boolean) obj).booleanValue()) {
            SettingsFragment settingsFragment = fragment;
            String url = this.url;
            Intent intent = new Intent(settingsFragment.getActivity(), InternalWebViewActivity.class);
            intent.putExtra("internal_intent_url", url);
            settingsFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
