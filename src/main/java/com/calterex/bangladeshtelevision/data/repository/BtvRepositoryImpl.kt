/*
 * Fetches channel, home, view-count and token data from ContentApi and wraps each result in a
 * Resource. The channel-detail and home requests read the current language from LanguageProvider
 * on every call, so a language change takes effect on the next request. The count and token
 * requests send no language. Every suspend method maps empty and error responses to Failure with
 * the response's message and code, and two of them also reject a success body that lacks a needed
 * value. One method instead hands back an unexecuted Retrofit Call for the caller to run.
 */
package com.calterex.bangladeshtelevision.data.repository

import api.ContentApi
import retrofit2.Call as ApiCall
import repository.BtvRepository
import com.calterex.bangladeshtelevision.data.mapper.ChannelMapperKt
import com.calterex.bangladeshtelevision.data.mapper.CountMapperKt
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.domain.model.ChannelDetail
import com.calterex.bangladeshtelevision.domain.model.Count
import com.calterex.bangladeshtelevision.domain.model.HomeData
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.Resource.Failure
import com.calterex.bangladeshtelevision.utilities.Resource.Success
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider
import com.calterex.bangladeshtelevision.utilities.reponses.ApiEmptyResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiErrorResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiSuccessResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO

class BtvRepositoryImpl(
    private val languageProvider: LanguageProvider,
    private val dataSource: ContentApi
) : BtvRepository {

    override suspend fun channelDetail(request: ChannelDetailRequest): Resource<ChannelDetail> {
        val currentLanguage = languageProvider.getCurrentLanguage()
        return when (val response = dataSource.fetchChannelDetail(currentLanguage, request)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                // A success with a null channel cannot be mapped to ChannelDetail, so it is
                // reported as Failure with the fixed code 4345.
                if (response.body.channel != null) {
                    Success(ChannelMapperKt.toChannelDetail(response.body))
                } else {
                    Failure("Something went wrong, Please try again later", 4345)
                }
            }
        }
    }


    override suspend fun getHomeData(): Resource<HomeData> {
        val currentLanguage = languageProvider.getCurrentLanguage()
        return when (val response = dataSource.getHomeData(currentLanguage)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                Success(ChannelMapperKt.toHomeData(response.body))
            }
        }
    }

    override suspend fun getTotalCount(id: String): Resource<Count> {
        return when (val response = dataSource.getTotalCount(id)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                Success(CountMapperKt.toCount(response.body))
            }
        }
    }

    /**
     * This method is not part of BtvRepository, so only callers holding this concrete type can
     * reach it. The returned Call does nothing until the caller executes or enqueues it, and
     * Retrofit lets a Call run only once.
     */
    fun publicCFToken(uid: String, country: String): ApiCall<ResponseDTO<String?>> =
        dataSource.publicCFToken(uid, country)

    override suspend fun publicSuspendCFToken(id: String, country: String): Resource<String> =
        when (val response = dataSource.publicSuspendCFToken(id, country)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                // The token sits in the nullable dto field. A success whose dto is null becomes
                // Failure with code 4345, so Success always holds a non-null String.
                val dto = response.body.dto
                if (dto == null) {
                    Failure("Something went wrong, Please try again later", 4345)
                } else {
                    Success(dto)
                }
            }
        }

}
