/*
 * Keeps the state of one channel's detail screen in public fields and LiveData that other classes
 * read and write directly. No method here fills any of them; the class only stores the injected
 * user factory and repository and turns the active flag off when cleared.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ui.binding.BaseViewModel;

import com.calterex.bangladeshtelevision.domain.model.ChannelDetail;
import com.calterex.bangladeshtelevision.domain.model.Count;
import com.calterex.bangladeshtelevision.domain.model.NowWatching;
import com.calterex.bangladeshtelevision.domain.model.Resolution;
import com.calterex.bangladeshtelevision.util.UserFactory;

import repository.BtvRepository;

import java.util.ArrayList;
import java.util.List;

public final class ChannelDetailViewModel extends BaseViewModel {
    public final UserFactory userFactory;
    public final BtvRepository repository;
    /**
     * Both strings start empty rather than null, so callers can compare or concatenate them before
     * anything is assigned.
     */
    public String searchQuery = "";
    public String channelName = "";

    public final MutableLiveData<Count> counts = new MutableLiveData<>();
    public final MutableLiveData<ChannelDetail> channelDetail = new MutableLiveData<>();
    public final MutableLiveData<List<Resolution>> resolutions = new MutableLiveData<>();
    /**
     * A raw list, so any element type can be added and readers must cast what they take out.
     */
    public final ArrayList items = new ArrayList();

    public final MutableLiveData<NowWatching> nowWatching = new MutableLiveData<>();

    /**
     * Starts at -1, a value no list position can take, until some caller sets it.
     */
    public int selectedIndex = -1;

    public float volume;
    public boolean active = true;
    /**
     * Both timestamps stay 0 until written elsewhere.
     */
    public long lastUpdateTime;
    public long lastStartTime;

    public ChannelDetailViewModel(UserFactory userFactory, BtvRepository repository) {
        super();
        this.userFactory = userFactory;
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        Log.e("DetailViewModel", "onCleared: ");
        // Any code that checks this flag sees false once the view model's owner is gone for good.
        this.active = false;
    }
}
