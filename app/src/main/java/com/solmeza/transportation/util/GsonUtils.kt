/*
 * Holds one lazily created Gson and wraps it to convert between JSON strings and beans, lists or
 * maps. Each helper reads the shared instance through gson, whose getter creates it on first
 * access.
 */
package com.solmeza.transportation.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

object GsonUtils {
    private var gsonInstance: Gson? = null
        get() {
            if (field == null)
                field = Gson()
            return field
        }
        private set

    val gson: Gson?
        get() = gsonInstance

    /**
     * json转bean
     */
    fun <T> toBean(gsonString: String?, cls: Class<T>?): T? {
        var t: T? = null
        gson?.let {
            t = it.fromJson(gsonString, cls)
        }
        return t
    }

    /**
     * JSON转List<bean>
     */
    fun <T> toList(json: String?, cls: Class<T>?): List<T>? {
        val list: MutableList<T> = ArrayList<T>()
        // Parses the whole string as a tree and requires a top-level array, so "[{..},{..}]" gives
        // two beans and a non-array input throws from asJsonArray; elements that deserialize to
        // null are skipped.
        val array = JsonParser().parse(json).asJsonArray
        for (elem in array) {
            gson?.fromJson(elem, cls)?.let {
                list.add(
                    it
                )
            }
        }
        return list
    }

    /**
     * json to List<Map<String, T>>
     */
    fun <T> toListMaps(gsonString: String?): List<Map<String, T>>? {
        var maps: List<Map<String, T>>? = null
        gson?.let {
            // The anonymous TypeToken subclass captures the parameterized list-of-maps type so
            // Gson can build nested collections.
            maps = it.fromJson(gsonString, object : TypeToken<List<Map<String, T>>>() {

            }.type)
        }
        return maps
    }

    /**
     * json转maps
     */

    fun <T> toMaps(gsonString: String?): Map<String, T>? {
        var maps: Map<String, T>? = null
        gson?.let {
            maps = it.fromJson(gsonString, object : TypeToken<Map<String, T>>() {

            }.type)
        }
        return maps
    }


    /**
     * bean转json
     */
    fun toString(obj: Any?): String? {
        var gsonString: String? = null
        gson?.let {
            // Uses Gson's default settings, so a null obj becomes the string "null".
            gsonString = it.toJson(obj)
        }
        return gsonString
    }
}
