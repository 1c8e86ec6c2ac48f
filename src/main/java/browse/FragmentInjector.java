package browse;

/**
 * Implemented by the object generatedComponent() returns. Called once, on first attach.
 */
public interface FragmentInjector {
    void inject2();
}
