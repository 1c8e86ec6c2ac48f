/*
 * Gives a ViewModel lazy the hosting activity's ViewModelStore, so ViewModels fetched through it
 * live as long as the activity and are shared with it. Invoking before the fragment is attached
 * throws IllegalStateException from requireActivity.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelStore extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }

   public ActivityViewModelStore(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
