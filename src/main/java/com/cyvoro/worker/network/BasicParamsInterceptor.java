/*
 * Adds the stored userid and token to each outgoing OkHttp request body that is JSON or
 * URL-encoded form, then sends the rebuilt request on down the chain. JSON bodies are parsed and
 * the two keys put into the object, while form bodies get the two pairs appended after the
 * existing text. Both paths read the body text through BasicParamsInterceptorKt.bodyToString and
 * keep the original content type.
 */
package com.cyvoro.worker.network;

import org.json.JSONObject;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.LogUtils;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;

public final class BasicParamsInterceptor implements Interceptor {

    private final UserModel userModel;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        RequestBody requestBody = original.body();
        // Requests with no body or no content type, such as a plain GET, go out untouched.
        if (requestBody == null || requestBody.contentType() == null) {
            return chain.proceed(original);
        }

        // Only bodies whose content subtype contains "json" or "x-www-form-urlencoded" are
        // rewritten. Any other body is passed on as it was.
        if (requestBody.contentType().subtype().contains("json")) {
            requestBody = processApplicationJsonRequestBody(requestBody);
        } else if (requestBody.contentType().subtype().contains("x-www-form-urlencoded")) {
            requestBody = processFormDataRequestBody(requestBody);
        }
        // A null body here means the JSON could not be parsed, so the original request is sent as
        // it was.
        Request request = requestBody != null ? original.newBuilder().method(original.method(), requestBody).build() : original;

        return chain.proceed(request);
    }

    private  RequestBody processApplicationJsonRequestBody(RequestBody body) throws IOException{
        String content="";
        if (body!=null) {
            String body1 =BasicParamsInterceptorKt.bodyToString( body);
            if (body1!=null){
                content=body1;
            }

        }

        try {
            JSONObject json;
            json=new JSONObject(content);
            // put replaces any userid or token already present in the body.
            json.put("userid", this.userModel.getUserid());
            json.put("token", this.userModel.getToken());
           return RequestBody.Companion.create(json.toString(),body!=null?body.contentType():null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the text is not a JSON object, including an empty body.
        return  null;
    }

    private  RequestBody processFormDataRequestBody(RequestBody body) throws IOException{
        RequestBody requestBody = new FormBody.Builder().add("userid", this.userModel.getUserid()).add("token", this.userModel.getToken()).build();

        String oldBody= body!=null?BasicParamsInterceptorKt.bodyToString( body):"";
        // For an old body a=1 this gives a=1&userid=...&token=...; an empty body gets no leading
        // ampersand. Existing userid or token pairs are not removed, so duplicates can be sent.
        String newBody = oldBody + (oldBody.length()> 0?"&":"") + BasicParamsInterceptorKt.bodyToString(requestBody);
        return RequestBody.Companion.create(newBody,body!=null?body.contentType():null);
    }

    public final UserModel getUserModel() {
        return this.userModel;
    }

    public BasicParamsInterceptor() {
        // The model is read once here and then used for every request this interceptor handles.
        UserModel userModel = Network.getInstance().getUserModel();
        this.userModel= userModel;
        LogUtils.LOGD("BasicParamsInterceptor", "userModel=" + userModel);
    }

}
