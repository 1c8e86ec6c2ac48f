package settings;

import androidx.annotation.NonNull;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * Keeps the language the user picks in settings, so the next backend call asks for it, and tells
 * the host screen when there is one to tell.
 */
public final class ChipCheckedListener implements ChipGroup.OnCheckedStateChangeListener {
    public final SettingsFragment fragment;

    public ChipCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        if (checkedIds.isEmpty()) {
            return;
        }
        String language = checkedIds.get(0) == R.id.languageEnglish ? LanguageProvider.ENGLISH : LanguageProvider.BANGLA;
        fragment.languageProvider.setCurrentLanguage(language);
        if (fragment.languageChangeListener != null) {
            fragment.languageChangeListener.onLanguageChanged(language);
        }
    }
}
