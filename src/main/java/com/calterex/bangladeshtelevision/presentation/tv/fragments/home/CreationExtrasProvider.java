/*
 * Supplies the creation extras for a fragment's view-model lazy, reading them from the host
 * activity rather than the fragment, so the view model is created with the activity's extras.
 * invoke runs only when the view model is first requested, and requireActivity throws if the
 * fragment is not attached then.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public CreationExtras invoke() {
        // Directly fetch the defaultViewModelCreationExtras from the fragment's requireActivity
        CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
