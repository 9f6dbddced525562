/*
 * Retrofit declaration of the single GET request that returns all matches as API_Data.
 */
package com.renvato.soccertips.retrofit;

import com.renvato.soccertips.model.API_Data;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("tipsapp/api/v1/matches/YOUR_API_KEY")
    Call<API_Data> getAllBets();
}
