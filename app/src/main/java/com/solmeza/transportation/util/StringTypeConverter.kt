/*
 * Lets Room keep a list of nullable strings in one column by turning it into Gson JSON text and
 * back, with Room choosing the annotated method by its parameter and return types.
 */
package com.solmeza.transportation.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

class StringTypeConverter {
    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<String?>?): String? {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObjectList(data: String? = ""): List<String?>? {
        // A null column reads back as an empty list.
        if (data == null) {
            return Collections.emptyList()
        }
        val listType: Type =
            object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson(data, listType)
    }
}
