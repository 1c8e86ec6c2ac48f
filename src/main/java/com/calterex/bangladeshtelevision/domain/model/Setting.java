/*
 * Describes a fixed, ordered group of seven entries. Each entry is a singleton subclass carrying a
 * drawable icon id and a string title id, and all of them are collected in one static list that
 * the Companion's getItems returns. Seven public URL constants sit alongside the entries, but
 * nothing in this class ties an entry to a URL. Any such mapping is left to the code that reads
 * the list.
 */
package com.calterex.bangladeshtelevision.domain.model;

import com.calterex.bangladeshtelevision.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Setting {

    /**
     * Plain string constants for other code to use; nothing here checks or opens them. The first
     * four use http and the last three use https.
     */
    public static final String BTV_WEB_SITE = "http://broadcaster.example/";
    public static final String BTV_FEEDBACK = "http://broadcaster.example/forms/form/feedback-forms";
    public static final String BTV_NOTICE = "http://broadcaster.example/site/view/notices/-";
    public static final String BTV_PROGRAM_SCHEDULE = "http://portal.broadcaster.example/site/page/6bc2fea7-2a61-4479-9e6e-1811d0e0a9ec/-";
    public static final String BTV_TERMS_OF_USE = "https://www.broadcaster-live.example/legal?tab=terms";
    public static final String BTV_PRIVACY_POLICY = "https://www.broadcaster-live.example/legal?tab=policy";
    public static final String CONTACT_DEVELOPER = "https://www.developer-studio.example/contact";

    /**
     * Holds the shared INSTANCE of every subclass in this fixed sequence, from BtvWebsite first to
     * ContactDeveloper last, so the order callers see is decided here.
     */
    private static final List<Setting> items = CollectionsKt.listOf(
            BtvWebsite.INSTANCE,
            Feedback.INSTANCE,
            ProgrammeSchedule.INSTANCE,
            Notice.INSTANCE,
            TermsOfService.INSTANCE,
            PrivacyPolicy.INSTANCE,
            ContactDeveloper.INSTANCE
    );

    /**
     * Resource ids assigned once by the private constructor and read through the final getters
     * below.
     */
    private final int iconResId;
    private final int titleResId;

    private Setting(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    /**
     * The marker argument is ignored; this constructor only forwards to the private one, so the
     * ids are stored the same way through either path.
     */
    public Setting(int iconResId, int titleResId, DefaultConstructorMarker marker) {
        this(iconResId, titleResId);
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared static list itself rather than a copy, so every call yields the same
         * object with seven elements.
         */
        public final List<Setting> getItems() {
            return Setting.items;
        }
    }

    /**
     * Each subclass passes its icon and title to the base constructor and can only exist as
     * INSTANCE because its constructor is private.
     */
    public static final class BtvWebsite extends Setting {
        public static final BtvWebsite INSTANCE = new BtvWebsite();

        private BtvWebsite() {
            super(R.drawable.ic_btv_grey, R.string.btv_website);
        }
    }

    public static final class Feedback extends Setting {
        public static final Feedback INSTANCE = new Feedback();

        private Feedback() {
            super(R.drawable.ic_feedback, R.string.feedback);
        }
    }

    public static final class ProgrammeSchedule extends Setting {
        public static final ProgrammeSchedule INSTANCE = new ProgrammeSchedule();

        private ProgrammeSchedule() {
            super(R.drawable.ic_schedule, R.string.programme_schedule);
        }
    }

    public static final class Notice extends Setting {
        public static final Notice INSTANCE = new Notice();

        private Notice() {
            super(R.drawable.ic_notice, R.string.notice);
        }
    }

    public static final class TermsOfService extends Setting {
        public static final TermsOfService INSTANCE = new TermsOfService();

        private TermsOfService() {
            super(R.drawable.ic_terms_of_service, R.string.terms_and_service);
        }
    }

    public static final class PrivacyPolicy extends Setting {
        public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

        private PrivacyPolicy() {
            super(R.drawable.ic_privacy_policy, R.string.privacy_policy);
        }
    }

    public static final class ContactDeveloper extends Setting {
        public static final ContactDeveloper INSTANCE = new ContactDeveloper();

        private ContactDeveloper() {
            super(R.drawable.ic_developer, R.string.contact_developer);
        }
    }
}
