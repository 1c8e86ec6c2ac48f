/*
 * A javax.inject Provider that builds a new ResolverImpl on each get() from a BtvRepository and a
 * UserFactory taken from its two providers. create only wraps the providers, and newInstance
 * builds directly from ready objects.
 */
package com.calterex.bangladeshtelevision.util;

import repository.BtvRepository;

import javax.inject.Provider;

public final class ResolverImpl_Factory implements Provider<ResolverImpl> {
   private final Provider<BtvRepository> repositoryProvider;
   private final Provider<UserFactory> userFactoryProvider;

   public ResolverImpl_Factory(Provider<BtvRepository> repositoryProvider, Provider<UserFactory> userFactoryProvider) {
      this.repositoryProvider = repositoryProvider;
      this.userFactoryProvider = userFactoryProvider;
   }

   public static ResolverImpl_Factory create(Provider<BtvRepository> repositoryProvider, Provider<UserFactory> userFactoryProvider) {
      return new ResolverImpl_Factory(repositoryProvider, userFactoryProvider);
   }

   public static ResolverImpl newInstance(BtvRepository repository, UserFactory userFactory) {
      return new ResolverImpl(repository, userFactory);
   }

   @Override
   public ResolverImpl get() {
      // Each call asks both providers again, so whether instances are shared depends on those
      // providers, not on this factory.
      return newInstance(this.repositoryProvider.get(), this.userFactoryProvider.get());
   }
}
