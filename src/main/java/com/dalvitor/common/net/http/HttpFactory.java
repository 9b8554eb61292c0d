/*
 * Builds a new Retrofit client on each call, decoding JSON with Gson and returning RxJava 2
 * Observables, and hands back the ApiService proxy.
 */
package com.dalvitor.common.net.http;

import android.content.Context;

import com.dalvitor.app.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The article API at the base URL that the string resource api_ip_pptjianli sets.
 */
public class HttpFactory {

    public static ApiService API_IP_pptjianli(Context context) {
        // Retrofit throws IllegalArgumentException if the resource's URL does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_ip_pptjianli))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
