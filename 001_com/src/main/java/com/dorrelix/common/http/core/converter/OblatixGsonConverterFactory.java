/*
 * Retrofit converter factory that turns each response body into the declared Java type through one
 * Gson instance with default settings; it supplies only the response-body converter.
 */
package com.dorrelix.common.http.core.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies as JSON with Gson.
 */
public class OblatixGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static OblatixGsonConverterFactory create() {
        return new OblatixGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type adapter is resolved once here and reused by every body that the returned
        // converter reads.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }
}
