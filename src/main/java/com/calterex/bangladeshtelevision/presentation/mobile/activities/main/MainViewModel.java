/*
 * Holds the main screen's state as LiveData holders, beside the repositories and user factory it
 * receives. The constructor creates empty holders and publishes the first navigation list, chosen
 * by whether the user factory currently returns a user. The country code and local-user queries
 * delegate straight to the user factory.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.main;

import androidx.lifecycle.MutableLiveData;

import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.domain.model.NavItem;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import repository.AuthRepository;
import repository.BtvRepository;

import java.util.ArrayList;
import java.util.List;

import ui.binding.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    public final BtvRepository repository;
    public final AuthRepository authRepository;
    public final UserFactory userFactory;
    /**
     * These two holders start with no value, so observers get nothing until something sets them.
     */
    public final MutableLiveData<ValidationEvent> validationEvents;
    public final MutableLiveData<ValidationEvent> pendingValidation;
    public final MutableLiveData<HomeData> homeData;
    public final MutableLiveData<List<NavItem>> navItems;
    public final MutableLiveData<Boolean> loading;
    /** A message to show the user, a channel to continue watching, the terms page to open. */
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<String> continueWatched = new MutableLiveData<>();
    public final MutableLiveData<String> termService = new MutableLiveData<>();
    /**
     * Raw, untyped list that starts empty; the home data fetch fills it with the channels.
     */
    public final ArrayList collectedItems;

    public MainViewModel(BtvRepository repository, AuthRepository authRepository, UserFactory userFactory) {
        super();
        this.repository = repository;
        this.authRepository = authRepository;
        this.userFactory = userFactory;
        validationEvents = new MutableLiveData<>();
        pendingValidation = new MutableLiveData<>();
        homeData = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        navItems = new MutableLiveData<>();
        // Raw ArrayList with no element type, so a cast is needed when reading its items.
        collectedItems = new ArrayList();

        // setValue must run on the main thread, so this view model has to be constructed there.
        // The argument is true when getUser returns non-null and false otherwise, so the nav items
        // reflect login state at construction time only.
        navItems.setValue(NavItem.Companion.getItems(userFactory.getUser() != null));
    }

    /**
     * Reads the value fresh from the user factory on each call, with nothing cached here.
     */
    public final String getCountryCode() {
        return userFactory.getCountryCode();
    }

    /**
     * Delegates to the user factory. The player screen makes the same check to decide whether an
     * ad is shown before playback.
     */
    public final boolean isLocalUser() {
        return userFactory.isLocalUser();
    }
}
