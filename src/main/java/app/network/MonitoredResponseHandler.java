/*
 * Wraps an Apache HttpClient ResponseHandler so that the response's completion time, status code,
 * length and content type are recorded, and the metric built, before the wrapped handler processes
 * the response.
 */
package app.network;

import app.metrics.NetworkMetricBuilder;
import app.util.TimeMark;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MonitoredResponseHandler<T> implements ResponseHandler<T> {

    public final ResponseHandler<? extends T> delegate;
    public final TimeMark timer;
    public final NetworkMetricBuilder metrics;

    public MonitoredResponseHandler(final ResponseHandler<? extends T> delegate, final TimeMark timer, final NetworkMetricBuilder builder){
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = builder;
    }

    @Override
    public final T handleResponse(final HttpResponse response) throws IOException{
        // Completion time is taken on entry, before the delegate consumes the body.
        metrics.setTimeToResponseCompletedMicros(timer.elapsedMicros());
        metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());
        // Length and content type are recorded only when the helpers return non-null.
        final Long responseLength = InventoryFormTemplateArgs.getContentLength(response);
        if(responseLength != null){
            metrics.setResponsePayloadBytes(responseLength);
        }
        String contentType = InventoryFormTemplateArgs.getContentType(response);
        if(contentType != null){
            metrics.setResponseContentType(contentType);
        }
        metrics.build();
        // The delegate's result is cast to T unchecked.
        return (T) delegate.handleResponse(response);
    }
}
