package app.player;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

/**
 * Whatever activity.generatedComponent() returns must implement this, or the injector's cast
 * throws.
 */
public interface PlayerComponent {
    void inject(PlayerActivity playerActivity);
}
