package com.evlerio.reader.common.http;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpException;
import org.apache.http.HttpResponseFactory;
import org.apache.http.impl.DefaultBHttpServerConnection;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpExpectationVerifier;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpProcessorBuilder;
import org.apache.http.protocol.HttpRequestHandlerResolver;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

/**
 * A small HTTP/1.1 server on the loopback address: one thread accepts, the given executor serves
 * each connection through Apache httpcore's HttpService with the given handlers. Null arguments
 * take httpcore's defaults.
 */
@SuppressWarnings("deprecation")
public class HttpServer {
    /**
     * The requested port; 0 lets the system pick a free one, which getPort then reports.
     */
    private final int port;
    /**
     * Volatile so getPort and isRunning, which are not synchronized, see the latest value; null
     * means not running.
     */
    private volatile ServerSocket serverSocket;
    private Thread acceptThread;
    private ExecutorService executor;

    public HttpServer(int port) {
        this.port = port;
    }

    public int getPort() {
        // Read once so a concurrent stop cannot null the field between the check and the call;
        // with port 0, this returns the port actually bound (say 54321), and before start or after
        // stop it returns the requested value.
        ServerSocket s = serverSocket;
        return s != null ? s.getLocalPort() : port;
    }

    public synchronized boolean start(ExecutorService executor, HttpProcessor processor, ConnectionReuseStrategy reuse,
                                      HttpResponseFactory responseFactory, HttpRequestHandlerResolver handlers,
                                      HttpExpectationVerifier verifier, HttpParams params) {
        // Already running: nothing is rebound and the handlers of this call are ignored.
        if (serverSocket != null) {
            return true;
        }
        if (processor == null) {
            // The default chain adds the Date header, a Server header of "evlerio-local",
            // Content-Length or Transfer-Encoding, and the Connection header.
            processor = HttpProcessorBuilder.create().add(new ResponseDate()).add(new ResponseServer("evlerio-local"))
                    .add(new ResponseContent()).add(new ResponseConnControl()).build();
        }
        final HttpService service = new HttpService(processor,
                reuse != null ? reuse : DefaultConnectionReuseStrategy.INSTANCE,
                responseFactory != null ? responseFactory : DefaultHttpResponseFactory.INSTANCE,
                handlers, verifier, params != null ? params : new BasicHttpParams());
        try {
            ServerSocket socket = new ServerSocket();
            // Lets a restart bind a port whose earlier connections are still in TIME_WAIT.
            socket.setReuseAddress(true);
            // Loopback only, so the server cannot be reached from other machines.
            socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
            serverSocket = socket;
        } catch (IOException e) {
            // serverSocket stays null here, so isRunning is false and start may be tried again.
            return false;
        }
        this.executor = executor;
        // The thread keeps its own socket, so it still watches the right one after stop nulls the
        // field or a later start binds another.
        final ServerSocket socket = serverSocket;
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // accept blocks; when stop closes the socket, accept throws an IOException and the
                // loop ends.
                while (!socket.isClosed()) {
                    try {
                        final Socket client = socket.accept();
                        HttpServer.this.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(service, client);
                            }
                        });
                    } catch (IOException e) {
                        break;
                    } catch (RuntimeException e) {
                        // For example, the executor refusing work after shutdownNow ends accepting
                        // as well.
                        break;
                    }
                }
            }
        }, "HttpServer-" + port);
        // Daemon, so the accept thread never keeps the JVM alive on its own.
        acceptThread.setDaemon(true);
        acceptThread.start();
        return true;
    }

    private static void serve(HttpService service, Socket client) {
        // An 8 KiB (8 * 1024) buffer per connection.
        DefaultBHttpServerConnection conn = new DefaultBHttpServerConnection(8 * 1024);
        try {
            conn.bind(client);
            // One connection may carry several kept-alive requests; the connection-reuse strategy
            // decides when it closes. Each request gets a fresh context so no attributes carry
            // over from the last one.
            while (conn.isOpen()) {
                service.handleRequest(conn, new BasicHttpContext());
            }
        } catch (IOException | HttpException e) {
            // the client went away or sent something unreadable
        } finally {
            try {
                // Closes the socket at once whether the exchange ended normally or failed.
                conn.shutdown();
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void stop() {
        ServerSocket s = serverSocket;
        // Cleared before closing so isRunning reports false at once and a new start can bind.
        serverSocket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        if (executor != null) {
            // shutdownNow also interrupts connections still being served.
            executor.shutdownNow();
            executor = null;
        }
    }

    public boolean isRunning() {
        return serverSocket != null;
    }
}
