// Stand-in for the WebViewJavascriptBridge library's WVJBWebView, which no registry here serves: a
// WebView whose callHandler runs the handler the page keeps in window.WVJBHandlers and hands its
// answer, decoded from JSON, to the callback.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String handlerName, Object data, final WVJBResponseCallback<T> callback) {
        Object json = JSONObject.wrap(data);
        String argument = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        // Here the handler must sit in window.WVJBHandlers and is called directly, unlike the
        // library, which sends a message to handlers the page registered with its bridge.
        evaluateJavascript("window.WVJBHandlers." + handlerName + "(" + argument + ")", value -> {
            if (callback != null) {
                callback.onResult((T) decode(value));
            }
        });
    }

    private static Object decode(String value) {
        try {
            Object decoded = new JSONTokener(value).nextValue();
            return decoded == JSONObject.NULL ? null : decoded;
        } catch (JSONException e) {
            return value;
        }
    }
}
