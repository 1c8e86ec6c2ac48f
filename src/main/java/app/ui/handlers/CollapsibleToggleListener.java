/*
 * Click handler that toggles a CollapsibleCardView body between shown and hidden, turns its expand
 * icon to match, and reports the new state to the card's optional collapse listener.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calterex.bangladeshtelevision.presentation.components.CollapsibleCardView;

import app.ui.support.Views;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleToggleListener implements View.OnClickListener {

    public final CollapsibleCardView cardView;

    public CollapsibleToggleListener(CollapsibleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View it) {
        CollapsibleCardView cardView = this.cardView;
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        LinearLayoutCompat llBody = cardView.viewBinding.llBody;
        Intrinsics.checkNotNullExpressionValue(llBody, "binding.llBody");
        // An INVISIBLE or GONE body counts as collapsed and expands on click.
        boolean expanded = llBody.getVisibility() == View.VISIBLE;
        // Expanding sets the icon to 270 degrees and collapsing sets it back to 0, so the icon
        // angle follows the body state.
        if (!expanded) {
            cardView.viewBinding.llExpandIcon.setRotation(270.0f);
            llBody.setVisibility(View.VISIBLE);
        } else {
            cardView.viewBinding.llExpandIcon.setRotation(0.0f);
            Views.hide(llBody);
        }
        Function1 collapseListener = cardView.collapseListener;
        if (collapseListener != null) {
            // The flag is read back from the body after the change rather than taken from
            // expanded, so the listener gets the state the body actually ends in.
            collapseListener.invoke(llBody.getVisibility() == View.VISIBLE);
        }
    }
}
