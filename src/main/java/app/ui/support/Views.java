package app.ui.support;

import android.view.View;

/**
 * The screens' show and hide helpers. A hidden view takes no space.
 */
public final class Views {
    private Views() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
