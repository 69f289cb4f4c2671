/*
 * Wraps an HttpURLConnection and records a network metric as its methods are called. The first
 * connect or recordRequestMethod call restarts the timer and stores the start time. The first
 * response-code or message lookup stores the time to response initiation. Stream results are
 * wrapped in MonitoredInputStream, while non-stream content finishes the metric at once. Caught
 * IOExceptions go through r_2.s with the timer and builder and are then rethrown, except in
 * getErrorStream, which logs and continues.
 */
package app.network;

import androidx.activity.r_2;

import app.logging.Logger2;
import app.metrics.NetworkMetricBuilder;
import app.proto.NetworkMetric;
import app.util.TimeMark;

import com.google.protobuf.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class MonitoredConnection {

    public static final Logger2 logger = Logger2.getInstance();

    public final HttpURLConnection connection;

    public final NetworkMetricBuilder metrics;

    public final TimeMark timer;

    /**
     * -1 means the clock has not started. It is set once, from the timer's micros, by the first
     * connect or recordRequestMethod call.
     */
    public long startTime = -1L;

    /**
     * Holds the elapsed micros at the first getResponseCode or getResponseMessage call, and is -1
     * until then, so the initiation time is recorded only once.
     */
    public long requestSize = -1L;


    public MonitoredConnection(final HttpURLConnection connection, final TimeMark timer, final NetworkMetricBuilder builder){
        this.connection = connection;
        this.metrics = builder;
        this.timer = timer;
        // The URL is recorded at construction, before any connect.
        this.metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException{
        // Only the first call starts the clock, and later calls keep the original start time.
        if(this.startTime == -1L){
            timer.restart();
            metrics.setRequestStartTimeMicros(startTime = timer.micros);
        }
        try{
            connection.connect();
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
    }

    public final Object getContent() throws IOException{
        recordRequestMethod();
        // The response code is recorded before the content is read. An IOException from this
        // lookup propagates without going through r_2.s.
        metrics.setHttpResponseCode(connection.getResponseCode());
        final Object contentObject;
        try{
            contentObject = connection.getContent();
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
        // A stream result is wrapped so the metric is completed as the stream is read. Any other
        // object finishes the metric here with the declared length, which HttpURLConnection
        // reports as -1 when unknown, and that -1 is recorded as it is.
        if(contentObject instanceof InputStream){
            metrics.setResponseContentType(connection.getContentType());
            return new MonitoredInputStream((InputStream) contentObject, metrics, timer);
        }else{
            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponsePayloadBytes(connection.getContentLength());
            metrics.setTimeToResponseCompletedMicros(timer.elapsedMicros());
            metrics.build();
            return contentObject;
        }
    }

    /**
     * Same flow as getContent(), but the preferred types are passed to the connection.
     */
    public final Object getContent(final Class[] types) throws IOException{
        recordRequestMethod();
        metrics.setHttpResponseCode(connection.getResponseCode());
        final Object contentObject;
        try{
            contentObject = connection.getContent(types);
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
        if(contentObject instanceof InputStream){
            metrics.setResponseContentType(connection.getContentType());
            return new MonitoredInputStream((InputStream) contentObject, metrics, timer);
        }else{
            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponsePayloadBytes(connection.getContentLength());
            metrics.setTimeToResponseCompletedMicros(timer.elapsedMicros());
            metrics.build();
            return contentObject;
        }
    }

    /**
     * A failed response-code lookup is only logged, so the error stream is still returned. When
     * there is no error body, null is returned unwrapped.
     */
    public final InputStream getErrorStream(){
        recordRequestMethod();
        try{
            metrics.setHttpResponseCode(connection.getResponseCode());
        }catch(final IOException e){
            logger.debug("IOException thrown trying to obtain the response code");
        }
        InputStream inputStream = connection.getErrorStream();
        if(inputStream != null){
            inputStream = new MonitoredInputStream(inputStream, metrics, timer);
        }
        return inputStream;
    }

    /**
     * The code and content type are recorded before the stream opens, and the returned stream
     * shares this builder and timer.
     */
    public final MonitoredInputStream getInputStream() throws IOException{
        recordRequestMethod();
        metrics.setHttpResponseCode(connection.getResponseCode());
        metrics.setResponseContentType(connection.getContentType());
        try{
            final InputStream responseStream = connection.getInputStream();
            return new MonitoredInputStream(responseStream, metrics, timer);
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
    }

    public final int getResponseCode() throws IOException{
        recordRequestMethod();
        // The first response lookup marks when the response was initiated
        if(this.requestSize == -1L){
            // The value is kept in the field so this block runs only on the first lookup.
            this.requestSize = timer.elapsedMicros();
            final q_2.a requestSize = metrics.builder;
            requestSize.p();
            NetworkMetric.setTimeToResponseInitiatedMicros((NetworkMetric) requestSize.p, this.requestSize);
        }
        try{
            final int result = connection.getResponseCode();
            metrics.setHttpResponseCode(result);
            return result;
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
    }

    public final String getResponseMessage() throws IOException{
        recordRequestMethod();
        if(this.requestSize == -1L){
            this.requestSize = timer.elapsedMicros();
            final q_2.a requestSize = metrics.builder;
            requestSize.p();
            NetworkMetric.setTimeToResponseInitiatedMicros((NetworkMetric) requestSize.p, this.requestSize);
        }
        try{
            final String s = connection.getResponseMessage();
            // The code is fetched after the message so that the metric records it as well.
            metrics.setHttpResponseCode(connection.getResponseCode());
            return s;
        }catch(final IOException connectionException){
            r_2.s(timer, metrics, metrics);
            throw connectionException;
        }
    }

    @Override
    public final boolean equals(final Object obj){
        return this.connection.equals(obj);
    }

    @Override
    public final int hashCode(){
        return this.connection.hashCode();
    }

    @Override
    public final String toString(){
        return this.connection.toString();
    }

    /**
     * Also starts the clock if nothing has yet. When the connection reports no method, POST is
     * recorded for connections with output enabled and GET otherwise.
     */
    public final void recordRequestMethod(){
        if(this.startTime == -1L){
            timer.restart();
            metrics.setRequestStartTimeMicros(startTime = timer.micros);
        }
        final String requestMethod = this.connection.getRequestMethod();
        if(requestMethod != null){
            metrics.setHttpMethod(requestMethod);
        }else if(this.connection.getDoOutput()){
            metrics.setHttpMethod("POST");
        }else{
            metrics.setHttpMethod("GET");
        }
    }
}
