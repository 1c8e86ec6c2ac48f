/*
 * Handles clicks for two kinds of target, chosen by the integer type passed in with it. Type 0
 * treats the target as MainActivity: it closes its drawer and starts AuthActivity. Any other type
 * treats the target as ProfileFragment: it clears the stored user through the view model's
 * userFactory and then sets a Success validation event.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import databinding.ActivityMainBinding;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.ProfileFragment;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the MainActivity branch and every other value selects the ProfileFragment branch,
     * so a target of the wrong class makes the cast in onClick throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "activity");
                ((ActivityMainBinding) activity.getBinding()).drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, AuthActivity.class));
                return;
            default:
                ProfileFragment fragment = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                MainViewModel model = fragment.getViewModel();
                ValidationEvent.Success success = ValidationEvent.Success.INSTANCE;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(success, "event");
                // The user is cleared before the event is set, so the user data is already gone
                // when the Success value is published.
                model.userFactory.clear();
                model.validationEvents.setValue(success);
        }
    }
}
