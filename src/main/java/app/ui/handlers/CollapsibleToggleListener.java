package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calterex.bangladeshtelevision.presentation.components.CollapsibleCardView;

import app.ui.support.Views;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the card body between visible and not visible, turns the arrow to match, then reports
 * the new state.
 */
public final class CollapsibleToggleListener implements View.OnClickListener {

    public final CollapsibleCardView cardView;

    public CollapsibleToggleListener(CollapsibleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View it) {
        CollapsibleCardView this_ = this.cardView;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        LinearLayoutCompat linearLayoutCompat = this_.viewBinding.llBody;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.llBody");
        // 0 is View.VISIBLE, so an INVISIBLE (4) or GONE body counts as collapsed and expands on
        // click.
        boolean z = linearLayoutCompat.getVisibility() == 0;
        if (!z) {
            // 270 degrees marks the expanded state and 0 the collapsed one.
            this_.viewBinding.llExpandIcon.setRotation(270.0f);
            LinearLayoutCompat linearLayoutCompat2 = this_.viewBinding.llBody;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.llBody");
            linearLayoutCompat2.setVisibility(0);
        } else {
            this_.viewBinding.llExpandIcon.setRotation(0.0f);
            LinearLayoutCompat linearLayoutCompat3 = this_.viewBinding.llBody;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "binding.llBody");
            Views.hide(linearLayoutCompat3);
        }
        Function1 function1 = this_.collapseListener;
        if (function1 != null) {
            LinearLayoutCompat linearLayoutCompat4 = this_.viewBinding.llBody;
            // The state is read back after the toggle, so the listener gets true only when the
            // body is visible now.
            Object valueOf = Boolean.valueOf((linearLayoutCompat4.getVisibility() == 0 ? 1 : 0) != 0);
            function1.invoke(valueOf);
        }
    }
}
