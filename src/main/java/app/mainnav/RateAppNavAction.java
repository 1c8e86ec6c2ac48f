/*
 * Opens the app's Play Store listing from MainActivity. It builds a VIEW intent for the store URL
 * of the activity's package and limits it to the store app's package. It starts the intent only
 * when resolveActivity finds a handler. The argument is only null-checked and the result is always
 * Unit.INSTANCE.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class RateAppNavAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public RateAppNavAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Opens the app's page in the Play Store, if the store app can handle it.
    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        Context context = activity;
        Objects.requireNonNull(context);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            intent.setPackage("com.android.vending");
            // When no installed app can handle the intent, nothing happens and nothing is logged.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception exception) {
            // Any exception while building or starting the intent is logged under the BaseActivity
            // tag and not rethrown.
            Log.e("BaseActivity", new StringBuilder("navigateToGooglePlayStore: ").append(exception.getMessage()).toString());
        }
        return Unit.INSTANCE;
    }
}
