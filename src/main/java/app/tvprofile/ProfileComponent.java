package app.tvprofile;

/**
 * Cast target for d() in InjectableFragment.inject. inject takes no argument.
 */
public interface ProfileComponent {
    void inject();
}
