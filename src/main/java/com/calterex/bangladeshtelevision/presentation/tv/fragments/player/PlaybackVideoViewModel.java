/*
 * Built with a repository and a user factory that loadChannel and the player fragment reach
 * through public fields. channelDetail is set by loadChannel on success.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.player;

import androidx.lifecycle.MutableLiveData;

import com.calterex.bangladeshtelevision.domain.model.ChannelDetail;
import com.calterex.bangladeshtelevision.util.UserFactory;

import repository.BtvRepository;
import ui.binding.BaseViewModel;

/**
 * The TV player's state: the channel being played and, once built, its stream URL (channelName).
 */
public final class PlaybackVideoViewModel extends BaseViewModel {
    public final BtvRepository repository;
    public final UserFactory userFactory;
    public final MutableLiveData<ChannelDetail> channelDetail = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so setting it notifies nobody; readers must read it after it is
     * assigned.
     */
    public String channelName = "";

    public PlaybackVideoViewModel(BtvRepository repository, UserFactory userFactory) {
        this.repository = repository;
        this.userFactory = userFactory;
    }
}
