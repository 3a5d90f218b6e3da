/*
 * Wraps one Apache DefaultHttpClient to send one GET or POST at a time and keeps the last response
 * for later reads. Callers first store headers, a POST body and timeouts through the setters, then
 * call sendRequest. sendRequest builds a fresh HttpGet or HttpPost, applies the timeouts and
 * headers, attaches the body for POST and runs a loop of up to three attempts. The response stays
 * in mHttpResponse until the next sendRequest clears it, and the getters read the status code,
 * headers and body stream from it. Headers, body, host and port are cleared after every send,
 * while the timeouts carry over.
 */
package com.obletec.sdk.httpservice.http.connect;

import android.net.Uri;

import com.obletec.sdk.httpservice.http.HttpUtils;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation$CM_HttpRequestType;
import com.obletec.sdk.httpservice.http.iinterface.ICM_HttpConnectOperation$CM_PostEntityType;
import com.obletec.sdk.httpservice.netstate.CM_ProxyType;
import com.obletec.sdk.httpservice.netstate.NetState;
import com.obletec.sdk.util.NLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 请求管理类：主要负责构建请求、执行请求、获取响应
 *
 */
public class CM_ClientManager
{
    //默认的连接及读取超时时间(毫秒)
    private static final int                      DEFAULT_OPERATION_TIMEOUT                                   = 12000;

    //请求失败时的最大发送次数
    private static final int                      HTTP_REQUEST_FAIL_MAXTIME                                   = 3;

    //请求相关内容
    private Uri                                   mRequestUri;

    /**
     * A single client serves every request of this manager; initHttpParams gives it a new
     * parameter set before each send.
     */
    private DefaultHttpClient                     mHttpClient;

    /**
     * Holds the response of the latest successful execute. sendRequest nulls it first, so after a
     * failed send the getters see no response: code 0, a null stream and null headers.
     */
    private HttpResponse                          mHttpResponse;

    /**
     * Built by initHTTPHost from the held host and port, or from the gateway address in HttpUtils
     * on port 80 when no host is held.
     */
    private HttpHost                              mHttpHost;

    /**
     * The current GET, created anew by sendRequest. setHeaders writes into it, so headers can only
     * be added once it exists.
     */
    private HttpGet                               mHttpGet;

    /**
     * The current POST, created anew by sendRequest. Both setHeaders and addHttpEntity write into
     * it, so it must exist before they run.
     */
    private HttpPost                              mHttpPost;

    //请求类型
    private ICM_HttpConnectOperation$CM_HttpRequestType mRequestType;

    //是否需要增加公用头域
    private boolean                               mGeneralHeaders;

    //代理类型
    private CM_ProxyType                          mProxyType;

    //提交数据实体
    private Object                                mPostData;

    private ICM_HttpConnectOperation$CM_PostEntityType  mPostEntityType;

    //附加自定义头域
    private Map                                   mHeaderMap;

    //端口
    private int                                   mPort;

    //主机
    private String                                mHost;

    //全局HTTP请求参数
    private HttpParams                            mHttpParams;

    //连接超时时间
    private int                                   mConnectTimeout                                             = 0;

    //读取超时时间
    private int                                   mSocketTimeout                                              = 0;

    public CM_ClientManager()
    {
        mHttpClient = new DefaultHttpClient();
    }

    /**
     * 设置请求的头域
     *
     * @param props header键值
     */
    public void addAttachementHeaders( Map props )
    {
        // Keeps the caller's map reference and reads it at send time. releaseLocalVariable drops
        // it after each request, so headers must be supplied again before every send.
        this.mHeaderMap = props;
    }

    /**
     * 增加GET请求相关的头域键值
     */
    private void addGetRequestHeaders()
    {

        //为mHttpGet添加header键值对
        if (mHeaderMap != null) {
            setHeaders(mHeaderMap);
        }

    }

    /**
     * 增加POST请求相关的头域键值
     */
    private void addPostRequestHeaders()
    {
        //为mHttpPost添加header键值对
        if (mHeaderMap != null) {
            setHeaders(mHeaderMap);
        }
    }

