/*
 * Pushes observed data into screens. A successful validation starts the main activity in a new
 * task, home data refreshes the live channel list, and a menu list rebuilds the browse rows. The
 * same object also forwards player device info to listeners and moves the splash screen on when a
 * consent update fails.
 */
package app.player;

import android.content.Intent;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.calterex.bangladeshtelevision.domain.model.BrowseMenu;
import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.live.LiveChannelFragment;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.main.MainBrowseFragment;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import app.ui.support.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Covers several listener interfaces. onChanged dispatches on type: 2 needs an AuthActivity, 4 a
 * LiveChannelFragment, and any other value a MainBrowseFragment. The other methods ignore type and
 * cast target to what their interface needs.
 */
public final class ListenerCallback implements ListenerSet.Event, Observer, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 2: {
                AuthActivity activity = (AuthActivity) this.target;
                ValidationEvent event = (ValidationEvent) object;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Only the Success singleton starts MainActivity; Failure and any other event do
                // nothing.
                if (!(event instanceof ValidationEvent.Failure) && Intrinsics.areEqual(event, ValidationEvent.Success.INSTANCE)) {
                    AndroidUtils.startActivityNewTask(activity, new Intent(activity, MainActivity.class));
                }
                return;
            }
            case 4: {
                LiveChannelFragment fragment = (LiveChannelFragment) this.target;
                HomeData data = (HomeData) object;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (data != null) {
                    // A null HomeData is ignored; otherwise the channel list goes to the adapter's
                    // differ.
                    fragment.getChannelAdapter().getDiffer().submitList(data.getChannels());
                }
                return;
            }
            default: {
                MainBrowseFragment fragment = (MainBrowseFragment) this.target;
                Iterable menus = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // A null menu list leaves the rows untouched and skips the entrance transition.
                if (menus != null) {
                    ArrayObjectAdapter rowAdapter = fragment.rowsAdapter;
                    // An unset adapter throws UninitializedPropertyAccessException naming
                    // mRowAdapter.
                    if (rowAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRowAdapter");
                        throw null;
                    }
                    // Clear the existing rows before adding one row per menu.
                    int size = rowAdapter.size();
                    // Clears only when rows exist, then adds one row per menu in list order.
                    if (size != 0) {
                        rowAdapter.clear();
                    }
                    for (Object item : menus) {
                        BrowseMenu menu = (BrowseMenu) item;
                        // The menu id and name become the header. Its description carries the
                        // image URL and its content description the menu type.
                        HeaderItem header = new HeaderItem(menu.getId(),
                                menu.getName());
                        header.setDescription(menu.getImageUrl());
                        header.setContentDescription(menu.getType());
                        PageRow row = new PageRow(header);
                        // The adapter field is read again and rechecked on each pass.
                        ArrayObjectAdapter adapter = fragment.rowsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRowAdapter");
                            throw null;
                        }
                        adapter.add(row);
                    }
                    // Runs after all rows are added, also when the list was empty.
                    fragment.startEntranceTransition();
                }
                return;
            }
        }
    }

    /**
     * The target comes first and the type second.
     */
    public ListenerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object object) {
        // Hands the target's device info to each listener's onDeviceInfoChanged.
        DeviceInfo deviceInfo = (DeviceInfo) this.target;
        ((Player.Listener) object).onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // A consent update failure still moves the splash screen on to the next step.
        SplashScreenActivity activity = (SplashScreenActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.navigateNext();
    }
}
