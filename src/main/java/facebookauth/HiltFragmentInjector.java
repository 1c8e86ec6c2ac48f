package facebookauth;

/**
 * The activity level of the component injects the sign-in screen; it has no injected fields.
 */
public interface HiltFragmentInjector {
    void injectAuthActivity();
}
