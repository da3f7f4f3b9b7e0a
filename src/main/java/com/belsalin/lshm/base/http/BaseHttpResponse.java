/*
 * Holds the numeric Result and the Msg of a server reply, along with the raw body text. Helpers
 * classify Result through HttpCode and read fields back out of that raw text.
 */
package com.belsalin.lshm.base.http;

import com.belsalin.lshm.modules.other.enumeration.HttpCode;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHttpResponse <T> {

    public int Result;
    public String Msg;

    /**
     * transient keeps this out of Java serialization and out of Gson's default field mapping, so
     * it must be filled through setContent.
     */
    public transient String content;

    public BaseHttpResponse() {
    }

    public int getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        // This reads the lower-case "msg" key from the raw content, not the Msg field. It returns
        // "" when content does not parse as JSON.
        try {
            JSONObject jsonObject = new JSONObject(content);
            return jsonObject.optString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike getContent, this lets a JSONException reach the caller.
     */
    public JSONObject getJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject(content);
        return jsonObject;
    }

    public boolean isSucceed(){
        return HttpCode.getState(Result) == HttpCode.SUCCEED ;
    }

    public boolean isFaiure(){
        return HttpCode.getState(Result) == HttpCode.FAILURE;
    }

    public boolean isReturnFaiure(){
        return HttpCode.getState(Result) == HttpCode.RETURN_FAILURE;
    }
}
