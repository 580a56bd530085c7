/*
 * Backs a delegated property with one key in the default MMKV store, picked by the constructor's
 * name rather than the property's own name. Long, String, Int, Boolean and Float values use the
 * typed getters and putters. Any other value is Java-serialized to a string. All reads, writes and
 * clears share one lazily obtained MMKV instance.
 */
package com.talnelin.steward.utils

import android.annotation.SuppressLint
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVDelegate<T>(val name: String, private val defaultValue: T) :
    ReadWriteProperty<Any, T> {
    /**
     * Fetched on first use; defaultMMKV must return non-null by then, or the !! throws.
     */
    private val mmkvLazy = lazy { MMKV.defaultMMKV()!! }
    private fun getMmkv() = mmkvLazy.value

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(name: String, default: T): T = with(getMmkv()) {
        // The runtime type of default picks the getter, so it must match the type that was stored.
        // For other types the serialized default is the fallback string, so a missing key gives
        // back a new object rebuilt from default.
        val res = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> deserialize<T>(getString(name, serialize(default)))
        }
        res as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun <T> putValue(name: String, value: T) = with(getMmkv().edit()) {
        // The when yields the editor returned by the put call, so the trailing apply() is the
        // editor's own apply.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, serialize(value))
        }
    }.apply()

    fun clearPreference() {
        getMmkv().edit().clear().apply()
    }

    fun clearPreference(key: String) {
        getMmkv().edit().remove(key).apply()
    }

    operator fun contains(key: String) = getMmkv().contains(key)

    val all: Map<String, *>
        get() = getMmkv().all

    @Throws(IOException::class)
    private fun <A> serialize(obj: A): String = ByteArrayOutputStream().use { ba ->
        ObjectOutputStream(ba).use {
            it.writeObject(obj)
            // ISO-8859-1 maps each byte 0–255 to one char, so deserialize can decode the chars and
            // restore the exact bytes.
            URLEncoder.encode(ba.toString("ISO-8859-1"), "UTF-8")
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(ClassNotFoundException::class, IOException::class)
    private fun <A> deserialize(str: String?): A = ObjectInputStream(
        ByteArrayInputStream(
            URLDecoder.decode(str, "UTF-8").toByteArray(charset("ISO-8859-1"))
        )
    ).use { it.readObject() as A }

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        getValue(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        putValue(name, value)
}
