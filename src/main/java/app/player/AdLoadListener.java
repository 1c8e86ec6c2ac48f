package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

public final class AdLoadListener extends AdListener {

    public final PlayerActivity activity;

    public AdLoadListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Builds text such as: code: 3, message: No fill" (the trailing quote is part of it).
        StringBuilder sb = new StringBuilder();
        sb.append("code: ");
        sb.append(loadAdError.getCode());
        sb.append(", message: ");
        sb.append(loadAdError.getMessage());
        sb.append("\"");
        Log.e("BaseActivity", "onAdFailedToLoad: " + sb.toString());
        // A failed load starts the stream, as a finished ad video does.
        activity.startStream();
    }
}
