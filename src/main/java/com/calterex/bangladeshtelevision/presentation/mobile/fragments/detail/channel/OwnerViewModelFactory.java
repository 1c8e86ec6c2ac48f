/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lazy scoped to the owner in ownerLazy. The
 * owner's own default factory is preferred, and the fragment serves only as the fallback source of
 * a factory.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class OwnerViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public OwnerViewModelFactory(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory;
      resolve: {
         ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
         HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)(owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
         if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
               break resolve;
            }
         }

         // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
         // a null factory; for an owner that is a plain ViewModelStoreOwner, the fragment's
         // default factory is used instead.
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
