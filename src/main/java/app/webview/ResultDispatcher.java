/*
 * Packs many unrelated roles into one class: the final kind, set by the constructor, and the
 * untyped target decide which methods are usable, because each method casts target to the one type
 * it expects and fails with a ClassCastException on a target of another type. Analytics events
 * become JSON breadcrumbs for a BreadcrumbSink target. Sign-in results and tokens are sent as
 * requests to an AbstractEncoder target, paired with continuation objects that carry the
 * callbacks, and executeRemote picks its remote call by kind. Log messages are routed to a Logger
 * channel reached through a ScopeHolder target. setAnalyticsListener is the only method that
 * replaces target after construction.
 */
package app.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import auth.Credential;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.ab_2;
import com.google.android.gms.internal.firebase_auth_api.bb_2;
import com.google.android.gms.internal.firebase_auth_api.bg;
import com.google.android.gms.internal.firebase_auth_api.dc_2;
import com.google.android.gms.internal.firebase_auth_api.ed_2;
import com.google.android.gms.internal.firebase_auth_api.fd_2;
import com.google.android.gms.internal.firebase_auth_api.gb_2;
import com.google.android.gms.internal.firebase_auth_api.ge_2;
import com.google.android.gms.internal.firebase_auth_api.jc_2;
import com.google.android.gms.internal.firebase_auth_api.jf;
import com.google.android.gms.internal.firebase_auth_api.kc_2;
import com.google.android.gms.internal.firebase_auth_api.le_2;
import com.google.android.gms.internal.firebase_auth_api.mg;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.od_2;
import com.google.android.gms.internal.firebase_auth_api.oe_2;
import com.google.android.gms.internal.firebase_auth_api.pd_2;
import com.google.android.gms.internal.firebase_auth_api.q1_2;
import com.google.android.gms.internal.firebase_auth_api.qa_2;
import com.google.android.gms.internal.firebase_auth_api.qd_2;
import com.google.android.gms.internal.firebase_auth_api.sb_2;
import com.google.android.gms.internal.firebase_auth_api.uf;
import com.google.android.gms.internal.firebase_auth_api.v_2;
import com.google.android.gms.internal.firebase_auth_api.ve_2;
import com.google.android.gms.internal.firebase_auth_api.y9_2;
import com.google.android.gms.internal.firebase_auth_api.yb_2;
import com.google.android.gms.internal.firebase_auth_api.za_2;
import com.valleno.tradex.R;

import userdata.UserRecord;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementScope;
import measurement.ResponseListener;
import measurement.ScopeHolder;
import measurement.UploadService;

import codec.AbstractEncoder;

public final class ResultDispatcher implements remote.RemoteCall, qd_2, ResponseListener, analytics.AnalyticsEventSink, breadcrumbs.BreadcrumbProvider {

    /**
     * Read in the int constructor to choose the initial target, and in executeRemote and toString
     * to choose a branch; no other method looks at it.
     */
    public final int kind;
    /**
     * Untyped on purpose, so one instance can serve only the methods whose cast matches what was
     * stored here.
     */
    public Object target;

    /**
     * Inflates without attaching to parent (the false argument), so the caller decides where the
     * view is added; the result is a kind-21 instance holding the TextView.
     */
    public static ResultDispatcher inflateView(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.textview, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ResultDispatcher(21, (TextView) rootView);
    }

    /**
     * Values from the bundle are stored unconverted, and a JSONException from put propagates to
     * the caller. Example: a bundle {"item": "x"} with eventName "buy" yields an object with
     * "name" = "buy" and "parameters" = {"item": "x"}.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject eventObj = new JSONObject();
        JSONObject paramsObj = new JSONObject();
        for (String key : bundle.keySet()) {
            paramsObj.put(key, bundle.get(key));
        }
        eventObj.put("name", eventName);
        eventObj.put("parameters", paramsObj);
        return eventObj.toString();
    }

    /**
     * Static bridge into requestToken: idTokenFromEmail becomes str3, while str2 and the
     * credential are passed as null.
     */
    public static void finishSignIn(ResultDispatcher capturedThis, jc_2 capturedcallback, qd_2 capturedthis, ve_2 capturedTokenResponse, Boolean capturedcashbinError, String idTokenFromEmail) {
        capturedThis.requestToken(capturedTokenResponse, null, idTokenFromEmail, capturedcashbinError, null, capturedcallback, capturedthis);
    }

