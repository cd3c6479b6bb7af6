// Stand-in for the WebViewJavascriptBridge WebView (com.gzsll.jsbridge): a WebView whose page and app can
// call each other's named handlers. The page side is window.WebViewJavascriptBridge (callHandler,
// registerHandler), put in by WVJBWebViewClient when a page has loaded; messages go through the
// "WVJBInterface" JavaScript interface one way and evaluateJavascript the other.
package com.gzsll.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={registerHandler:function(k,f){h[k]=f},"
            + "callHandler:function(k,d,f){var id=f?'js_'+(++n):'';if(f)c[id]=f;"
            + "WVJBInterface.send(JSON.stringify({handlerName:k,data:d,callbackId:id}))},"
            + "_handleMessageFromJava:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];"
            + "if(f)f(m.responseData);return}var r=m.callbackId?function(d){WVJBInterface.send(JSON.stringify("
            + "{responseId:m.callbackId,responseData:d}))}:function(){};var f=h[m.handlerName];if(f)f(m.data,r)}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'))})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String message) {
                post(() -> receive(message));
            }
        }, "WVJBInterface");
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "java_" + (++uniqueId);
                callbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
            dispatch(message);
        } catch (JSONException ignored) {
        }
    }

    /** Called when a page has loaded: puts the page side in and sends what was queued before. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> queued = startupMessages;
        startupMessages = null;
        if (queued != null) {
            for (JSONObject message : queued) {
                dispatch(message);
            }
        }
    }

    private void dispatch(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + message + ");", null);
    }

    private void receive(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId");
            if (!responseId.isEmpty()) {
                WVJBResponseCallback callback = callbacks.remove(responseId);
                if (callback != null) {
                    callback.callback(message.opt("responseData"));
                }
                return;
            }
            final String callbackId = message.optString("callbackId");
            WVJBHandler handler = handlers.get(message.optString("handlerName"));
            if (handler != null) {
                handler.request(message.opt("data"), data -> {
                    if (callbackId.isEmpty()) {
                        return;
                    }
                    try {
                        JSONObject response = new JSONObject();
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                        dispatch(response);
                    } catch (JSONException ignored) {
                    }
                });
            }
        } catch (JSONException ignored) {
        }
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(Object data);
    }
}
