package app.widget;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.c_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final c_2 fab;


    public FabPreDrawListener(c_2 fab) {
        this.fab = fab;
    }


    // Refreshes the button when its view rotation has changed since the last draw.
    @Override
    public boolean onPreDraw() {
        c_2 fab = this.fab;
        float currentRotation = fab.w.getRotation();
        // The comparison is an exact float check. The new rotation is stored first, so each change
        // triggers one refresh.
        if (fab.p != currentRotation) {
            fab.p = currentRotation;
            fab.u();
        }
        // Returning true lets the current draw pass proceed.
        return true;
    }
}
