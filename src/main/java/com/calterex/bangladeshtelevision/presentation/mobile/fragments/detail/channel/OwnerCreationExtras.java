/*
 * Gives a ViewModel lazy the creation extras of the owner held in ownerLazy, which must yield a
 * ViewModelStoreOwner. Reading ownerLazy inside invoke defers resolving the owner until extras are
 * first needed, and the lazy then returns the same owner each time.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class OwnerCreationExtras extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public OwnerCreationExtras(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras;
      CreationExtras result;
      // An owner that offers default extras supplies them; any other owner, or a null result,
      // falls through to CreationExtras.Empty, so the factory always receives a non-null value.
      resolve: {
         ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
         HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)(owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
         if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            if (extras != null) {
               result = extras;
               break resolve;
            }
         }

         result = CreationExtras.Empty.INSTANCE;
      }

      return result;
   }
}