    /**
     * <br>功能简述: 增加POST请求的数据实体，以字节数组实体的形式提交mPostData的字符串内容
     * <br>功能详细描述:
     * <br>注意:
     */
    private void addHttpEntity()
    {

        //增加数据实体
        if (mPostData != null) {

            NLog.e("CM_ClientManager", mPostData.toString());
            // The body is the toString() of whatever object was given, encoded with the platform
            // default charset. For example, the String "a=1" becomes the three bytes of that text.
            byte[] bodyPart = mPostData.toString().getBytes();

            //构造输出流，把内容输出给服务端
            ByteArrayEntity be = new ByteArrayEntity(bodyPart);
            // Setting the entity replaces any earlier one on mHttpPost, which is how a retry sends
            // the body again from a new ByteArrayEntity.
            mHttpPost.setEntity(be);

        }
    }

    //初始化HTTP请求地址
    private void initHTTPHost()
    {
        // releaseLocalVariable resets the host to null and the port to 0 after each request, so
        // without a held host the target falls back to the gateway IP on port 80.
        if (mHost == null) {
            mHttpHost = new HttpHost(HttpUtils.getmWapGatewayIP(), 80);

        }
        else {
            mHttpHost = new HttpHost(mHost, mPort);
        }

    }

    //初始化头域
    private void initHttpHeader()
    {
        // Only GET and POST receive the custom headers. setHeaders picks the target request from
        // mRequestType, so sendRequest must set the type and create the request before this runs.
        switch (mRequestType) {
            case HTTP_GET:
                addGetRequestHeaders();
                break;
            case HTTP_POST:
                addPostRequestHeaders();
                break;
            default:
                break;
        }
    }

    //初始化http参数：
    /**
     * <br>功能简述:设置并初始化http的一些参数，比如连接超时时间，读取超时时间
     * <br>功能详细描述:
     * <br>注意:
     */
    private void initHttpParams()
    {
        // A new parameter set is built on every send, so a timeout changed between requests takes
        // effect on the next sendRequest.
        mHttpParams = new BasicHttpParams();

        //设置连接超时时间
        if (mConnectTimeout != 0) {
            // Zero means unset. For example, setConnectTimeout(5000) gives 5000 ms, while never
            // calling it gives DEFAULT_OPERATION_TIMEOUT of 12000 ms; the socket timeout below
            // follows the same rule.
            HttpConnectionParams.setConnectionTimeout(mHttpParams, mConnectTimeout);
        }
        else {

            //默认的连接超时时间(客户端尝试连接一个服务器时拥有的超时限制)
            HttpConnectionParams.setConnectionTimeout(mHttpParams, DEFAULT_OPERATION_TIMEOUT);
        }

        //设置读取数据时超时时间 (客户端连接服务器后，等待服务器响应的超时限制)
        if (mSocketTimeout != 0) {
            HttpConnectionParams.setSoTimeout(mHttpParams, mSocketTimeout);
        }
        else {
            HttpConnectionParams.setSoTimeout(mHttpParams, DEFAULT_OPERATION_TIMEOUT);
        }

        //将参数装载入httpclient内
        mHttpClient.setParams(mHttpParams);
    }

    /**
     * Logs the method, URI, every header and the protocol version. From the request parameters it
     * also logs the default proxy and local address, printing "none" for either one that is
     * absent.
     */
    public static void printRequest( String TAG, HttpRequest request )
    {

        NLog.i(TAG, "Print Reques " + "###");
        //Request Line
        NLog.i(TAG, "Print Reques " + "RequestLine_Method : " + request.getRequestLine().getMethod());
        NLog.i(TAG, "Print Reques " + "RequestLine_Uri : " + request.getRequestLine().getUri());

        // Headers
        Header[] hs = request.getAllHeaders();
        for (Header h : hs) {
            NLog.i(TAG, "Print Reques " + "header Name : " + h.getName() + " : " + h.getValue());
        }
        //ProtocolVersion
        NLog.i(TAG, "Print Reques " + "ProtocolVersion : " + request.getProtocolVersion());
        //Params
        HttpParams p = request.getParams();
        if (p != null) {

            HttpHost hostObj = (HttpHost) p.getParameter(ConnRoutePNames.DEFAULT_PROXY);
            InetAddress loc = ConnRouteParams.getLocalAddress(p);
            NLog.i(TAG, "Print Reques " + "http.route.default-proxy : " + (hostObj == null ? "none" : hostObj.toHostString()));
            NLog.i(TAG, "Print Reques " + "http.route.local-address : " + (loc == null ? "none" : loc.toString()));
        }
        NLog.i(TAG, "###");
    }

