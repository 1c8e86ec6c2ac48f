/*
 * Lets a generated component inject dependencies into a PlaybackVideoFragment.
 */
package app.tv.player;

import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;

public interface FragmentInjector {
    void injectFragment(PlaybackVideoFragment fragment);
}
