/*
 * Forwards a drawer row click to the adapter's bindCallback, passing the clicked view and the
 * row's NavItem. If no callback is set, the click does nothing.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.calterex.bangladeshtelevision.domain.model.NavItem;

import kotlin.jvm.functions.Function2;
import ui.binding.BindingAdapter;

public final class NavItemClickListener implements View.OnClickListener {
    public final NavItemAdapter adapter;
    public final NavItem navItem;

    public NavItemClickListener(NavItemAdapter adapter, NavItem navItem) {
        this.adapter = adapter;
        this.navItem = navItem;
    }

    @Override
    public final void onClick(View view) {
        BindingAdapter adapter = this.adapter;
        NavItem navItem = this.navItem;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The callback is read when the click happens, not when the row is bound, so a callback
        // set after binding still receives clicks.
        Function2 callback = adapter.bindCallback;
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(navItem, "navItem");
            callback.invoke(view, navItem);
        }
    }
}
