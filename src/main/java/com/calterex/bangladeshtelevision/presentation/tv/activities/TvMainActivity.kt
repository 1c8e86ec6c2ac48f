/*
 * Hosts the TV interface: it attaches a view binding, exposes the navigation controller of the
 * layout's NavHostFragment, starts the view model's home-data load, and passes the view model's
 * LiveData to callback objects that are given this activity.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityTvMainBinding
import app.player.CallbackHandler
import app.player.ChainedCallback
import app.player.UpdateCheckCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TvMainActivity : Hilt_TvMainActivity<ActivityTvMainBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is set in a property initializer, so registration happens before the activity reaches
     * STARTED, as the result API requires. Results are handed to a CallbackHandler that holds this
     * activity.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackHandler(this))

    private val viewModel by viewModels<TvMainViewModel>()

    /**
     * This is lazy so the lookup waits until the binding's layout is attached. If it were read
     * earlier, no fragment would be found and the cast would throw.
     */
    val navController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navHostFragment.navController
    }

    override fun createBinding(inflater: LayoutInflater): ActivityTvMainBinding {
        return ActivityTvMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The load starts again on every onCreate, including recreation after a configuration
        // change. It is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadHomeData()
        }

        viewModel.homeData.observe(this, UpdateCheckCallback(this))

        // Each destination the view model posts is navigated to with its own arguments and options.
        viewModel.navDestinations.observe(this, ChainedCallback(this, 0))
    }
}
