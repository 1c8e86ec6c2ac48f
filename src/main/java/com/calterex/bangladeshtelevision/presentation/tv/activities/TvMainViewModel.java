/*
 * View model for the TV main screen. It holds a repository and a user factory and exposes four
 * LiveData holders: channels, home data, browse menus and navigation destinations.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities;

import androidx.lifecycle.MutableLiveData;

import repository.BtvRepository;

import com.calterex.bangladeshtelevision.domain.model.BrowseMenu;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.util.NavDestinations;
import com.calterex.bangladeshtelevision.util.UserFactory;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.BaseViewModel;

import java.util.List;

public final class TvMainViewModel extends BaseViewModel {

    public final BtvRepository repository;
    public final UserFactory userFactory;

    /**
     * Both dependencies are required; a null argument is rejected with an exception before any
     * field is set.
     */
    public TvMainViewModel(BtvRepository repository, UserFactory userFactory) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(userFactory, "userFactory");
        this.repository = repository;
        this.userFactory = userFactory;
    }

    /**
     * These start with no value; observers receive nothing until loadHomeData sets them.
     */
    public final MutableLiveData<List<Channel>> channels = new MutableLiveData<>();
    /**
     * The holders are public and mutable, so any code holding this view model can set or post
     * values, not only the view model itself.
     */
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<List<BrowseMenu>> browseMenus = new MutableLiveData<>();
    public final MutableLiveData<NavDestinations> navDestinations = new MutableLiveData<>();
}
