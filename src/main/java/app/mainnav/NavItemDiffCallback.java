/*
 * Tells DiffUtil how to compare drawer items: two entries are the same item when equals holds, and
 * their contents match when the hash codes match.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.calterex.bangladeshtelevision.domain.model.NavItem;

public final class NavItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NavItem oldNavItem = (NavItem) oldItem;
        NavItem newNavItem = (NavItem) newItem;
        return Intrinsics.areEqual(oldNavItem, newNavItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NavItem oldNavItem = (NavItem) oldItem;
        NavItem newNavItem = (NavItem) newItem;
        // Contents count as unchanged whenever the two hash codes are equal.
        return oldNavItem.hashCode() == newNavItem.hashCode();
    }
}
