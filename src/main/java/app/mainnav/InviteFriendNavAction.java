/*
 * Handles a drawer item selection for MainActivity. It closes the drawer and then checks the
 * NavItem against fixed singletons. For InviteFriend it builds a plain-text share intent carrying
 * a Play Store link and shows a chooser. For MyList, Settings, WatchHistory and Profile it
 * navigates the activity's NavController to the matching fragment. Any other item only closes the
 * drawer. Its (view, item) parameters match the call NavItemClickListener makes on an adapter's
 * bindCallback.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import databinding.ActivityMainBinding;

import com.calterex.bangladeshtelevision.presentation.base.BaseActivity;
import com.calterex.bangladeshtelevision.domain.model.NavItem;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Objects;

/**
 * Two-argument callback (super(2)) for drawer item clicks. The view argument is unused, and the
 * result is always Unit.INSTANCE.
 */
public final class InviteFriendNavAction extends Lambda implements Function2 {
    public final MainActivity activity;

    public InviteFriendNavAction(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Closes the drawer, then shares the app or navigates to the chosen section.
    @Override
    public final Object invoke(Object viewArg, Object itemArg) {
        View view = (View) viewArg;
        NavItem item = (NavItem) itemArg;
        // A null item throws here, before the drawer is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        BaseActivity baseActivity = this.activity;
        ((ActivityMainBinding) baseActivity.getBinding()).drawerLayout.closeDrawers();
        // Each case is matched with areEqual, which uses equals, against a singleton NavItem
        // instance.
        boolean isInviteFriend = Intrinsics.areEqual(item, NavItem.InviteFriend.INSTANCE);
        // Stays null unless the context walk below finds an Activity; in that case the
        // calling-activity extras are skipped.
        Activity callingActivity = null;
        if (isInviteFriend) {
            Context hostContext = this.activity;
            Objects.requireNonNull(hostContext);
            Intent intent = new Intent().setAction("android.intent.action.SEND");
            // The calling package goes under both the androidx and the support key, so a receiver
            // reading either name finds it.
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", hostContext.getPackageName());
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", hostContext.getPackageName());
            // The share target opens as its own document task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Unwraps ContextWrapper layers until an Activity turns up. If the host context is
            // itself an Activity, the first pass matches.
            for (Context current = hostContext; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                if (current instanceof Activity) {
                    callingActivity = (Activity) current;
                    break;
                }
            }
            if (callingActivity != null) {
                ComponentName componentName = callingActivity.getComponentName();
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            intent.setType("text/plain");
            CharSequence text = hostContext.getText(com.calterex.bangladeshtelevision.R.string.share_with_friend);
            // The link is the prefix plus the package name, so package "a.b" gives
            // "...details?id=a.b". The link is formatted into the share_message string.
            String shareMessage = hostContext.getString(com.calterex.bangladeshtelevision.R.string.share_message, new StringBuilder("https://play.google.com/store/apps/details?id=").append(hostContext.getPackageName()).toString());
            Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(\n             …eName}\"\n                )");
            // trimIndent removes the common leading indentation and any blank first and last lines
            // from the formatted message.
            intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(shareMessage));
            intent.setAction("android.intent.action.SEND");
            // The action is set to SEND again and any STREAM extra is removed, so the share
            // carries text only.
            intent.removeExtra("android.intent.extra.STREAM");
            // The chooser lets the user pick the target app and is titled with the
            // share_with_friend text.
            hostContext.startActivity(Intent.createChooser(intent, text));
        } else if (Intrinsics.areEqual(item, NavItem.MyList.INSTANCE)) {
            // Each remaining item maps to a single fragment destination, navigated to with no
            // arguments and no options.
            this.activity.getNavController().navigate(com.calterex.bangladeshtelevision.R.id.favouriteFragment, null, null);
        } else if (Intrinsics.areEqual(item, NavItem.Settings.INSTANCE)) {
            this.activity.getNavController().navigate(com.calterex.bangladeshtelevision.R.id.settingsFragment, null, null);
        } else if (Intrinsics.areEqual(item, NavItem.WatchHistory.INSTANCE)) {
            this.activity.getNavController().navigate(com.calterex.bangladeshtelevision.R.id.watchHistoryFragment, null, null);
        } else if (Intrinsics.areEqual(item, NavItem.Profile.INSTANCE)) {
            this.activity.getNavController().navigate(com.calterex.bangladeshtelevision.R.id.profileFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
