package browse;

/**
 * Implemented by the object d() returns. Called once, on first attach.
 */
public interface FragmentInjector {
    void inject2();
}
