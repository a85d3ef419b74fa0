/*
 * Retrofit call adapter factory that turns the Call behind every API method declared to return
 * OblatixCall<T> into an OblatixCall wrapping it, while Retrofit still decodes the body as T.
 */
package com.dorrelix.common.http.core.adapter.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit API methods return OblatixCall&lt;T&gt;, wrapping the Retrofit call.
 */
public class OblatixCallAdapterFactory extends CallAdapter.Factory {

    public static final OblatixCallAdapterFactory INSTANCE = new OblatixCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // asks the next registered factory.
        if (getRawType(returnType) != OblatixCall.class) {
            return null;
        }
        // The first type argument becomes the body type; for OblatixCall<BaseRespV3>, bodies are
        // converted to BaseRespV3.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, OblatixCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public OblatixCall<Object> adapt(Call<Object> call) {
                return new OblatixCall<>(call);
            }
        };
    }
}
