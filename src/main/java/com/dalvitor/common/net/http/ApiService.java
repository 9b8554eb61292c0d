/*
 * Retrofit interface: getArticleMsg issues GET article_msg?id=<id> relative to the base URL and
 * returns a cold Observable.
 */
package com.dalvitor.common.net.http;

import com.dalvitor.common.bean.PPtTemplateDetailsBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("article_msg")
    Observable<PPtTemplateDetailsBean> getArticleMsg(@Query("id") String id);
}
