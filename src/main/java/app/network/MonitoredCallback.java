/*
 * Wraps an HTTP Callback so that each request outcome is recorded into a network metric before the
 * wrapped callback runs. The constructor captures a timer and the request start time. onResponse
 * passes the response, the builder, the start time and the elapsed time on for recording.
 * onFailure instead fills in the URL, method and start time from the call itself. In both paths
 * the delegate is called last.
 */
package app.network;

import app.config.ConfigProvider;
import app.http.Call;
import app.http.Callback;
import app.http.HttpUrl;
import app.http.Request;
import app.http.Response;
import app.metrics.NetworkMetricBuilder;
import app.util.TimeMark;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class MonitoredCallback implements Callback {

    public final Callback delegate;

    public final TimeMark timer;

    public final NetworkMetricBuilder metrics;

    public final long startTime;

    public MonitoredCallback(final Callback callback, final ConfigProvider provider, final TimeMark timer, final long startTime){
        this.delegate = callback;
        this.metrics = new NetworkMetricBuilder(provider);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onResponse(final Call call, final Response response){
        // Elapsed time is read first, so the recorded duration does not include the delegate's own
        // work.
        final long elapsed = timer.elapsedMicros();
        FirebasePerfOkHttpClient.a(response, metrics, startTime, elapsed);
        delegate.onResponse(call, response);
    }

    @Override
    public final void onFailure(final Call call, final IOException ex){
        // A failure has no response, so the URL and method come from the request, each guarded
        // against null.
        final Request request = call.request;
        if(request != null){
            final HttpUrl url = request.url;
            if(url != null){
                final URL javaUrl;
                try{
                    javaUrl = new URL(url.url);
                }catch(final MalformedURLException e){
                    // A URL string that java.net.URL cannot parse is rethrown unchecked, so in
                    // that case the delegate's onFailure is not reached.
                    throw new RuntimeException(e);
                }
                metrics.setUrl(javaUrl.toString());
            }
            final String method = request.method;
            if(method != null){
                metrics.setHttpMethod(method);
            }
        }
        metrics.setRequestStartTimeMicros(startTime);
        androidx.activity.r_2.s(timer, metrics, metrics);
        delegate.onFailure(call, ex);
    }
}
