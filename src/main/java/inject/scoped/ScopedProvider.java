/*
 * Caches the first result of a wrapped provider, so every later get returns that same instance.
 * The lock is taken only until a value exists, and the wrapped provider is released after its one
 * use. The of factory does not wrap a provider that is already a ScopedProvider.
 */
package inject.scoped;

import java.util.Objects;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * A private sentinel rather than null, so a provider that returns null still has its result
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        Objects.requireNonNull(provider);
        if (provider instanceof ScopedProvider) {
            // Already scoped providers are returned as is, avoiding a second layer of caching.
            return provider;
        }
        return new ScopedProvider<>(provider);
    }

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        // Fast path: once a value is stored, no lock is taken.
        T result = (T) this.instance;  // read volatile
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored a value after the
                // first read.
                result = (T) this.instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so delegate.get() can call back into this get on the
                    // same thread and store a value first. A differing stored value throws, while
                    // the same value passes.
                    ScopedProvider.checkRecursive(this.instance, result);  // read volatile
                    this.instance = result;  // write volatile
                    // Drops the delegate so it can be collected. It is never needed again because
                    // instance is no longer the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    /** Throws if a different instance was already stored and returns the new instance otherwise. */
    public static Object checkRecursive(Object instance, Object newInstance) {
        if (instance != UNINITIALIZED && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + instance
                            + " & "
                            + newInstance
                            + ". "
                            + "This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
