package com.garsalix.drivertransport;

/**
 * Events of a WebSocket opened by WebSocketExample.connectWebSocket.
 */
public interface SocketListener {

    void connected();

    void connectFail();

    void resultMsg(String msg);
}
