/*
 * Watch-history screen that binds a layout needing two image views and a toolbar, and reads the
 * activity-scoped MainViewModel through this package's three suppliers. It overrides no
 * view-created step, so the base class alone handles the view once it exists.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.history;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.BaseViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;

import databinding.FragmentWatchHistoryBinding;

import ui.binding.BindingFragment;

import kotlin.jvm.internal.Reflection;

public final class WatchHistoryFragment extends BindingFragment {
    /**
     * Resolved on first getValue from the activity's store, giving the same instance the activity
     * and the sibling fragments use.
     */
    public final ViewModelLazy mainViewModel;

    public WatchHistoryFragment() {
        super(R.layout.fragment_watch_history);
        // Shares the hosting activity's MainViewModel
        this.mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreSupplier(this), new ExtrasSupplier(this), new FactorySupplier(this));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The base class works with the shared activity-scoped model rather than one owned by this
        // fragment.
        return (MainViewModel) this.mainViewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id follows the view being checked, so the exception names the first missing one. For
        // example, a missing ivChiChimPur stops the checks at once.
        int id = R.id.ivChiChimPur;
        if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivChiChimPur)) != null) {
            id = R.id.ivComingSoon;
            if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivComingSoon)) != null) {
                id = R.id.toolbar;
                if (((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                    // The root must be a RelativeLayout; any other root type makes this cast throw
                    // ClassCastException.
                    return new FragmentWatchHistoryBinding((RelativeLayout) view);
                }
            }
        }
        // Resolves the ID where the checks stopped into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
