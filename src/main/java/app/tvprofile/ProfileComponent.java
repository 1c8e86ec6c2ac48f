package app.tvprofile;

/**
 * Cast target for generatedComponent() in InjectableFragment.inject. inject takes no argument.
 */
public interface ProfileComponent {
    void inject();
}
