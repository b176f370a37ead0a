/*
 * OkHttp interceptor that sets a Cookie header on every outgoing request. The value is the string
 * stored in shared preferences under the key "cooike".
 */
package com.zalrotia.adcommon.http.cookie;

import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *add cookie to the header
 */

public class AddCookiesInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        String cookieStr = (String) SharedPreferencesUtil.getParam("cooike","");
        // header() replaces any Cookie value already on the request, and an empty string is sent
        // if nothing is stored.
        Request request = chain.request().newBuilder()
                .header("Cookie", cookieStr)
                .build();
        return chain.proceed(request);
    }

}
