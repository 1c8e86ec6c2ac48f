package settings;

import android.view.View;

import kotlin.jvm.functions.Function2;

import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Maps each known Setting singleton to a fixed page and opens it through SettingsFragment.openUrl.
 * A setting not listed falls through and does nothing.
 */
public final class SettingsClickHandler extends Lambda implements Function2 {
    public final SettingsFragment fragment;

    public SettingsClickHandler(SettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Setting setting = (Setting) obj2;
        // A null item throws here. The view argument is cast but not checked.
        Intrinsics.checkNotNullParameter(setting, "item");
        SettingsFragment fragment = this.fragment;
        // Settings are matched by equals against each singleton in turn, and the first match wins.
        if (Intrinsics.areEqual(setting, Setting.BtvWebsite.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "http://broadcaster.example/");
        } else if (Intrinsics.areEqual(setting, Setting.Feedback.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "http://broadcaster.example/forms/form/feedback-forms");
        } else if (Intrinsics.areEqual(setting, Setting.ProgrammeSchedule.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "http://portal.broadcaster.example/site/page/6bc2fea7-2a61-4479-9e6e-1811d0e0a9ec/-");
        } else if (Intrinsics.areEqual(setting, Setting.Notice.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "http://broadcaster.example/site/view/notices/-");
        } else if (Intrinsics.areEqual(setting, Setting.PrivacyPolicy.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "https://www.streaming.example/legal?tab=policy");
        } else if (Intrinsics.areEqual(setting, Setting.TermsOfService.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "https://www.streaming.example/legal?tab=terms");
        } else if (Intrinsics.areEqual(setting, Setting.ContactDeveloper.INSTANCE)) {
            SettingsFragment.openUrl(fragment, "https://www.developer.example/contact");
        }
        return Unit.INSTANCE;
    }
}
