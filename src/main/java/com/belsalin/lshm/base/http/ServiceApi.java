/*
 * A Retrofit interface where each method returns an Observable for one HTTP call. The generic
 * methods take their target through @Url, which may be a path on the base URL or an absolute
 * address, and return the raw ResponseBody. PinglunAddXiuChangDetail posts four form fields to a
 * fixed action and returns a parsed BaseHttpResponse.
 */
package com.belsalin.lshm.base.http;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ServiceApi  {

    @FormUrlEncoded
    @POST("/tools/app_api.ashx?action=PinglunAdd")
    Observable<BaseHttpResponse> PinglunAddXiuChangDetail(@Field("keyid") int keyId, @Field("type") int type,
                                                          @Field("touserid") int toUserId, @Field("text") String text);

    /**
     * Form POST to a path on the base URL or to an absolute URL.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, String> maps);

    /**
     * The map's entries are appended as query parameters, and the body is left empty.
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, String> maps);

    /**
     * Form-encoded like executePost, but sent with the PUT method.
     */
    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> executePut(@Url String url, @FieldMap Map<String, String> maps);

    /**
     * DELETE carries its map in the query string, not in a body.
     */
    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url, @QueryMap Map<String, String> maps);

    /**
     * Multipart POST: text fields and files as parts.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> maps);
}
