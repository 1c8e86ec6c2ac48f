/*
 * Holds the TV activation state that ActivateTvActivity works against: the injected repository and
 * user factory, the current code, a fixed device type, and two LiveData holders that the activity
 * observes for token and user updates. The fields are public, and generateTvToken receives this
 * instance directly.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import androidx.lifecycle.MutableLiveData;

import com.calterex.bangladeshtelevision.domain.model.TvToken;
import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.util.UserFactory;

import ui.binding.BaseViewModel;

import repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActivateTvViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final UserFactory userFactory;
    public String code;
    public String deviceType;
    /**
     * Receives TvToken values, which ActivateTvActivity renders through TvTokenObserver.
     */
    public final MutableLiveData<TvToken> tvTokenState;
    public final MutableLiveData<User> userState;
    /**
     * Starts false, and onCleared() resets it to false.
     */
    public boolean pending = false;
    /**
     * The loop polling whether the current code has been paired; cancelled when a new code comes.
     */
    public kotlinx.coroutines.Job pollingJob;

    /**
     * checkNotNullParameter throws before any field is assigned if either dependency is null.
     */
    public ActivateTvViewModel(AuthRepository authRepository, UserFactory userFactory) {
        Intrinsics.checkNotNullParameter(authRepository, "repository");
        Intrinsics.checkNotNullParameter(userFactory, "userFactory");
        this.repository = authRepository;
        this.userFactory = userFactory;
        this.code = "";
        // deviceType is set to TV here, and nothing in this class changes it.
        this.deviceType = "TV";
        this.tvTokenState = new MutableLiveData<>();
        this.userState = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        pending = false;
    }
}
