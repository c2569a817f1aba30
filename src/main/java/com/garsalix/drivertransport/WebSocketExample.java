/*
 * Opens one OkHttp WebSocket per call to connectWebSocket and passes open, failure and
 * text-message events to the caller's SocketListener. Binary messages and close events are only
 * logged. OkHttp runs these callbacks on its own thread, not on the caller's.
 */
package com.garsalix.drivertransport;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketExample {
    private OkHttpClient client;
    private WebSocket ws;

    /**
     * Every instance builds its own OkHttpClient, so separate instances share no connection pool
     * or dispatcher.
     */
    public WebSocketExample () {
        client = new OkHttpClient();
    }

    /**
     * Returns at once with a WebSocket that is still connecting; success or failure is reported
     * later through the listener. Request.Builder.url throws IllegalArgumentException for an
     * address that is not a valid http, https, ws or wss URL.
     */
    public WebSocket connectWebSocket(String address, final SocketListener listener) {
        Request request = new Request.Builder().url(address).build();

        ws = client.newWebSocket(request, new WebSocketListener() {

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Log.e("测试", "Receiving bytes: " + bytes.hex());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Log.e("测试", "Closing : " + code + " / " + reason);
            }

            // Called both when the connection cannot be made and when an open socket later fails.
            // The listener hears connectFail in both cases.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.connectFail();
                t.printStackTrace();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.e("测试", "Receiving: " + text);
                listener.resultMsg(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.e("测试", "Closed : " + code + " / " + reason);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.e("测试", "Connected to the websocket server");
                listener.connected();
            }
        });
        return ws;
    }

}
