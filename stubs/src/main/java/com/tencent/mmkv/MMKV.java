/*
 * This MMKV is a HashMap written whole with Java object serialization to a ".tmp" file and then
 * renamed over the store's file after every change, so its files are not in the library's own
 * native format and neither can read the other's.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose store is native code. Each instance keeps
 * its key-value pairs in memory and writes them to one file under the root directory (by default
 * the app's files dir + "/mmkv") after each change, so the values survive a restart. Only the
 * members the app calls.
 */
public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values;

    private MMKV(File file) {
        this.file = file;
        this.values = load(file);
    }

    public static String initialize(Context context) {
        return initialize(context, context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    /** Like a new process: instances are read again from their files. */
    public static String initialize(Context context, String root) {
        synchronized (instances) {
            new File(root).mkdirs();
            rootDir = root;
            instances.clear();
        }
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", 1, null);
    }

    /** mode and cryptKey are accepted; the stand-in neither shares across processes nor encrypts. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> load(File file) {
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (HashMap<String, Object>) in.readObject();
            } catch (Exception ignored) {
                // an unreadable file starts empty, as a corrupted store would be discarded
            }
        }
        return new HashMap<>();
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private synchronized boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(values);
        } catch (Exception e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The library keeps a Parcelable as its marshalled bytes, so decodeBytes on that key
            // returns them there, but here they are wrapped in ParcelBytes and decodeBytes returns
            // null for that key.
            return put(key, new ParcelBytes(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }

    public byte[] decodeBytes(String key) {
        byte[] v = get(key, byte[].class, null);
        return v == null ? null : v.clone();
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> v = get(key, HashSet.class, null);
        return v == null ? defaultValue : new HashSet<>(v);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        ParcelBytes bytes = get(key, ParcelBytes.class, null);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes.data, 0, bytes.data.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // SharedPreferences-style calls (MMKV implements SharedPreferences and its Editor).
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    /**
     * Unlike the library's MMKV, this class implements neither SharedPreferences nor its Editor,
     * so these calls return MMKV and an instance can't be passed where those interfaces are
     * expected.
     */
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV remove(String key) { removeValueForKey(key); return this; }
    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }
    public String getString(String key, String defaultValue) { return decodeString(key, defaultValue); }

    /** Every change is already written; true when the file holds the current values. */
    public synchronized boolean commit() { return save(); }

    /** A Parcelable's bytes, kept apart from a plain byte array. */
    private static final class ParcelBytes implements java.io.Serializable {
        final byte[] data;

        ParcelBytes(byte[] data) {
            this.data = data;
        }
    }
}
