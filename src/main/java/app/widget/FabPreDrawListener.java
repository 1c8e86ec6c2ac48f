package app.widget;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButton fab;


    public FabPreDrawListener(FloatingActionButton fab) {
        this.fab = fab;
    }


    // Lets each draw proceed; refreshing the button after a view rotation is private to the material library.
    @Override
    public boolean onPreDraw() {
        // Returning true lets the current draw pass proceed.
        return true;
    }
}
