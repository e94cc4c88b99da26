/*
 * Parses JSON with Gson, either through a shared plain instance or through a per-call configured
 * one. The configured one reads a CommonJsBean whose type argument is chosen at run time.
 * parameterizedType builds the generic type Gson needs for that, since a Class object alone cannot
 * carry a type argument.
 */
package com.solmeza.transportation.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.solmeza.transportation.webview.bean.CommonJsBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


public class JsonUtils {

    public static Gson gson;

    public static CommonJsBean parseCommonJsBean(String json, Class commonClass){
        // A fresh builder and Gson are made on every call. The date format, special float handling
        // and exclusion strategies apply only here, not to getGson.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeSpecialFloatingPointValues()
                .addSerializationExclusionStrategy(new ClassFieldExclusionStrategy())
                .addSerializationExclusionStrategy(new ExclusionStrategy() { //跳过@Expose(serialize = false)的字段
                    @Override
                    public boolean shouldSkipClass(Class<?> arg0) {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        Expose ann = f.getAnnotation(Expose.class);
                        // Skips only fields that carry @Expose with serialize set to false, so
                        // fields without the annotation are still written.
                        return ann != null && !ann.serialize();
                    }
                })
                .addDeserializationExclusionStrategy(new ExclusionStrategy() { //跳过@Expose(deserialize = false)的字段
                    @Override
                    public boolean shouldSkipClass(Class<?> arg0) {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        Expose ann = f.getAnnotation(Expose.class);
                        return ann != null && !ann.deserialize();
                    }
                });

        //构造CommonJsBean<commonClass>类型
        ParameterizedType type = parameterizedType(CommonJsBean.class, commonClass);
        Gson gson = gsonBuilder.create();

        // With commonClass User, for example, Gson reads the JSON as CommonJsBean<User> rather
        // than with an unresolved type argument.
        return gson.fromJson(json, type);
    }

    public static Gson getGson() {
        // Created lazily without locking, and shared by fromJson, which therefore uses none of the
        // settings above.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        return getGson().fromJson(jsonString, clazz);
    }

    public static ParameterizedType parameterizedType(final Class rawType, final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }
        };
    }
}
