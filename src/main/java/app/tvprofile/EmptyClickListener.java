package app.tvprofile;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every view, and a click has no visible effect.
     */
    public static final EmptyClickListener instance = new EmptyClickListener();

    public EmptyClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
