/*
 * Caches byte arrays by string key on two levels: a write goes to a HashMap and to a file named
 * after the key's SHA-256 hex digest, and a read tries the map first, then the file, copying a
 * file hit back into the map. Both public methods are synchronized on the instance, so the map and
 * the files are used by one thread at a time.
 */
package com.dalsatra.networklibrary.caching;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the bytes in memory and in files under the app's cache directory, one file per key
 * (named by the key's SHA-256), so that they outlive the process.
 */
public class BasicCaching implements CachingSystem {

    /**
     * Subdirectory name under Context.getCacheDir().
     */
    private static final String DIRECTORY = "smartcall_cache";

    private final Map<String, byte[]> memory = new HashMap<>();
    private final File directory;

    private BasicCaching(File directory) {
        this.directory = directory;
    }

    /**
     * The only way to get an instance; the Context is used just to find the cache directory.
     */
    public static BasicCaching fromCtx(Context context) {
        return new BasicCaching(new File(context.getCacheDir(), DIRECTORY));
    }

    @Override
    public synchronized <T> void addInCache(String key, byte[] data) {
        // The memory entry is set before the disk write, so a write that fails still leaves this
        // key served from memory for the life of this instance.
        memory.put(key, data);
        File file = file(key);
        // Data goes to a .tmp file first and reaches the final name only through the rename; on a
        // write or rename failure the tmp file is deleted.
        File tmp = new File(directory, file.getName() + ".tmp");
        // mkdirs runs on every write, so a cache directory removed in the meantime is created
        // again.
        directory.mkdirs();
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    @Override
    public synchronized <T> byte[] getFromCache(String key) {
        byte[] data = memory.get(key);
        if (data != null) {
            return data;
        }
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        // The array is sized from the file length, and the loop below keeps reading until it is
        // full, because a single read may return fewer bytes.
        data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // A file that ends before its reported length counts as a miss.
                if (n < 0) {
                    return null;
                }
                read += n;
            }
        } catch (IOException e) {
            return null;
        }
        memory.put(key, data);
        return data;
    }

    private File file(String key) {
        try {
            // The digest gives a 64-character hex name whatever the key holds, newlines and
            // slashes included; for example, each byte 0x0a becomes the two characters 0a.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(Charset.forName("UTF-8")));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so this branch is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }
}
