/*
 * Defines a fixed set of navigation entries, each a singleton subclass that carries a drawable
 * icon id and a string title id. Two prebuilt lists group these singletons: five entries for a
 * logged-in user and two for a logged-out user. The Companion's getItems picks one of the lists
 * from a boolean. Callers read the icon and title ids from each entry to render it.
 */
package com.calterex.bangladeshtelevision.domain.model;

import com.calterex.bangladeshtelevision.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavItem {

    /**
     * Android resource ids fixed once in the constructor; the final getters expose them and
     * subclasses cannot change them.
     */
    private final int iconResId;
    private final int titleResId;

    private NavItem(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public NavItem(int iconResId, int titleResId, DefaultConstructorMarker marker) {
        this(iconResId, titleResId);
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The list keeps the order given here, from Profile first to Settings last. Both lists hold
     * the same singleton objects, so InviteFriend and Settings are the identical instances in
     * each.
     */
    private static final List<NavItem> loginItems = CollectionsKt.listOf(
            Profile.INSTANCE,
            MyList.INSTANCE,
            InviteFriend.INSTANCE,
            WatchHistory.INSTANCE,
            Settings.INSTANCE
    );

    private static final List<NavItem> logoutItems = CollectionsKt.listOf(
            InviteFriend.INSTANCE,
            Settings.INSTANCE
    );

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns one of the two shared static lists, not a new one, so every call with the same
         * flag yields the same object. For example, true gives the five logged-in entries and
         * false gives two.
         */
        public final List<NavItem> getItems(boolean isUserLoggedIn) {
            return isUserLoggedIn ? NavItem.loginItems : NavItem.logoutItems;
        }
    }

    /**
     * Each subclass has a private constructor and exposes a single INSTANCE, so entries can be
     * compared by identity.
     */
    public static final class Profile extends NavItem {
        public static final Profile INSTANCE = new Profile();

        private Profile() {
            super(R.drawable.ic_profile, R.string.profile);
        }
    }

    public static final class MyList extends NavItem {
        public static final MyList INSTANCE = new MyList();

        private MyList() {
            super(R.drawable.ic_my_list, R.string.my_list);
        }
    }

    public static final class InviteFriend extends NavItem {
        public static final InviteFriend INSTANCE = new InviteFriend();

        private InviteFriend() {
            super(R.drawable.ic_invite_friends, R.string.invite_friends);
        }
    }

    public static final class WatchHistory extends NavItem {
        public static final WatchHistory INSTANCE = new WatchHistory();

        private WatchHistory() {
            super(R.drawable.ic_watch_history, R.string.watch_history);
        }
    }

    public static final class Settings extends NavItem {
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            super(R.drawable.ic_settings_filled, R.string.settings);
        }
    }
}
