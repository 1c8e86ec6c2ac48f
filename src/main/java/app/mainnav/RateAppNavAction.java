package app.mainnav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import app.tv.functions.l_2;
import kd.j_2;
import v3.e_2;
import yc.m_2;

import java.util.Objects;

public final class RateAppNavAction extends j_2 implements l_2 {
    public final MainActivity activity;

    public RateAppNavAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Opens the app's page in the Play Store, if the store app can handle it.
    @Override
    public final Object invoke(Object value) {
        v9.b_2.i((e_2) value, "it");
        Context context = activity;
        int defaultValue = MainActivity.initialValue;
        Objects.requireNonNull(context);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            // The intent is limited to the Play Store package. When that package is absent,
            // resolveActivity returns null and nothing starts; no browser opens.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception exception) {
            Log.e("BaseActivity", android.support.v4.media.b_2.f("navigateToGooglePlayStore: ").append(exception.getMessage()).toString());
        }
        return m_2.a;
    }
}
