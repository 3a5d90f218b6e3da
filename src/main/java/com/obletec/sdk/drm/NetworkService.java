/*
 * Performs a blocking HTTP GET for a Request and hands the outcome to the request's handler as a
 * Response. It adds fixed and per-request headers to one shared header map and runs the request.
 * It then gathers the result code, HTTP status, the RegCode and RspDigest headers, and a body of
 * Content-Length bytes. Network failures don't throw: they set status 2, or 11 on a socket
 * timeout, and the handler runs on the calling thread before sendRequest returns.
 */
package com.obletec.sdk.drm;

import com.obletec.sdk.drm.model.Request;
import com.obletec.sdk.drm.model.Response;
import com.obletec.sdk.httpservice.http.connect.CM_HttpConnectFactory;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation$CM_HttpRequestType;
import com.obletec.sdk.util.BPlusCApp;
import com.obletec.sdk.util.NLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class NetworkService {
	private static NetworkService networkService = null;
	private ICM_HttpConnectOperation mIConnOP = null;
	/**
	 * Shared across calls and never cleared, so headers from one request stay for later ones
	 * unless overwritten.
	 */
	private Map mHttpHeaders = null;

	public static NetworkService getInstance() {
		if (null == networkService) {
			networkService = new NetworkService();
		}

		return networkService;
	}

	private NetworkService() {
		mIConnOP = CM_HttpConnectFactory.createNetworkConnectOperation(0, null);
		mHttpHeaders = new HashMap();
	}

	public void sendRequest(Request request) {
		// 12 seconds apply to both the connect and the socket timeout.
		int connectTimeout = 12000;
		mIConnOP.setConnectTimeout(connectTimeout);
		mIConnOP.setSocketTimeout(connectTimeout);
		String url = "http://" + request.url;
		mHttpHeaders.put("Accept", "*/*");
		mHttpHeaders.put("User-Agent", "Mozilla/4.0");
		mHttpHeaders.put("Version", BPlusCApp.getClientVersion());
		mHttpHeaders.put("user-id", DRMService.USER_ID);

		// headInfo holds name/value pairs
		for (int i = 0; i < request.headInfo.length; i += 2) {
			// Pairs are read two at a time; an odd-length array throws here, outside the try.
			mHttpHeaders.put(request.headInfo[i], request.headInfo[i + 1]);
		}

		byte[] data = null;
		Response response = new Response();
		// Status 1 means the request ran without an exception; observers treat 2 as a network
		// failure and 11 as a timeout.
		int status = 1;
		try {
			mIConnOP.addHeaders(mHttpHeaders);
			mIConnOP.executeRequest(url,
					ICM_HttpConnectOperation$CM_HttpRequestType.HTTP_GET,
					true);

		} catch (Exception e2) {
			NLog.e("DrmNetworkService", "sendGetRequest failed error is "
					+ e2.toString());

			if (e2 instanceof SocketTimeoutException) {
				status = 11;
			} else {
				status = 2;
			}
		}
		
		// The defaults remain when the header or code can't be read: "0" as the result code and -1
		// as the HTTP status.
		String resultcode = "0";
		try {
			resultcode = mIConnOP.getResponseHeader("result-code");
		} catch (Exception e) {
			
		}
		int responseCode = -1;
		try {
			responseCode = mIConnOP.getResponseCodeToInt();
		} catch (Exception e2) {
			
		}
		
		String[] backHeads = new String[2];
		try{
			backHeads[0] = mIConnOP.getResponseHeader("RegCode");
			backHeads[1] = mIConnOP.getResponseHeader("RspDigest");
		} catch (Exception e) {
			backHeads[0] = null;
			backHeads[1] = null;
		}
		
		InputStream input = mIConnOP.getResponseEntityStream();
		try {
			// The body is read as exactly Content-Length bytes in chunks of up to 4096, so 10000
			// bytes take reads of 4096, 4096 and 1808. A missing or non-numeric header, or a
			// length outside 0 to Integer.MAX_VALUE, ends in the catch with null data and code -1.
			long len = Long.parseLong(mIConnOP.getResponseHeader("Content-Length"));
			if (len < 0 || len > Integer.MAX_VALUE) {
				throw new IOException("invalid Content-Length: " + len);
			}
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			long remaining = len;
			while (remaining > 0) {
				int n = input.read(chunk, 0, (int) Math.min(chunk.length, remaining));
				// An early end of stream keeps the bytes read so far instead of failing.
				if (n == -1) {
					break;
				}
				content.write(chunk, 0, n);
				remaining -= n;
			}
			data = content.toByteArray();
		} catch (Exception e1) {
			NLog.e("DrmNetworkService", "getContent error is " + e1.toString());
			data = null;
			responseCode = -1;
		}
		
		if(data != null){
			NLog.v("DrmNetworkService", "data begin "+data.length);
		}
		
		NLog.v("DrmNetworkService", "resultcode : "+resultcode);
		NLog.v("DrmNetworkService", "responseCode : "+responseCode);
		NLog.v("DrmNetworkService", "RegCode received : "+(backHeads[0] != null));
		NLog.v("DrmNetworkService", "RspDigest : "+backHeads[1]);
		

		try {
			response.data = data;
			response.httpResponseCode = responseCode;
			response.sign = request.sign;
			response.status = status;
			response.resultcode = resultcode;
			response.backHeads = backHeads;

			// The handler runs synchronously, so the service that issued the request has stored
			// its result by the time sendRequest returns.
			request.httpHandler.response(response);
		} catch (Exception e) {
			NLog.e("DrmNetworkService", "fill respone error : "
					+ e.toString());
		} finally {
			// The entity stream is closed after the handler runs, whether or not the handler
			// threw.
			if (null != input) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
