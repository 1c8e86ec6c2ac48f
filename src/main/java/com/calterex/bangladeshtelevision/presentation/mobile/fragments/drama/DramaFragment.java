/*
 * Drama screen that binds a layout needing two image views and reads the activity-scoped
 * MainViewModel through the three supplier objects in this package. When its view is created, it
 * may start loading an interstitial ad, whose result goes to a callback built with this fragment;
 * users the main view model reports as local get no ad request.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.drama;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.BaseViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;

import databinding.FragmentDramaBinding;

import ui.binding.BindingFragment;
import drama.InterstitialLoadCallback;

import kotlin.jvm.internal.Reflection;

public final class DramaFragment extends BindingFragment {
    public InterstitialAd interstitialAd;
    /**
     * Resolved on first getValue: the activity's store either returns the existing MainViewModel
     * or builds one with the activity's factory and extras.
     */
    public final ViewModelLazy mainViewModel;

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance the activity and the other fragments using its store share.
        return (MainViewModel) this.mainViewModel.getValue();
    }

    public DramaFragment() {
        super(R.layout.fragment_drama);
        // Shares the hosting activity's MainViewModel
        this.mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreSupplier(this), new ExtrasSupplier(this), new FactorySupplier(this));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id always holds the ID being checked, so the exception names the first missing view. For
        // example, if ivComingSoon is absent, the message names ivComingSoon.
        int id = R.id.ivChiChimPur;
        if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivChiChimPur)) != null) {
            id = R.id.ivComingSoon;
            if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivComingSoon)) != null) {
                // The root view is cast to RelativeLayout, so a layout with a different root type
                // fails here with ClassCastException.
                return new FragmentDramaBinding((RelativeLayout) view);
            }
        }
        // getResourceName turns the ID left in id into its full resource name for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load an interstitial ad once, unless ads are turned off for this user
        if (this.interstitialAd == null) {
            if (!((MainViewModel) this.mainViewModel.getValue()).isLocalUser()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load runs asynchronously; nothing is stored here, and the outcome reaches
                // only the callback.
                InterstitialAd.load(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialLoadCallback(this));
            }
        }
    }
}
