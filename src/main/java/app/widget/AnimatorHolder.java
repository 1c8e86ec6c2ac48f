/*
 * Holds a single mutable Animator reference that callers share and replace.
 */
package app.widget;

import android.animation.Animator;

public final class AnimatorHolder {

    public Animator animator;


}
