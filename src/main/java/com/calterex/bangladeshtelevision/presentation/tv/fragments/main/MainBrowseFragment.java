package com.calterex.bangladeshtelevision.presentation.tv.fragments.main;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.app.h_2;
import androidx.leanback.app.i_2;
import androidx.leanback.widget.TitleView;
import androidx.leanback.widget.c_2;
import androidx.leanback.widget.e0_2;
import androidx.leanback.widget.e1_2;
import androidx.leanback.widget.f1;
import androidx.leanback.widget.l0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.z1;
import androidx.lifecycle.ViewModelLazy;

import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainViewModel;

import browse.BaseHiltBrowseFragment;
import browse.BrowsePresenterSelector;
import browse.RowFragmentFactory;

import java.util.Objects;

import app.player2.ListenerCallback;

import kotlin.jvm.internal.Reflection;

/**
 * Top-level browse screen: a badge and a green header colour, rows fed by browseMenus, and a
 * background manager bound to the activity window.
 */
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

    public c_2 rowsAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.x(1);
        R = true;

        Drawable iconDrawable = ContextCompat.getDrawable(requireContext(),
                com.calterex.bangladeshtelevision.R.drawable.ic_btv_dh);
        // This is a reference comparison, so the title view is updated only when a different
        // Drawable instance arrives.
        if (f != iconDrawable) {
            f = iconDrawable;
            z1 titleViewAdapter = h;
            // h is null before the title view exists; in that case only f is updated.
            if (titleViewAdapter != null) {
                ((TitleView.a) titleViewAdapter).this$0.setBadgeDrawable(iconDrawable);
            }
        }

        int headerBackgroundColor = ContextCompat.getColor(requireContext(),
                com.calterex.bangladeshtelevision.R.color.green_500);
        N = headerBackgroundColor;
        O = true;

        // The colour is kept in N, with O set, and pushed to the headers fragment only if that
        // fragment already exists.
        var headersFragment = H;
        if (headersFragment != null) {
            headersFragment.p = headerBackgroundColor;
            headersFragment.q = true;
            View headerDock = headersFragment.e;
            // The header view e may not be created yet; if so, only p and q are stored.
            if (headerDock != null) {
                headerDock.setBackgroundColor(headerBackgroundColor);
                headersFragment.o(headersFragment.p);
            }
        }

        // The selector is kept in d0 and passed to the headers fragment only if one exists.
        BrowsePresenterSelector presenterSelector = (BrowsePresenterSelector) (d0 = new BrowsePresenterSelector());
        headersFragment = H;

        if (headersFragment != null) {
            headersFragment.k(presenterSelector);
        }

        // Initialize the rows adapter.
        x.c(t);
        rowsAdapter = new c_2(new l0_2());
        K = rowsAdapter;

        // Ensure the PresenterSelector is valid before proceeding.
        f1 rowsPresenterSelector = rowsAdapter.b;
        // The wrapping below needs a presenter selector, so a null one throws
        // IllegalArgumentException.
        if (rowsPresenterSelector == null) {
            throw new IllegalArgumentException("Adapter.getPresenterSelector() is null");
        }

        // Wrapping happens once per distinct selector; the same selector again leaves K unchanged.
        if (rowsPresenterSelector != L) {
            L = rowsPresenterSelector;

            // Get the adapter's presenters and create an extra presenter.
            e1_2[] presenters = rowsPresenterSelector.b();
            e0_2 extraPresenter = new e0_2();

            // Create a new array with space for the extra presenter.
            e1_2[] allPresenters = new e1_2[presenters.length + 1];
            System.arraycopy(allPresenters, 0, presenters, 0, presenters.length);
            allPresenters[allPresenters.length - 1] = extraPresenter;

            // Set the wrapped presenter selector.
            K.g(new i_2(rowsPresenterSelector, extraPresenter, allPresenters));
        }

        // If the view is already created, re-initiate the setup.
        if (getView() != null) {
            this.E();
            H.i(K);
        }

        // Observe data changes
        ((TvMainViewModel) viewModel.getValue()).browseMenus.d(
                this,
                new ListenerCallback(this, 5)
        );

        // Background manager setup
        Activity activity = this.requireActivity();
        int BACKGROUND_MODE_TRANSLUCENT = androidx.leanback.app.b_2.q;

        // Reuses the manager held by a background fragment tagged "androidx.leanback.app.b", so
        // the activity keeps a single manager; a new one is made only when none is found.
        androidx.leanback.app.a_2 backgroundFragment = (androidx.leanback.app.a_2) requireActivity().getFragmentManager().findFragmentByTag("androidx.leanback.app.b");
        androidx.leanback.app.b_2 manager = backgroundFragment != null ? backgroundFragment.d : null;
        if (manager == null) {
            manager = new androidx.leanback.app.b_2(activity);
        }

        // Attaching binds the manager to the window's decor view and sets h, so a manager that is
        // already attached is left as is.
        if (!manager.h) {
            View decorView = this.requireActivity().getWindow().getDecorView();
            if (manager.h) {
                throw new IllegalStateException(new StringBuilder("Already attached to ").append(manager.c).toString());
            }

            manager.c = decorView;
            manager.h = true;

            Objects.requireNonNull(manager.d);

            // Set the drawable
            Drawable drawable = manager.d.a;
            // A new drawable is built from the constant state and mutated, so changes made through
            // the manager do not reach other users of the source drawable.
            manager.g = drawable == null ? null : drawable.getConstantState().newDrawable().mutate();
            manager.f();
        }

        // Register the row fragment factory with the fragment
        h_2.r_2 registry = E;
        RowFragmentFactory fragmentFactory = new RowFragmentFactory(manager);
        registry.a.put(t0_2.class, fragmentFactory);
    }
}
