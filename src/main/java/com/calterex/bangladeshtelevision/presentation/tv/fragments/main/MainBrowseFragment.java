/*
 * Builds the top-level browse screen: a Leanback browse fragment with headers, a badge, a brand
 * colour and a rows adapter filled from the TvMainViewModel's browse menus. The view model comes
 * from the activity's store through this package's three providers, so it is the same instance
 * that other fragments of that activity see. onCreate also binds the activity's BackgroundManager
 * to the window. It then registers a RowFragmentFactory, built with that manager, as the source of
 * content fragments for PageRow entries.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.main;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.lifecycle.ViewModelLazy;

import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainViewModel;

import browse.BaseHiltBrowseFragment;
import browse.BrowsePresenterSelector;
import browse.RowFragmentFactory;

import java.util.Objects;

import app.player.ListenerCallback;

import kotlin.jvm.internal.Reflection;

public final class MainBrowseFragment extends BaseHiltBrowseFragment {

    public static final int DEFAULT_INDEX = 0;

    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(TvMainViewModel.class),
                    new ViewModelStoreProvider(this),
                    new CreationExtrasProvider(this),
                    new ViewModelFactoryProvider(this)
            );

    public ArrayObjectAdapter rowsAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Headers start out shown, and back moves focus from the rows to the headers instead of
        // leaving the screen at once.
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);

        // The badge and the header colour are set through the fragment, which passes them on to
        // the title and headers views once those exist.
        setBadgeDrawable(ContextCompat.getDrawable(requireContext(),
                com.calterex.bangladeshtelevision.R.drawable.ic_btv_dh));
        setBrandColor(ContextCompat.getColor(requireContext(),
                com.calterex.bangladeshtelevision.R.color.green_500));
        setHeaderPresenterSelector(new BrowsePresenterSelector());

        // Initialize the rows adapter.
        prepareEntranceTransition();
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setAdapter(rowsAdapter);

        // Observe data changes
        ((TvMainViewModel) viewModel.getValue()).browseMenus.observe(
                this,
                new ListenerCallback(this, 5)
        );

        // Background manager setup: one manager per activity, bound to its window once.
        BackgroundManager manager = BackgroundManager.getInstance(requireActivity());
        if (!manager.isAttached()) {
            manager.attach(requireActivity().getWindow());
        }

        // Register the row fragment factory with the fragment
        RowFragmentFactory fragmentFactory = new RowFragmentFactory(manager);
        // Each PageRow in the adapter gets its content fragment from this factory, keyed by the
        // PageRow class.
        getMainFragmentRegistry().registerFragment(PageRow.class, fragmentFactory);
    }
}
