/*
 * Supplies the host activity's default view-model creation extras. It is one of three suppliers
 * passed to the activity-scoped view-model lazy in ProfileFragment.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The activity is resolved at call time, so creating this object in a field initializer
        // does no harm; requireActivity throws IllegalStateException if the fragment is still
        // detached when the lazy first resolves.
        CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
