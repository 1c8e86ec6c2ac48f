/*
 * Shows channels in a vertical Leanback grid and acts as the main fragment for a
 * BrowseSupportFragment host. onCreate picks the column count from the "channel_id" argument and
 * builds the grid presenter and an ArrayObjectAdapter of ChannelPresenter items. It then
 * subscribes to the view model's channel list, installs the click listener and tells the host that
 * the view and data are ready. The TvMainViewModel comes from the activity's store through the
 * three provider lambdas, so MainBrowseFragment gets the same instance. prependChannels needs
 * onCreate to have run first.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.home;

import app.callbacks.CallbackAdapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.lifecycle.ViewModelLazy;

import listeners.ItemSelectedListener;

import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainViewModel;
import com.calterex.bangladeshtelevision.utilities.ContentViewType;

import androidx.leanback.app.VerticalGridSupportFragment;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import presenter.ChannelPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelBrowseFragment extends VerticalGridSupportFragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

    public static final int UNSET_INDEX = 0;

    public final ChannelBrowseFragment.FragmentAdapter fragmentAdapter =
            new ChannelBrowseFragment.FragmentAdapter(this);
    /**
     * -1 stands for "no channel id". onCreate overwrites it.
     */
    public int channelId = -1;

    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(TvMainViewModel.class),
                    new ViewModelStoreProvider(this),
                    new CreationExtrasProvider(this),
                    new ViewModelFactoryProvider(this)
            );

    public ArrayObjectAdapter gridAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // getInt returns 0 when the key is missing from a non-null bundle, so only a null bundle
        // gives -1. For example, empty arguments give channelId 0 and therefore one column.
        this.channelId = arguments != null ? arguments.getInt("channel_id") : -1;
        // A channel id of 0 or more selects a single column; -1 selects two.
        int columns = this.channelId > -1 ? 1 : 2;
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        boolean validColumns = columns >= 0;
        if (!validColumns) {
            throw new IllegalArgumentException("Invalid number of columns");
        } else {
            if (gridPresenter.getNumberOfColumns() != columns) {
                gridPresenter.setNumberOfColumns(columns);
            }

            setGridPresenter(gridPresenter);

            // Any listener already set on the fragment at this point is copied onto the new
            // presenter.
            var clickListener = getOnItemViewClickedListener();
            if (clickListener != null) {
                gridPresenter.setOnItemViewClickedListener(clickListener);
            }

            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

            // gridAdapter is assigned here. prependChannels throws if it is called before this
            // line runs.
            this.gridAdapter = new ArrayObjectAdapter(new ChannelPresenter(activity, ContentViewType.HorizontalLarge.INSTANCE));
            setAdapter(gridAdapter);

            (this.getViewModel()).channels.observe(
                    this,
                    new CallbackAdapter(this, 7)
            );

            // The fragment's listener and the presenter's listener are both set to the same
            // ItemSelectedListener, which replaces any earlier one.
            setOnItemViewClickedListener(clickListener = new ItemSelectedListener(this, 2));
            var presenter = getGridPresenter();
            if (presenter != null) {
                presenter.setOnItemViewClickedListener(clickListener);
            }

            // Both notifications are skipped when no host has been set on the adapter.
            BrowseSupportFragment.FragmentHost fragmentHost = fragmentAdapter.getFragmentHost();
            if (fragmentHost != null) {
                fragmentHost.notifyViewCreated(fragmentAdapter);
                fragmentHost.notifyDataReady(fragmentAdapter);
            }
        }
    }

    /**
     * Inserts the channels at position 0 and keeps their order. For example, an existing [C] with
     * [A, B] added becomes [A, B, C]. An empty list leaves the grid unchanged.
     */
    public final void prependChannels(List<Channel> channels) {
        // Retrieve the adapter
        ArrayObjectAdapter mGridAdapter = this.gridAdapter;
        if (mGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridAdapter");
            throw null;
        }

        // Number of new items to prepend
        int numChannels = channels.size();
        if (numChannels == 0) {
            // No new channels to add
            return;
        }

        // Prepend the list of new channels to the top of the adapter's data
        mGridAdapter.addAll(0, channels);

    }

    /**
     * The first call resolves the lazy, which creates or fetches the view model in the activity's
     * store. The fragment must be attached, because the providers call requireActivity().
     */
    public final TvMainViewModel getViewModel() {
        return (TvMainViewModel) this.viewModel.getValue();
    }

    @Override
    public final BrowseSupportFragment.MainFragmentAdapter<?> getMainFragmentAdapter() {
        return this.fragmentAdapter;
    }

    /**
     * The adapter handed to the browse host through getMainFragmentAdapter(); it holds a reference
     * to this fragment.
     */
    public static final class FragmentAdapter extends BrowseSupportFragment.MainFragmentAdapter<ChannelBrowseFragment> {
        public FragmentAdapter(ChannelBrowseFragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }
    }
}
