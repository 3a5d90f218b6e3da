/*
 * Runs a local HTTP server on port 9090, the port that AudioPlayer builds its segment URLs on. It
 * also keeps a map from segment key to URL for the current segment set.
 */
package com.evlerio.reader.domain.audio;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.evlerio.reader.common.http.HttpServer;
import com.evlerio.reader.domain.document.DocAnnotation;

import org.apache.http.protocol.HttpRequestHandlerRegistry;

/**
 * 作用:音频代理
 * 功能:开启,停止;缓存
 *
 * */
public class AudioProxy {
    protected HttpServer server;
    private long cacheKey = -1L;
    private boolean started = false;
    /**
     * Segment key to the URL from DocAnnotation.getUrl; within one cacheKey the first URL stored
     * for a key is kept.
     */
    Map urlCache = new HashMap();

    /**
     * 开启音频代理
     */
    public void start() {
        if (!this.started) {
            this.started = true;
            // A new server object is made on each start after a stop; the older one is not reused.
            this.server = new HttpServer(9090);
            HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
            // The "*" pattern sends every request path to the same handler, which gets this proxy.
            registry.register("*", new AudioRequestHandler(this));
            this.server.start(Executors.newScheduledThreadPool(5), null, null, null, registry, null, null);
        }
    }

    /**
     * 停止音频代理
     */
    public void stop() {
        if (this.started) {
            this.started = false;
        }

        if (server != null){
            this.server.stop();
        }

        this.cacheKey = -1L;
        this.urlCache.clear();
    }

    /**
     * 如果cacheKey不相同,先清空urlCache;再把尚未缓存的条目填入urlCache
     * */
    public void cacheSegments(DocAnnotation[] aItems, long aKey) {
        if (this.cacheKey != aKey) {
            this.cacheKey = aKey;
            this.urlCache.clear();
        }

        DocAnnotation[] items = aItems;
        int itemCount = aItems.length;

        for (int index = 0; index < itemCount; ++index) {
            DocAnnotation item = items[index];
            // Duplicate keys are skipped, so a later item with the same key does not overwrite the
            // stored URL.
            if (!this.urlCache.containsKey(item.getKey())) {
                this.urlCache.put(item.getKey(), item.getUrl());
            }
        }

    }


    private static AudioProxy instance;

    /**
     * Lazily creates the single proxy on first use.
     */
    public static AudioProxy getInstance() {
        if (AudioProxy.instance == null) {
            AudioProxy.instance = new AudioProxy();
        }
        return AudioProxy.instance;
    }
}
