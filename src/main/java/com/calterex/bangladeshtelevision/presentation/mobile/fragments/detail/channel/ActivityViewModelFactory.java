/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call, so an
 * activity-scoped ViewModel lazy creates its instance with the activity's factory rather than the
 * fragment's. requireActivity throws IllegalStateException before attach or after detach.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }

   public ActivityViewModelFactory(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
