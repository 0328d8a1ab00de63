// Stand-in for the host's HTTP helper, on OkHttp: GET, JSON POST, JSON PATCH and form POST off the
// main thread, headers from the settings, the body parsed with Gson into the class given (String =
// the raw body), callbacks on the main thread; transport errors go to fail().
package com.jh.jhtool.netwok;

import android.os.Handler;
import android.os.Looper;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.util.GsonUtil;
import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void getHttpData(String url, ICallBack<T> callBack, Class<? extends T> cls) {
        getHttpData(null, url, callBack, cls);
    }

    public static <T> void getHttpData(JHRequestSettingParam setting, String url, ICallBack<T> callBack,
                                       Class<? extends T> cls) {
        send(setting, url, "GET", null, callBack, cls);
    }

    public static <T> void postHttpData(Object body, JHRequestSettingParam setting, String url,
                                        ICallBack<T> callBack, Class<? extends T> cls) {
        send(setting, url, "POST", json(body), callBack, cls);
    }

    public static <T> void patchHttpData(Object body, JHRequestSettingParam setting, String url,
                                         ICallBack<T> callBack, Class<? extends T> cls) {
        send(setting, url, "PATCH", json(body), callBack, cls);
    }

    public static <T> void postHttpDataByDataFormat(String body, String url, ICallBack<T> callBack,
                                                    Class<? extends T> cls, JHHttpsClient.DATAFORMAT format) {
        send(null, url, "POST", RequestBody.create(body, MediaType.get(format.contentType)), callBack, cls);
    }

    private static RequestBody json(Object body) {
        return RequestBody.create(GsonUtil.toJson(body), MediaType.get(JHHttpsClient.DATAFORMAT.JSON.contentType));
    }

    private static <T> void send(JHRequestSettingParam setting, String url, String method, RequestBody body,
                                 ICallBack<T> callBack, Class<? extends T> cls) {
        Request.Builder request;
        try {
            request = new Request.Builder().url(url).method(method, body);
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callBack.fail(e.getMessage(), false));
            return;
        }
        if (setting != null && setting.getHeaderMap() != null) {
            for (Map.Entry<String, String> h : setting.getHeaderMap().entrySet()) {
                request.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
            }
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.fail(e.getMessage(), true));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try (Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    result = cls == String.class ? cls.cast(text) : GsonUtil.fromJson(text, cls);
                } catch (IOException | RuntimeException e) {
                    MAIN.post(() -> callBack.fail(e.getMessage(), false));
                    return;
                }
                MAIN.post(() -> callBack.success(result));
            }
        });
    }
}
