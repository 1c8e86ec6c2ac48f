/*
 * Returns the fragment's argument Bundle for NavArgsLazy to parse into typed arguments; when no
 * Bundle was set it fails fast with an IllegalStateException naming the fragment.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Read on every invoke, so arguments set after construction are still seen.
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      }
   }

   public FragmentArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
