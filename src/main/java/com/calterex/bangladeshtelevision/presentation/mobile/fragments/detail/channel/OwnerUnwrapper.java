/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner; a result of another
 * type throws ClassCastException when the lazy owner is first read.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerUnwrapper extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public OwnerUnwrapper(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.ownerProducer.invoke();
   }
}
