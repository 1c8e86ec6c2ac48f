/*
 * Click listener shared by two screens, with type choosing the behaviour. Type 0 treats the
 * fragment as a ChannelDetailFragment and calls handleFullScreenEvent. Any other value treats it
 * as a LoginBottomSheetFragment and pops the current destination off its navigation back stack.
 * The fragment passed in must match the type, or the cast throws ClassCastException.
 */
package channel.detail.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.sheets.LoginBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.support.AndroidUtils;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int type;

    public final Fragment fragment;

    public FragmentActionClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChannelDetailFragment detailFragment = (ChannelDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(detailFragment, "detailFragment");
                detailFragment.handleFullScreenEvent();
                break;
            default:
                LoginBottomSheetFragment sheet = (LoginBottomSheetFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sheet, "sheet");
                // The boolean result of popBackStack is ignored, so with nothing to pop the click
                // has no effect.
                AndroidUtils.findNavController(sheet).popBackStack();
                break;
        }
    }
}
