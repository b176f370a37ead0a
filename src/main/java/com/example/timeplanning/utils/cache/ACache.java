package com.example.timeplanning.utils.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key-value cache kept as one file per key under the app's cache directory. Every caller
 * of {@link #get(Context)} gets the same cache, so one screen can read what another stored, e.g.
 * the icon the icon pages put under "icon".
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One instance per directory path, so every caller shares the instance whose synchronized
     * methods serialize file access.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Returns the cache kept in the app's cache directory.
     */
    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), DIR_NAME);
        // Lookup and insert happen under one lock, so two threads cannot create separate instances
        // for the same directory.
        synchronized (INSTANCES) {
            String path = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(path);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(path, cache);
            }
            return cache;
        }
    }

    /**
     * Stores value as text under key, replacing what was there.
     */
    public void put(String key, String value) {
        // A null value deletes the entry, so a later read returns null.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8));
    }

    /**
     * Stores value under key in Java serialized form, replacing what was there.
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A serialization failure throws before anything is written, leaving the earlier entry in
        // place.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot serialize value for " + key, e);
        }
        write(key, bytes.toByteArray());
    }

    /**
     * Returns the text stored under key by {@link #put(String, String)}, or null if there is none.
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * Returns the object stored under key by {@link #put(String, Serializable)}, or null if there
     * is none or it cannot be read back.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable or no longer loadable data reads as absent instead of throwing.
            return null;
        }
    }

    /**
     * Removes every stored value.
     */
    public synchronized void clear() {
        // listFiles returns null when the directory does not exist yet, meaning nothing has been
        // written.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private synchronized void remove(String key) {
        fileFor(key).delete();
    }

    private synchronized void write(String key, byte[] data) {
        // The directory is created lazily on the first write, and again if it has since been
        // removed.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IllegalStateException("Cannot create cache directory " + cacheDir);
        }
        // FileOutputStream truncates an existing file, so the new bytes fully replace the old
        // value.
        try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write cache entry " + key, e);
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileFor(key);
        // A missing file means no entry, so the result is null.
        if (!file.isFile()) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    /**
     * The key's UTF-8 bytes in hex make the file name, so any key maps to its own safe name.
     */
    private File fileFor(String key) {
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(UTF_8)) {
            // Masking gives 0 to 255, so each byte becomes exactly two hex digits. For example,
            // "icon" becomes "69636f6e".
            name.append(String.format("%02x", b & 0xff));
        }
        return new File(cacheDir, name.toString());
    }
}