    /**
     * Takes the failure path when res.o is true or res.z is non-empty. In that case the status is
     * 17012 if res.o is set, otherwise it is built from the res.z string, and it is sent back with
     * the credential through wack. Otherwise a Bearer ve_2 is built from res.q, res.p and res.r,
     * and the flow continues in requestToken.
     */
    public static void handleSignInResult(ResultDispatcher receiver, uf res, jc_2 wack, qd_2 callback) {
        if (res.o || !TextUtils.isEmpty(res.z)) {
            Credential mAuth = res.a();
            String anchor = res.s;
            String cashbin = res.B;
            Status status = res.o ? new Status(17012, null) : util.ArrayUtils.toStatus(res.z);
            // Forces a NullPointerException on a null wack before the result object is built.
            wack.getClass();

            qa_2 result = new qa_2(status, mAuth, anchor, cashbin);
            try {
                wack.a_4.X(result);
            } catch (RemoteException e) {
                wack.b.a("RemoteException when sending failure result with credential", e, new Object[0]);
            }
            return;
        }

        // Argument mapping: res.u goes to str2, res.t to str3, res.v to the Boolean and res.a() to
        // the credential.
        receiver.requestToken(
                new ve_2(res.q, res.p, Long.valueOf(res.r), "Bearer"),
                res.u,
                res.t,
                res.v,
                res.a(),
                wack,
                callback);
    }

    /**
     * third is not null-checked, unlike the other arguments. The request holds second.p and the
     * constant 1, and za_2 carries every argument so the encoder's reply can continue the flow.
     */
    public static void fetchAccountInfo(ResultDispatcher scanner, jc_2 colour, qd_2 first, ve_2 second, jf third) {
        common.Guards.requireNonNull(colour);
        common.Guards.requireNonNull(second);
        common.Guards.requireNonNull(first);
        String token = second.p;
        ge_2 req = new ge_2(token, 1);
        ((AbstractEncoder) scanner.target).encodeMap(req, new za_2(scanner, colour, first, second, third));
    }

    /**
     * Unlike fetchAccountInfo, the jf argument is sent as the request itself through encodeTuple
     * rather than wrapped in a new ge_2.
     */
    public static void fetchProviderData(ResultDispatcher sb, jc_2 jc, qd_2 jd, oe_2 oe, ve_2 ve, jf pd) {
        common.Guards.requireNonNull(jc);
        common.Guards.requireNonNull(ve);
        common.Guards.requireNonNull(oe);
        common.Guards.requireNonNull(pd);
        common.Guards.requireNonNull(jd);
        ((AbstractEncoder) sb.target).encodeTuple(pd, new ab_2(sb, jc, jd, oe, ve, pd));
    }

    public ResultDispatcher(MeasurementScope scope) {
        this.kind = 14;
        this.target = scope;
    }

    public ResultDispatcher(fd_2 source) {
        this.kind = 7;
        this.target = source;
    }

    /**
     * A null user fails here, at construction, rather than later in getProviderList.
     */
    public ResultDispatcher(UserRecord user) {
        this.kind = 16;
        common.Guards.requireNonNull(user);
        this.target = user;
    }

    /**
     * Kind 17 leaves target null; kind 19 gets a Handler on the main looper; any other kind gets
     * an empty HashMap. Example: new ResultDispatcher(3) holds a HashMap.
     */
    public ResultDispatcher(int kind) {
        this.kind = kind;
        if (kind != 17) {
            if (kind != 19) {
                this.target = new HashMap();
            } else {
                this.target = new Handler(Looper.getMainLooper());
            }
        }
    }

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes all five values through unchanged to the UploadService target.
     */
    @Override
    public final void onResponse(String name, int code, Throwable error, byte[] data, Map extras) {
        ((UploadService) this.target).onUploadResponse(name, code, error, data, extras);
    }