    /**
     * Logs headers, protocol version, route parameters and status line at warning level. An
     * exception while reading them is caught and logged here, so it does not reach the send loop.
     */
    public static void printResponse( String TAG, HttpResponse response )
    {
        NLog.w(TAG, "Print response " + "###");
        try {
            // Headers
            Header[] hs = response.getAllHeaders();
            for (Header h : hs) {
                NLog.w(TAG, "Print response " + "header Name : " + h.getName() + " : " + h.getValue());
            }

            //ProtocolVersion
            NLog.w(TAG, "Print response " + "ProtocolVersion : " + response.getProtocolVersion());
            //Params
            HttpParams p = response.getParams();
            if (p != null) {
                HttpHost hostObj = (HttpHost) p.getParameter(ConnRoutePNames.DEFAULT_PROXY);
                InetAddress loc = ConnRouteParams.getLocalAddress(p);
                NLog.w(TAG, "Print response " + "http.route.default-proxy : " + (hostObj == null ? "none" : hostObj.toHostString()));
                NLog.w(TAG, "Print response " + "http.route.local-address : " + (loc == null ? "none" : loc.toString()));
            }
            //StatusLine
            NLog.w(TAG, "Print response " + "StatusLine : " + response.getStatusLine().toString());
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(TAG, "Print response " + "error.");
        }
        NLog.w(TAG, "###");
    }

