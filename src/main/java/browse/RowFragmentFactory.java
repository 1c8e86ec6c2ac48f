package browse;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.h1_2;

import com.calterex.bangladeshtelevision.presentation.tv.fragments.home.ChannelBrowseFragment;

import app.tvprofile.TvProfileFragment;
import yc.g_2;

/**
 * "home" rows and rows that are not h1_2 get a plain channel list. "profile" gets the profile
 * screen. Any other row gets a channel list with its id.
 */
public final class RowFragmentFactory extends BrowseSupportFragment.FragmentFactory<Fragment> {
    public final androidx.leanback.app.b_2 owner;

    @Override
    public final Fragment createFragment(Object it) {
        Intrinsics.checkNotNullParameter(it, "row");
        androidx.leanback.app.b_2 owner = this.owner;
        owner.d.a = null;
        owner.g = null;
        if (owner.k != null) {
            owner.e(owner.a());
        }
        if (it instanceof h1_2) {
            h1_2 object = (h1_2) it;

            CharSequence charSequence = object.a.d;
            if (Intrinsics.areEqual(charSequence, "home")) {
                return new ChannelBrowseFragment();
            } else if (Intrinsics.areEqual(charSequence, "profile")) {
                return new TvProfileFragment();
            } else {
                // any other row opens the channel list filtered by the row id
                g_2[] pairArr = new g_2[1];
                // The id does not survive this cast outside int range. For a long id, 4294967297
                // becomes 1.
                Integer valueOf = Integer.valueOf((int) object.a.a);
                pairArr[0] = new g_2<>("channel_id", valueOf);
                Fragment channelRowFragment = new ChannelBrowseFragment();
                Bundle bundle = v9.b_2.d(pairArr);
                channelRowFragment.setArguments(bundle);
                return channelRowFragment;
            }

        } else {
            return new ChannelBrowseFragment();

        }

    }

    public RowFragmentFactory(androidx.leanback.app.b_2 this_) {
        this.owner = this_;
    }

}
