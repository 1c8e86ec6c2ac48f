/*
 * Returns the hosting activity's default ViewModel creation extras on each call, so an
 * activity-scoped ViewModel lazy builds its instance with the activity's extras. requireActivity
 * throws IllegalStateException when the fragment is not attached, so invoke only after attach.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCreationExtras extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
      return creationExtras;
   }

   public ActivityCreationExtras(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