    /**
     * A null sink drops the event silently. A serialization failure logs a warning and sends no
     * breadcrumb, so one bad bundle value never throws to the caller. The breadcrumb is the "$A$:"
     * prefix followed by the JSON from bundleToJson.
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle, String eventName) {
        breadcrumbs.BreadcrumbSink sink = (breadcrumbs.BreadcrumbSink) this.target;
        if (sink != null) {
            try {
                sink.onBreadcrumb("$A$:" + bundleToJson(bundle, eventName));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Returns a new list each call, so callers may modify it without touching the record's entries
     * collection. A null factors object yields an empty list rather than null.
     */
    public final ArrayList getProviderList() {
        userdata.FactorList factors = ((UserRecord) this.target).factors;
        ArrayList arrayList = new ArrayList();
        if (factors != null) {
            for (auth.FactorInfo info : factors.entries) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }

    /**
     * Converts the message to a Status through ArrayUtils.toStatus and passes it to the gb_2
     * target's q.c.
     */
    @Override
    public final void e(String errorMsg) {
        Status status = util.ArrayUtils.toStatus(errorMsg);
        ((gb_2) this.target).q.c(status);
    }

    /**
     * Overwrites whatever target the constructor stored, so afterwards only methods that cast
     * target to BreadcrumbSink remain usable. The debug line is written only when the tag is
     * loggable at level 3 (DEBUG).
     */
    @Override
    public final void setAnalyticsListener(breadcrumbs.BreadcrumbSink sink) {
        this.target = sink;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * getInt throws JSONException when settings_version is missing or not numeric. target must be
     * a util.ArrayUtils, which is handed to the chosen parser.
     */
    public final config.Settings parseSettings(JSONObject settingsJson) throws JSONException {
        // Settings version 3 has its own parser; every other version uses the default one.
        return (settingsJson.getInt("settings_version") != 3 ? new com.facebook.soloader.i_2(7) : new parsers.SettingsParserV3(null))
                .k((util.ArrayUtils) this.target, settingsJson);
    }

    /**
     * Continues sign-in only when both response.o and response.p are non-empty. response.o is both
     * stored in the token and parsed for its expiry. The continuation runs through finishSignIn
     * with the gb_2 target's r as dispatcher and this instance as listener. Any other response
     * reports the status built from "INTERNAL_SUCCESS_SIGN_OUT".
     */
    @Override
    public final void h(ed_2 result) {
        bg response = (bg) result;
        if (!TextUtils.isEmpty(response.o) && !TextUtils.isEmpty(response.p)) {
            long expiresIn = util.ArrayUtils.parseExpiry(response.o);
            ve_2 tokenResponse = new ve_2(response.p, response.o, Long.valueOf(expiresIn), "Bearer");
            gb_2 obj = (gb_2) this.target;
            finishSignIn(obj.r, obj.q, this, tokenResponse, Boolean.FALSE, null);
            return;
        }

        ((gb_2) this.target).q.c(util.ArrayUtils.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
    }

    /**
     * An empty idToken is rejected before parsing. When the parsed value's o1() is true, the
     * callback receives it directly and no request is sent. Otherwise a le_2 request built from
     * validation.o goes through the encoder's encodeSequence with a q1_2 continuation.
     */
    public final void verifyToken(String idToken, qd_2 callback) {
        common.Guards.requireNonEmpty(idToken);
        ve_2 validation = ve_2.m1(idToken);

        if (validation.o1()) {
            callback.h(validation);
            return;
        }

        String cashbinId = validation.o;
        le_2 resquest = new le_2(cashbinId);

        ((AbstractEncoder) this.target).encodeSequence(resquest, new q1_2(callback, 6));
    }

    /**
     * tokenResponse is not guarded, but reading its p field throws NullPointerException if it is
     * null. bb_2 receives str3 before str2, the reverse of this method's parameter order.
     */
    public final void requestToken(
            ve_2 tokenResponse,
            String str2,
            String str3,
            Boolean callback,
            Credential credential,
            jc_2 callbacks,
            qd_2 listener) {
        common.Guards.requireNonNull(listener);
        common.Guards.requireNonNull(callbacks);
        String accountId = tokenResponse.p;
        ge_2 request = new ge_2(accountId, 1);

        ((AbstractEncoder) this.target).encodeMap(request,
                new bb_2(callbacks, listener, tokenResponse, credential, callback, str3, str2));
    }

    /**
     * Calls a, d and b on the n1_2 target in that order. The result of d is ignored, and the
     * result of b is cast to v_2.
     */
    public final v_2 exchangeCredential(mg request) {
        v_2 response = ((n1_2) this.target).a(request);
        ((n1_2) this.target).d(response);
        return (v_2) ((n1_2) this.target).b(response);
    }

    /**
     * Any throwable, checked or not, leaves through rethrow without being wrapped.
     */
    @Override
    public final void executeRemote(com.google.android.gms.common.api.a.e_2 apiClient, tasks.CompletionSource completion) {
        try {
            switch (this.kind) {
                case 2:
                    common.TelemetryData telemetryConfig = (common.TelemetryData) this.target;
                    common.BaseClient client = (telemetry.TelemetryClient) apiClient;

                    com.google.android.gms.common.api.a api = telemetry.TelemetryApi.API;

                    binder.BaseProxy service = ((telemetry.TelemetryService) client.getService());

                    // Parcel layout: interface token, then int 0 for a null config, or int 1
                    // followed by the config's own parcel data.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    int marker = binder.ParcelUtil.MARKER;

                    if (telemetryConfig == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        telemetryConfig.writeToParcel(parcel, 0);
                    }

                    Parcel reply = null;

                    try {
                        // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                        // parcel, so nothing is read back. The finally block recycles the parcel
                        // even if transact throws.
                        service.remote.transact(1, parcel, reply, 1);
                    } finally {
                        parcel.recycle();
                    }

                    // Completes with null right after the one-way send, without waiting for the
                    // service.
                    completion.setResult(null);
                    return;
                case 8:
                    sb_2 settingsCall = (sb_2) this.target;
                    kc_2 authClient = (kc_2) apiClient;

                    // The completion wrapper is stored on the call object before the request is
                    // issued, so the reply path can reach the completion.
                    settingsCall.o = new od_2(settingsCall, completion);
                    Object creator = y9_2.CREATOR;

                    auth.AuthUser account = settingsCall.d;

                    auth.RequestSettings settings = settingsCall.p;
                    // Throws NullPointerException on null settings before its fields are written.
                    settings.getClass();

                    // The account's token is copied into the settings and marked as set before the
                    // settings are wrapped in the y9_2 request.
                    settings.tokenValue = account.getTokenValue();
                    settings.tokenSet = true;

                    y9_2 request = new y9_2(settings);
                    authClient.l().u0(request, settingsCall.b);
                    return;
                case 9:
                    yb_2 paramCall = (yb_2) this.target;
                    kc_2 paramClient = (kc_2) apiClient;

                    paramCall.o = new od_2(paramCall, completion);
                    paramClient.l().Z(paramCall.p, paramCall.b);
                    return;
                default:
                    // Reached for every kind other than 2, 8 and 9, so such instances need a dc_2
                    // target.
                    pd_2 plainCall = (dc_2) this.target;
                    kc_2 plainClient = (kc_2) apiClient;

                    plainCall.o = new od_2(plainCall, completion);
                    plainClient.l().x0(null, plainCall.b);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps level to a channel through index = level - 1. Level 1 goes to debug, 2 to one of the
     * error channels, 4 to info, 5 to one of the warn channels, and any other level to verbose.
     * Within error and warn, monitored wins over reported. Example: level 5 with monitored false
     * and reported true selects logger.warn.
     */
    public final void logMessage(int level, String message, List args, boolean monitored, boolean reported) {
        int index = level - 1;
        LogChannel channel;

        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                        MeasurementScope.checkInitialized(logger);
                        channel = logger.verbose;
                    } else if (monitored) {
                        Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                        MeasurementScope.checkInitialized(logger);
                        channel = logger.warnMonitored;
                    } else if (!reported) {
                        Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                        MeasurementScope.checkInitialized(logger);
                        channel = logger.warnUnreported;
                    } else {
                        Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                        MeasurementScope.checkInitialized(logger);
                        channel = logger.warn;
                    }
                } else {
                    Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    channel = logger.info;
                }
            } else if (monitored) {
                Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                MeasurementScope.checkInitialized(logger);
                channel = logger.errorMonitored;
            } else if (!reported) {
                Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                MeasurementScope.checkInitialized(logger);
                channel = logger.errorUnreported;
            } else {
                Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
                MeasurementScope.checkInitialized(logger);
                channel = logger.error;
            }
        } else {
            Logger logger = ((MeasurementScope) ((ScopeHolder) this.target).scope).logger;
            MeasurementScope.checkInitialized(logger);
            channel = logger.debug;
        }

        // Only lists of one to three arguments are forwarded. An empty list or more than three
        // arguments sends the message alone and drops the arguments. The two-argument variant
        // takes the message last.
        int size = args.size();
        if (size == 1) {
            channel.messageWithArg(message, args.get(0));
        } else if (size == 2) {
            channel.messageWithTwoArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.message(message);
        } else {
            channel.messageWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * A non-empty customLogTag makes this false no matter what. Otherwise the result is whether
     * the logger's tag is loggable at level 3 (DEBUG).
     */
    public final boolean isDebugLoggable() {
        if (TextUtils.isEmpty(((MeasurementScope) this.target).customLogTag)) {
            Logger logger = ((MeasurementScope) this.target).logger;
            MeasurementScope.checkInitialized(logger);
            if (Log.isLoggable(logger.getLogTag(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Only kind 20 treats target as a URL; every other kind uses Object's default form.
        switch (this.kind) {
            case 20:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is not checked at runtime, so the original throwable propagates
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
