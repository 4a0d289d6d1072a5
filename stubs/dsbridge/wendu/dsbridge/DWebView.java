// Stand-in for DSBridge (not served here): a WebView whose JavaScript interfaces can also be called through a bridge, including methods that answer later through a CompletionHandler.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The page calls {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))}.
 * A method taking (Object, CompletionHandler) answers later: the answer is passed to
 * {@code window[cbName]}. Other methods answer at once: call returns {"code":0,"data":result}.
 */
public class DWebView extends WebView {

    private static final String TAG = "DWebView";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers the object as a plain WebView interface and as a bridge namespace of the same name. */
    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        namespaces.put(name, object);
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String method, String argJson) {
            JSONObject result = new JSONObject();
            try {
                int dot = method.lastIndexOf('.');
                Object target = namespaces.get(dot < 0 ? "" : method.substring(0, dot));
                String name = method.substring(dot + 1);
                JSONObject arg = argJson == null ? new JSONObject() : new JSONObject(argJson);
                Object data = arg.opt("data");
                final String callback = arg.optString("_dscbstub", null);
                Method found = find(target, name);
                if (found == null) {
                    return result.put("code", -1).put("data", "no method " + method).toString();
                }
                found.setAccessible(true);
                Class<?>[] params = found.getParameterTypes();
                Object value;
                // A method is found only by name and @JavascriptInterface. Its signature is not
                // checked, and a method with no parameters is called too. DSBridge expects
                // (Object) or (Object, CompletionHandler). The handler here has only complete(T),
                // and the page's callback always gets String.valueOf(retValue) as a quoted string.
                if (params.length == 2 && params[1] == CompletionHandler.class) {
                    CompletionHandler<Object> handler = retValue -> mainHandler.post(() -> {
                        if (callback != null) {
                            evaluateJavascript("window['" + callback + "'] && window['" + callback + "']("
                                    + JSONObject.quote(String.valueOf(retValue)) + ")", null);
                        }
                    });
                    value = found.invoke(target, data, handler);
                } else if (params.length == 1) {
                    value = found.invoke(target, data);
                } else {
                    value = found.invoke(target);
                }
                return result.put("code", 0).put("data", value == null ? JSONObject.NULL : value).toString();
            } catch (JSONException | ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "bridge call " + method + " failed", e);
                try {
                    return result.put("code", -1).put("data", String.valueOf(e)).toString();
                } catch (JSONException ignored) {
                    return "{\"code\":-1}";
                }
            }
        }

        private Method find(Object target, String name) {
            if (target == null) {
                return null;
            }
            for (Method m : target.getClass().getDeclaredMethods()) {
                if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                    return m;
                }
            }
            return null;
        }
    }
}
