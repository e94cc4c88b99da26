package com.solmeza.transportation.util

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.solmeza.transportation.base.WzApplication

object MmkvUtil {

    /**
     * Read once when the object is first used; methods using `mmkv?.` do nothing or return null
     * while it is null, while `encode(key, Any?)` and the list methods fetch a fresh instance on
     * each call.
     */
    var mmkv: MMKV? = MMKV.o()


    fun initMmkv(context: Context) {
        WzApplication.application.filesDir.absolutePath
        MMKV.B(context)
    }

    fun initMmkv(context: Context, path: String) {
        // An empty path falls back to the single-argument overload.
        if (TextUtils.isEmpty(path)) {
            initMmkv(context)
            return
        }
        try {
            MMKV.C(context, path)
        } catch (e: Exception) {
            MMKV.C(context, path)
        }
    }

    /****************/
    /** 编码encode **/
    /** 解码decode **/
    /****************/
    fun jmMMKV(key: String) {
        MMKV.I("MyID", 1, key)
    }


    /**
     * Returns false for an empty key, a null value, a type not listed below, or any exception
     * during the write; true only after a listed branch completes.
     */
    fun encode(key: String, content: Any?): Boolean {
        if (TextUtils.isEmpty(key) || content == null) {
            return false
        }
        val mmkv = MMKV.o() ?: return false
        try {
            when (content) {
                is String -> mmkv.x(key, content)
                is Double -> mmkv.s(key, content)
                is Float -> mmkv.t(key, content)
                is Int -> mmkv.u(key, content)
                is Parcelable -> mmkv.w(key, content)
                is ByteArray -> mmkv.A(key, content)
                is Long -> mmkv.v(key, content)
                is Boolean -> mmkv.z(key, content)
                else -> return false
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * A null value is ignored, so an earlier entry under the key is kept.
     */
    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv?.w(key, t)
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.y(key, sets)
    }

    /*********/
    /** 删除 **/
    /*********/

    /**
     * 移除某个key。
     */
    fun removeKey(key: String) {
        mmkv?.J(key)
    }

    /**
     * 全部移除。
     */
    fun clearAll() {
        mmkv?.clearAll()
    }

    /*********/
    /** 查询 **/
    /*********/
    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.m(key, emptySet())
    }

    fun decodeString(key: String): String? {
        return mmkv?.l(key, "")
    }


    /**
     * If mmkv is null, this and decodeBooleanTrue both return false.
     */
    fun decodeBoolean(key: String): Boolean {
        return mmkv?.c(key, false) ?: false
    }

    fun decodeBooleanTrue(key: String): Boolean {
        return mmkv?.c(key, true) ?: false
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.f(key, 0.0)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.g(key, 0f)
    }

    fun decodeInt(key: String): Int? {
        return mmkv?.h(key, 0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.i(key, 0L)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.j(key, tClass)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.d(key)
    }

    /**
     * Stores the count under name + "size" and each element as JSON under name + index; for
     * example, name "h" with 3 items gives "hsize" = 3 and keys "h0" to "h2".
     */
    fun <T> setMutableList(name: String, list: MutableList<T>?): Boolean? {
        val mmkv = MMKV.o()
        if (list == null || list.size == 0) {
            mmkv.putInt(name + "size", 0)
            val size = mmkv.getInt(name + "size", 0)
            for (i in 0 until size) {
                if (mmkv.getString(name + i, null) != null) {
                    mmkv.remove(name + i)
                }
            }
        } else {

            // Removes one element from the caller's list itself, so 101 items become 100 before
            // they are saved.
            if (list.size > 100) {
                list.removeAt(0)
            }
            mmkv.putInt(name + "size", list.size)

            for (i in 0 until list.size) {
                mmkv.remove(name + i)
                mmkv.remove(Gson().toJson(list[i]))
                mmkv.putString(name + i, Gson().toJson(list[i]))
            }
        }
        // Returns the result of commit, never null.
        return mmkv.commit()
    }

    /**
     * Entries that are missing or fail to parse are skipped, so the result can be shorter than the
     * stored size. It is never null.
     */
    fun <T> getMutableList(name: String, bean: Class<T>): List<T>? {
        val mmkv = MMKV.o()
        val list = ArrayList<T>()
        val size = mmkv.getInt(name + "size", 0)

        for (i in 0 until size) {
            if (mmkv.getString(name + i, null) != null) {
                try {
                    list.add(Gson().fromJson(mmkv.getString(name + i, null), bean))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return list
    }
}
