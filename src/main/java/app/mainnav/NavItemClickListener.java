package app.mainnav;

import android.view.View;

import com.calterex.bangladeshtelevision.domain.model.NavItem;

import app.tv.functions.p_2;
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
        v9.b_2.i(adapter, "this$0");
        // The callback is read at click time, so one set after binding still applies. With none
        // set, clicks are ignored.
        p_2 callback = adapter.bindCallback;
        if (callback != null) {
            v9.b_2.h(navItem, "navItem");
            callback.invoke(view, navItem);
        }
    }
}
