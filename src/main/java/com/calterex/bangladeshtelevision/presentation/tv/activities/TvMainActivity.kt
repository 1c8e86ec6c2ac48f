package com.calterex.bangladeshtelevision.presentation.tv.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityTvMainBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TvMainActivity : BaseActivity<ActivityTvMainBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    private val viewModel by viewModels<TvMainViewModel>()

    /**
     * Resolved on first use, which is when the first non-empty destination list arrives.
     */
    private val navController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navHostFragment.navController
    }

    override fun createBinding(inflater: LayoutInflater): ActivityTvMainBinding {
        return ActivityTvMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.viewModelScope.launch {
            viewModel.loadHomeData()
        }

        viewModel.homeData.observe(this) {
            updateUiCheck(it)
        }

        viewModel.navDestinations.observe(this) {
            // A null or empty list navigates nowhere, so the host stays on its start destination.
            if (it == null || it.isEmpty()) {
                return@observe
            }

            val firstDestinationData = it.first()
            val bundle = bundleOf(
                NAV_DATA_KEY to firstDestinationData
            )

            // Index 0 is the same entry as first(), so the bundle and the target come from one
            // destination. A missing data or navId falls back to NavId.ROW_LIST_HOST.
            val obj = it[DEFAULT_INDEX]
            navController.navigate(
                obj.data?.navId ?: NavId.ROW_LIST_HOST,
                bundle
            )

        }
    }
}
