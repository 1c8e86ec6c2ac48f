/*
 * Two-argument click callback that maps a clicked Setting to one of seven URL constants and opens
 * it through SettingsFragment.openUrl. Each of the seven Setting singletons has its own URL. Any
 * other setting opens nothing, and the callback always returns Unit.
 */
package settings;


import kotlin.jvm.functions.Function2;

import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda implements Function2 {
    public final SettingsFragment fragment;

    public SettingsClickHandler(SettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view, Object item) {
        Setting setting = (Setting) item;
        // A null item throws here. The view argument is not read.
        Intrinsics.checkNotNullParameter(setting, "item");
        SettingsFragment fragment = this.fragment;
        // areEqual delegates to Setting's equals, so each branch matches its singleton or anything
        // equal to it. Branches are tested in order and the first match wins.
        if (Intrinsics.areEqual(setting, Setting.BtvWebsite.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_WEB_SITE);
        } else if (Intrinsics.areEqual(setting, Setting.Feedback.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_FEEDBACK);
        } else if (Intrinsics.areEqual(setting, Setting.ProgrammeSchedule.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_PROGRAM_SCHEDULE);
        } else if (Intrinsics.areEqual(setting, Setting.Notice.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_NOTICE);
        } else if (Intrinsics.areEqual(setting, Setting.PrivacyPolicy.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_PRIVACY_POLICY);
        } else if (Intrinsics.areEqual(setting, Setting.TermsOfService.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.BTV_TERMS_OF_USE);
        } else if (Intrinsics.areEqual(setting, Setting.ContactDeveloper.INSTANCE)) {
            SettingsFragment.openUrl(fragment, Setting.CONTACT_DEVELOPER);
        }
        return Unit.INSTANCE;
    }
}
