/*
 * A lazily made singleton runs each queued request on one worker thread, so requests go out one at
 * a time in the order added. The worker deletes the request's cache file, sends a GET or, when
 * there is a post body, a form-encoded POST, reads the whole reply, writes the body to the cache
 * file only on 200, and hands the result code and the request's response info to the callback.
 */
package com.obletec.sdk.httpservice.http;

import android.os.Bundle;

import com.obletec.sdk.httpservice.aidl.ICallBack;
import com.obletec.sdk.presenter.nativerequest.NativeRequest;
import com.obletec.sdk.util.NLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求队列：按顺序在后台线程发送请求，把应答正文写入请求的缓存文件，再以结果码回调。
 * 结果码 "0" 表示成功，其他为HTTP状态码或 "-1"（网络错误）。
 */
public class HttpMessageQueue {
    private static HttpMessageQueue sInstance;
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();

    public static synchronized HttpMessageQueue Instance() {
        if (sInstance == null) {
            sInstance = new HttpMessageQueue();
        }
        return sInstance;
    }

    public void addMsgToQueue(final NativeRequest req, final ICallBack callback) {
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                callback.transferResponse(execute(req), null, req.getResponseInfo());
            }
        });
    }

    private String execute(NativeRequest req) {
        File cache = new File(req.getCacheFilePath());
        // Deleting first means a failed or non-200 request leaves no stale body behind for the
        // caller to read.
        cache.delete();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(req.getUrl()).openConnection();
            conn.setConnectTimeout(12000);
            conn.setReadTimeout(12000);
            // A null body means GET, the default method; any body, even an empty one, makes it a
            // POST.
            String body = req.getPostBody();
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            // Statuses of 400 and up reply through the error stream, which can be null; the body
            // is drained either way before the status check.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    data.write(buf, 0, n);
                }
                in.close();
            }
            // Other success codes, such as 204 or 206, are also returned as their number rather
            // than "0".
            if (status != HttpURLConnection.HTTP_OK) {
                return String.valueOf(status);
            }
            FileOutputStream out = new FileOutputStream(cache);
            out.write(data.toByteArray());
            out.close();
            return "0";
        } catch (Exception e) {
            NLog.e("HttpMessageQueue", req.getClass().getSimpleName() + " failed: " + e);
            return "-1";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
