package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.o_2;

import com.calterex.bangladeshtelevision.domain.model.NavItem;

/**
 * One check uses equals and the other compares hashCode, so NavItem must keep the two consistent.
 */
public final class NavItemDiffCallback extends o_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        NavItem oldNavItem = (NavItem) oldItem;
        NavItem newNavItem = (NavItem) newItem;
        return Intrinsics.areEqual(oldNavItem, newNavItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        NavItem oldNavItem = (NavItem) oldItem;
        NavItem newNavItem = (NavItem) newItem;
        return oldNavItem.hashCode() == newNavItem.hashCode();
    }
}