    /**
     * Each ClientProtocolException, IOException or NullPointerException counts as one failure,
     * waits 6 seconds and tries again, up to three failures in all. Trace: three failures give
     * counts 1, 2 and 3 with a sleep after each, and the loop stops because 3 < 3 is false. One
     * failure followed by a success returns true after a single wait.
     */
    public boolean sendGetRequest()
    {
        boolean sendResult = false;

        //初始化请求参数和头域
        initHttpParams();
        initHttpHeader();
        boolean httpError = false;//http请求错误
        //http协议错误重试次数
        int httpErrorCount = 0;
        do {
            try {
                if (httpErrorCount != 0) {
                    // Clears the flag from the previous failed attempt, so a success or an
                    // UnknownHostException on this attempt ends the loop.
                    httpError = false;
                }

                // 执行Get请求
                if (mHttpGet == null) {
                    NLog.d("CM_ClientManager", "mHttpGet is NULL " + Thread.currentThread().getName());
                }
                NLog.d("CM_ClientManager", "Send Request of the thread is " + Thread.currentThread().getName());
                printRequest("newnet", mHttpGet);
                // sendResult only becomes true when execute returns without an exception, so true
                // means a response arrived, whatever its status code.
                mHttpResponse = mHttpClient.execute(mHttpGet);
                sendResult = true;//发送请求成功
                printResponse("newnet", mHttpResponse);
            } catch (UnknownHostException e) {
                // This catch comes before IOException, of which it is a subtype. A failed host
                // lookup is therefore not counted, httpError stays false and the loop ends with no
                // retry.
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                NLog.e("CM_ClientManager", "sendGetRequest method exception message is " + e.toString());
                httpError = true;
                httpErrorCount++;
            } catch (IOException e) {
                e.printStackTrace();
                NLog.e("CM_ClientManager", "sendGetRequest method exception message is " + e.toString());
                httpError = true;
                httpErrorCount++;
            } catch (NullPointerException nullExp) {
                // A null request or response, as when printRequest is given a null mHttpGet,
                // counts as a retryable failure like an I/O error.
                nullExp.printStackTrace();
                httpError = true;
                httpErrorCount++;
            }

            //产生网络错误后，等待6秒钟再重新发送
            if (httpError) {
                try {
                    // The wait also follows the last failed attempt, so three failures spend 18
                    // seconds in sleep before returning false.
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            //发生网络错误且请求次数小于3次时，重试
        } while (httpError && httpErrorCount < HTTP_REQUEST_FAIL_MAXTIME);

        return sendResult;
    }

    /**
     * Follows the same attempt and wait rules as sendGetRequest. In addition, the body is attached
     * before the first attempt and attached again before every retry.
     */
    public boolean sendPostRequest()
    {
        boolean sendResult = false;

        //初始化请求参数、头域和数据实体
        initHttpParams();
        initHttpHeader();
        addHttpEntity();

        boolean httpError = false;//http请求错误
        boolean needReAddEntity = false;
        //http协议错误重试次数
        int httpErrorCount = 0;

        do {
            try {
                if (httpErrorCount != 0) {
                    httpError = false;
                }

                //重试前重新设置数据实体
                if (needReAddEntity) {
                    // A new ByteArrayEntity is built from mPostData before the retry, replacing
                    // the one used by the failed attempt.
                    addHttpEntity();
                    needReAddEntity = false;
                }

                printRequest("newnet", mHttpPost);

                mHttpResponse = mHttpClient.execute(mHttpPost);
                sendResult = true;//发送请求成功
                printResponse("newnet", mHttpResponse);
                NLog.e("CM_ClientManager", "send request success");
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                NLog.e("CM_ClientManager", "sendPostRequest method exception message is " + e.toString());
                httpError = true;
                needReAddEntity = true;
                httpErrorCount++;
            } catch (IOException e) {
                e.printStackTrace();
                NLog.e("CM_ClientManager", "sendPostRequest method exception message is " + e.toString());
                httpError = true;
                needReAddEntity = true;
                httpErrorCount++;
            } catch (NullPointerException nullExp) {
                nullExp.printStackTrace();
                httpError = true;
                needReAddEntity = true;
                httpErrorCount++;
            }

            //产生网络错误后，等待6秒钟再重新发送
            if (httpError) {
                try {
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        } while (httpError && httpErrorCount < HTTP_REQUEST_FAIL_MAXTIME);//当有错误并且请求尝试次数小于3次时，再次发送

        return sendResult;
    }

    /**
     * <br>功能简述 发送请求
     * <br>功能详细描述
     * <br>注意 请求完成后会清理头域、提交数据、主机和端口
     * @param   requestType http请求方法GET/POST
     * @param   requestUri uri
     * @param   addInnerHeaders 是否增加公用头域
     * @return  true 请求成功，false 请求失败
     */
    public boolean sendRequest( ICM_HttpConnectOperation$CM_HttpRequestType requestType, String requestUri, boolean addInnerHeaders )
    {
        boolean result = false;
        NLog.e("CM_ClientManager", "request url = " + requestUri);
        mRequestUri = Uri.parse(requestUri);

        //判断当前的代理类型
        mProxyType = NetState.getProxyType();

        mGeneralHeaders = addInnerHeaders;
        mRequestType = requestType;

        //httphost的初始化
        initHTTPHost();

        //初始化HttpResponse
        if (mHttpResponse != null) {
            // Because the old response is cleared first, getResponseCodeToInt returns 0 when this
            // send never gets a response.
            mHttpResponse = null;
        }

        //根据mRequestType调用GET或者POST请求
        switch (mRequestType) {
            case HTTP_GET:

                //上一个mHttpGet未被cancel时先终止它
                if (mHttpGet != null && !mHttpGet.isAborted()) {
                    // An earlier GET that is not yet aborted is aborted here, before the field is
                    // replaced by a new HttpGet for this URI.
                    mHttpGet.abort();
                    mHttpGet.setURI(URI.create(requestUri));
                }
                mHttpGet = new HttpGet(requestUri);
                result = sendGetRequest();
                break;
            case HTTP_POST:

                //上一个mHttpPost未被cancel时先终止它
                if ((mHttpPost != null) && (!mHttpPost.isAborted())) {
                    // An earlier POST that is not yet aborted is aborted here, before the field is
                    // replaced by a new HttpPost for this URI.
                    mHttpPost.abort();
                    mHttpPost.setURI(URI.create(requestUri));
                }
                mHttpPost = new HttpPost(requestUri);

                result = sendPostRequest();
                break;
            default:
                break;
        }
        // This runs after both success and failure, so headers, body, host and port do not carry
        // over to the next request; the timeouts and the last response are kept.
        releaseLocalVariable();
        return result;
    }

    //增加http请求的头
    private void setHeaders( Map headerMap )
    {
        // Keys and values are cast to String, so a map holding other types throws
        // ClassCastException here.
        Iterator it = headerMap.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            String value = (String) headerMap.get(name);

            switch (mRequestType) {
                case HTTP_GET:
                    mHttpGet.addHeader(name, value);
                    break;
                case HTTP_POST:
                    mHttpPost.addHeader(name, value);
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * <br>功能简述:为请求增加实体内容
     * <br>功能详细描述:
     * <br>注意输入流可为多种形式，其中包括数组、文本(String、文件)
     * @param   type 输入的数据流类型
     * @param   data 输入流
     */
    public void setHttpEntity( ICM_HttpConnectOperation$CM_PostEntityType type, Object data )
    {
        // Only stores the values. addHttpEntity reads the data at send time, and
        // releaseLocalVariable drops it after the request.
        mPostEntityType = type;
        mPostData = data;
    }

    /**
     * <br>功能简述：设置连接超时时间，此处的尝试连接为客户端和代理建立TCP协议
     * <br>功能详细描述:
     * <br>备注:
     */
    public void setConnectTimeout( int connectTimeout )
    {
        this.mConnectTimeout = connectTimeout;
    }

    /**
     * <br>功能简述：发出请求后等待服务器返回数据的超时时间
     * <br>功能详细描述:
     * <br>备注:
     */
    public void setSocketTimeout( int socketTimeout )
    {
        this.mSocketTimeout = socketTimeout;
    }

    /**
     * <br>功能简述: 返回请求处理完毕获取的响应流
     * <br>功能详细描述:
     * <br>注意:
     * @return  InputStream mHttpResponse.getEntity().getContent()
     *          Null 获取不到对应的流格式
     */
    public InputStream getResponseInputStream()
    {
        InputStream is = null;
        // Returns null when there is no response, when the response has no entity, or when
        // getContent throws. The stream belongs to the latest response and is replaced by the next
        // sendRequest.
        if (mHttpResponse != null) {
            try {
                if (mHttpResponse.getEntity() != null) {
                    is = mHttpResponse.getEntity().getContent();
                }
            } catch (IllegalStateException e) {

            } catch (IOException e) {

            }
        }
        else {
            return null;
        }
        return is;
    }

    /**
     * <br>功能简述: 返回指定头域的值
     * <br>功能详细描述:
     * <br>注意 无响应或无此头域时返回空
     * @param   headFieldName
     * @return  string
     */
    public String getResponseHeader( String headFieldName )
    {
        String headValue = null;
        if (mHttpResponse != null) {
            // Only the first header with this name is returned; later headers with the same name
            // are not.
            Header mHeader = mHttpResponse.getFirstHeader(headFieldName);
            if (mHeader != null) {
                headValue = mHeader.getValue();
            }
            else {
                headValue = null;
            }
        }

        return headValue;
    }

    /**
     * <br>功能简述: 返回HTTP请求返回码
     * <br>功能详细描述:
     * <br>注意
     * @return int 0：HttpResponse为空，否则为HTTP状态码
     */
    public int getResponseCodeToInt()
    {
        // Both branches overwrite the starting 400: the result is 0 when there is no response at
        // all, and otherwise the server's status, for example 200 or 404.
        int retryMessage = 400;
        if (mHttpResponse == null) {
            retryMessage = 0; //为空表明网络问题
        }
        else {
            retryMessage = mHttpResponse.getStatusLine().getStatusCode();
        }
        return retryMessage;
    }

    /**
     * <br>功能简述: 对发送完成的请求进行清理工作，清理mHeaderMap,mPostData,mHost,mPort
     * <br>功能详细描述:
     * <br>注意重新设置url后直接可以发送请求。
     */
    private void releaseLocalVariable()
    {
        // Resetting the host and port makes initHTTPHost fall back to the gateway address on the
        // next send.
        this.mHeaderMap = null;
        this.mPostData = null;

        this.mHost = null;
        this.mPort = 0;
    }

}
