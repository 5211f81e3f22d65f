/*
 * Declares a byte-array cache whose entries are stored and fetched by string key.
 */
package com.dalsatra.networklibrary.caching;

public interface CachingSystem {

    <T> void addInCache(String key, byte[] data);

    <T> byte[] getFromCache(String key);
}
