/*
 * Chooses the fragment shown for each browse row, clearing the background drawable first. A
 * PageRow is mapped by its header's content description: home and profile get their own fragments,
 * and any other row gets a channel list keyed by the header id. An item that is not a PageRow
 * falls back to the plain channel list.
 */
package browse;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.widget.PageRow;
import androidx.core.os.BundleKt;

import com.calterex.bangladeshtelevision.presentation.tv.fragments.home.ChannelBrowseFragment;

import app.tvprofile.TvProfileFragment;
import kotlin.Pair;

public final class RowFragmentFactory extends BrowseSupportFragment.FragmentFactory<Fragment> {
    public final BackgroundManager owner;

    @Override
    public final Fragment createFragment(Object it) {
        Intrinsics.checkNotNullParameter(it, "row");
        BackgroundManager owner = this.owner;
        owner.clearDrawable();
        if (it instanceof PageRow) {
            PageRow pageRow = (PageRow) it;

            CharSequence description = pageRow.getHeaderItem().getContentDescription();
            // areEqual compares with equals against the String literal, so the match is
            // case-sensitive and a null description falls through to the last branch.
            if (Intrinsics.areEqual(description, "home")) {
                return new ChannelBrowseFragment();
            } else if (Intrinsics.areEqual(description, "profile")) {
                return new TvProfileFragment();
            } else {
                // any other row opens the channel list filtered by the row id
                Pair[] arguments = new Pair[1];
                // The long header id is narrowed to int, so an id of 7 stays 7 but values beyond
                // the int range wrap.
                Integer channelId = Integer.valueOf((int) pageRow.getHeaderItem().getId());
                arguments[0] = new Pair<>("channel_id", channelId);
                Fragment channelRowFragment = new ChannelBrowseFragment();
                Bundle bundle = BundleKt.bundleOf(arguments);
                channelRowFragment.setArguments(bundle);
                return channelRowFragment;
            }

        } else {
            return new ChannelBrowseFragment();

        }

    }

    public RowFragmentFactory(BackgroundManager owner) {
        this.owner = owner;
    }

}
