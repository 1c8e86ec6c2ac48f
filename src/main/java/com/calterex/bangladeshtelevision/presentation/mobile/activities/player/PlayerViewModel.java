/*
 * Keeps the player screen's state across configuration changes: the stream URL, an identifier, the
 * saved volume and a viewer-count LiveData fed through the repository. Both strings start empty,
 * so the activity finishes when no URL is supplied.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.player;

import androidx.lifecycle.MutableLiveData;

import com.calterex.bangladeshtelevision.domain.model.Count;

import repository.BtvRepository;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.BaseViewModel;

public final class PlayerViewModel extends BaseViewModel {
    public final BtvRepository repository;
    public String videoUrl;
    public String identifier;
    public float volume;
    /**
     * Starts with no value until the viewer-count load publishes one.
     */
    public final MutableLiveData<Count> count;

    public PlayerViewModel(BtvRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        videoUrl = "";
        identifier = "";
        count = new MutableLiveData<>();
    }
}
