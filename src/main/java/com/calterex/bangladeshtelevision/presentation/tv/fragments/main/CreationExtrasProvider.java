/*
 * Hands the host activity's default creation extras to a fragment's view-model lazy, so a view
 * model created from the fragment gets the same extras as one created by the activity. It is
 * called lazily, and requireActivity throws unless the fragment is attached at that moment.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.main;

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
