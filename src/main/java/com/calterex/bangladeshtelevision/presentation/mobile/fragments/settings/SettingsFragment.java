/*
 * Shows the settings screen, with language chips and a list of setting rows. createBinding first
 * verifies the inflated layout. onViewCreated then checks the chip for the current language, fills
 * the list from the Setting items and attaches the click and chip listeners. onAttach captures the
 * host as the language-change callback. The MainViewModel comes from the activity's store, so it
 * is the activity's own instance. languageProvider and settingAdapter must both be set before
 * onViewCreated runs.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSettingsBinding;

import settings.ChipCheckedListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.components.CollapsibleCardView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageChangeListener;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

import app.ui.support.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import settings.HiltBaseFragment;
import settings.InternalWebLauncher;
import settings.SettingsAdapter;
import settings.SettingsClickHandler;

import ui.binding.BaseViewModel;

import java.util.Objects;

public final class SettingsFragment extends HiltBaseFragment {

    public LanguageChangeListener languageChangeListener;
    public SettingsAdapter settingAdapter;
    /**
     * Not assigned here; onViewCreated dereferences it directly, so it must be set before then or
     * a NullPointerException follows.
     */
    public LanguageProvider languageProvider;

    @Override
    public final ViewBinding createBinding(View view) {
        // id always holds the view checked last, so a failed lookup names exactly that view. For
        // example, if ccvLanguage is found but chipGroupLanguage is not, the message names
        // chipGroupLanguage.
        int id = R.id.ccvLanguage;
        if ((CollapsibleCardView) ViewBindings.findChildViewById(view, R.id.ccvLanguage) != null) {
            id = R.id.chipGroupLanguage;
            ChipGroup chipGroupLanguage = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroupLanguage);
            if (chipGroupLanguage != null) {
                id = R.id.languageBangla;
                if ((Chip) ViewBindings.findChildViewById(view, R.id.languageBangla) != null) {
                    id = R.id.languageEnglish;
                    if ((Chip) ViewBindings.findChildViewById(view, R.id.languageEnglish) != null) {
                        id = R.id.rvSettingOption;
                        RecyclerView rvSettingOption = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSettingOption);
                        if (rvSettingOption != null) {
                            id = R.id.toolbar;
                            if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                // Only the chip group and the list are kept in the binding; the
                                // card, both chips and the toolbar only have to exist. The root
                                // view must be a LinearLayoutCompat or the cast fails.
                                return new FragmentSettingsBinding((LinearLayoutCompat) view, chipGroupLanguage, rvSettingOption);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        // A host that does not implement LanguageChangeListener makes the cast throw. The error is
        // logged and the field keeps its previous value instead of failing the attach.
        try {
            languageChangeListener = (LanguageChangeListener) context;
        } catch (Exception e) {
            Log.e("BaseFragment", "onAttach: " + e.getMessage());
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Objects.equals tolerates a null language, so null or any code other than "bn" or "en"
        // ends on the Bangla chip.
        String currentLanguage = languageProvider.getCurrentLanguage();
        int checkedChipId;

        // The chip is checked before the ChipCheckedListener is attached, so setting the initial
        // state does not trigger the language-change handling.
        if (Objects.equals(currentLanguage, "bn")) {
            checkedChipId = R.id.languageBangla;
        } else if (Objects.equals(currentLanguage, "en")) {
            checkedChipId = R.id.languageEnglish;
        } else {
            checkedChipId = R.id.languageBangla; // default fallback
        }

        ((FragmentSettingsBinding) binding).chipGroupLanguage.check(checkedChipId);

        ((FragmentSettingsBinding) binding).rvSettingOption.setAdapter(getSettingAdapter());
        ((FragmentSettingsBinding) binding).rvSettingOption.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // The rows always come from the static Setting items, handed to the adapter's differ.
        getSettingAdapter().getDiffer().submitList(Setting.Companion.getItems());
        getSettingAdapter().bindCallback = new SettingsClickHandler(this);

        ((FragmentSettingsBinding) binding).chipGroupLanguage.setOnCheckedStateChangeListener(new ChipCheckedListener(this));
    }

    /**
     * Lazily resolves MainViewModel through the activity's store, extras and factory. Nothing is
     * created until getValue is first called, and that must happen while the fragment is attached
     * because each provider calls requireActivity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(SettingsFragment.this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(SettingsFragment.this), new ViewModelCreationExtrasProvider(SettingsFragment.this), new ViewModelFactoryProvider(SettingsFragment.this));

    /**
     * Static, taking the fragment explicitly; the fragment must be attached. The activity, the url
     * and an InternalWebLauncher built from the same fragment and url are passed to openCustomTab.
     */
    public static final void openUrl(SettingsFragment fragment, String url) {
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        AndroidUtils.openCustomTab(fragmentActivity, url, new InternalWebLauncher(fragment, url));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Returns the adapter or throws UninitializedPropertyAccessException naming settingAdapter.
     * The throw null after that call is never reached, since the call always throws.
     */
    public final SettingsAdapter getSettingAdapter() {
        SettingsAdapter settingsAdapter = settingAdapter;
        if (settingsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
            throw null;
        }
        return settingsAdapter;
    }

    /**
     * The layout given here must contain every view that createBinding looks up.
     */
    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    public static final int INITIAL_VALUE = 0;
}
