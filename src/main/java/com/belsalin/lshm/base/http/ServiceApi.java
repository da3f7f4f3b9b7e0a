package com.belsalin.lshm.base.http;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceApi  {

    @FormUrlEncoded
    @POST("/tools/app_api.ashx?action=PinglunAdd")
    Observable<BaseHttpResponse> PinglunAddXiuChangDetail(@Field("keyid") int keyId, @Field("type") int type,
                                                          @Field("touserid") int toUserId, @Field("text") String text);
}
