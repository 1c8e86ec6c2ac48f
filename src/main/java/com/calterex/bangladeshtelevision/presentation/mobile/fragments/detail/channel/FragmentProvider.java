/*
 * Returns the fragment it was built with, serving as the owner producer that OwnerUnwrapper wraps
 * when the fragment scopes its own ViewModel.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
