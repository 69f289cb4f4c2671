/*
 * Encodes structured values element by element: each typed element writer first calls beginElement
 * with the descriptor and index, then hands the value to the matching abstract primitive writer,
 * so a subclass only supplies those hooks. Serializable elements go through encodeValue, and the
 * serializer's descriptor decides how a null is handled. Component lookups go through provider
 * objects, and a single work continuation is funneled into the list-based thenAll. The remaining
 * abstract hooks, including the callback-driven encode and request methods, are left entirely to
 * subclasses.
 */
package codec

import tasks.DailyTaskListViewModel

import android.graphics.Path
import android.graphics.Typeface
import android.view.View

import androidx.lifecycle.o_2
import androidx.lifecycle.r0_2

import app.webview.ResultDispatcher

import carousel.CarouselHost

import com.facebook.imagepipeline.producers.p0_2
import com.google.android.gms.internal.firebase_auth_api.cb_2
import com.google.android.gms.internal.firebase_auth_api.db_2
import com.google.android.gms.internal.firebase_auth_api.de_2
import com.google.android.gms.internal.firebase_auth_api.ge_2
import com.google.android.gms.internal.firebase_auth_api.gf
import com.google.android.gms.internal.firebase_auth_api.hb_2
import com.google.android.gms.internal.firebase_auth_api.he_2
import com.google.android.gms.internal.firebase_auth_api.jf
import com.google.android.gms.internal.firebase_auth_api.le_2
import com.google.android.gms.internal.firebase_auth_api.mf
import com.google.android.gms.internal.firebase_auth_api.od_2
import com.google.android.gms.internal.firebase_auth_api.of
import com.google.android.gms.internal.firebase_auth_api.q1_2
import com.google.android.gms.internal.firebase_auth_api.qd_2
import com.google.android.gms.internal.firebase_auth_api.se_2
import com.google.android.gms.internal.firebase_auth_api.sf
import com.google.android.gms.internal.firebase_auth_api.va_2
import com.google.android.gms.internal.firebase_auth_api.wa_2
import com.google.android.gms.internal.firebase_auth_api.xa_2
import com.google.android.gms.internal.firebase_auth_api.ya_2
import com.google.android.gms.internal.firebase_auth_api.yf
import com.google.protobuf.CodedOutputStream

import components.ComponentLookup

import serialization.Deserializer
import serialization.InventoryFormTemplateArgs
import serialization.Serializer

import descriptors.Descriptor

import params.RequestParams

import encoding.ElementEncoder
import encoding.ValueEncoder

import serialinternal.InternalDescriptor

import work.WorkContinuation
import work.WorkRequest

import databinding.FragmentDailyTaskListBinding

import java.util.Collections

import javax.net.ssl.SSLPeerUnverifiedException

import json.JsonEncoderBase
import json.JsonNode

import loader.LoaderManagerImpl

import modules.SerialModule

import reflect.ClassReference

import requests.RequestData

import state.StateStore

abstract class AbstractEncoder : ElementEncoder, ValueEncoder, ComponentLookup, p0_2 {

    /**
     * Every typed element writer keeps the same order, beginElement for this descriptor and index
     * and then the primitive write, so whatever a subclass records in beginElement is in place
     * before the value arrives.
     */
    override fun encodeBooleanElement(descriptor: Descriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    /**
     * Byte, short, char and float elements take an InternalDescriptor instead of a Descriptor,
     * matching the overridden interface signatures; the write order is unchanged.
     */
    override fun encodeByteElement(descriptor: InternalDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: InternalDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeCharElement(descriptor: InternalDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeFloatElement(descriptor: InternalDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: Descriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeIntElement(descriptor: Descriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: Descriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeStringElement(descriptor: Descriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    /**
     * Writes the value through the serializer when its descriptor is nullable or the value
     * is present, and writes a null otherwise.
     */
    override fun encodeNullableSerializableElement(
        descriptor: Descriptor,
        index: Int,
        serializer: Serializer,
        value: Any?
    ) {
        beginElement(descriptor, index)
        // The cast means this method works only when the concrete encoder is a JsonEncoderBase;
        // any other subclass gets a ClassCastException here, after beginElement has already run.
        val encoder = this as JsonEncoderBase
        // Three cases: a nullable serializer descriptor gets the value even when it is null, so
        // that serializer decides how to write it; a non-nullable one with null gets encodeNull
        // instead; a non-nullable one with, say, 5 gets encodeValue(serializer, 5).
        if (serializer.descriptor.isNullable()) {
            encoder.encodeValue(serializer, value)
        } else if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeValue(serializer, value)
        }
    }

    override fun encodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        serializer: InventoryFormTemplateArgs,
        value: Any?
    ) {
        // Unlike the nullable variant, there is no null check here: a null value is passed
        // straight to encodeValue for the subclass to handle.
        beginElement(descriptor, index)
        encodeValue(serializer, value)
    }

    override fun get(componentClass: Class<*>): Any? {
        // A missing provider yields null rather than an exception; otherwise the provider is asked
        // for its instance on every call, so nothing is cached here.
        val provider = getProvider(componentClass) ?: return null
        return provider.get()
    }

    override fun setOf(componentClass: Class<*>): Set<*> {
        // The cast throws if the provider returns null or anything other than a Set, so
        // setOfProvider must supply a provider of a non-null set.
        return setOfProvider(componentClass).get() as Set<*>
    }

    /**
     * These three text accessors default to null; subclasses override only the ones they have text
     * for.
     */
    open fun getLabel(): String? {
        return null
    }

    open fun getTitle(): String? {
        return null
    }

    open fun getSubtitle(): String? {
        return null
    }

    open fun then(request: WorkContinuation): FragmentDailyTaskListBinding {
        // Wraps the single continuation in an immutable one-element list and reuses thenAll, so
        // single and batch chaining share one path that subclasses implement once.
        return thenAll(Collections.singletonList(request))
    }

    /**
     * These encode hooks and the run hooks below return nothing; any result has to go out through
     * their callback or dispatcher argument.
     */
    abstract fun encodeMessage(message: DailyTaskListViewModel, callback: ya_2)

    abstract fun encodeStruct(struct: se_2, callback: qd_2)

    abstract fun encodeTuple(tuple: jf, callback: qd_2)

    abstract fun encodeArray(array: de_2, callback: qd_2)

    abstract fun encodeSequence(sequence: le_2, callback: qd_2)

    abstract fun encodeMap(map: ge_2, callback: qd_2)

    abstract fun encodeImage(image: com.facebook.imageutils.c_2, dispatcher: ResultDispatcher)

    /**
     * These are the primitive writers that the element methods above call after beginElement; each
     * one writes one bare value.
     */
    abstract override fun encodeInt(value: Int)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeLong(value: Long)

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeValue(serializer: InventoryFormTemplateArgs, value: Any?)

    abstract override fun encodeString(value: String)

    abstract override fun encodeDouble(value: Double)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeBoolean(value: Boolean)

    abstract fun runDataRequest(request: RequestData, callback: q1_2)

    abstract fun runRequest(request: gf, callback: cb_2)

    abstract fun runStringRequest(value: String, callback: hb_2)

    abstract fun runRecordRequest(request: xa_2, callback: qd_2)

    abstract fun runLookupRequest(request: mf, callback: db_2)

    abstract fun runUpdateRequest(request: of, callback: db_2)

    abstract fun runEntryRequest(request: sf, callback: qd_2)

    abstract fun runSequenceRequest(request: le_2, callback: va_2)

    abstract fun runParamsRequest(request: RequestParams, callback: wa_2)

    abstract fun runGroupRequest(request: yf, callback: qd_2)

    abstract fun runArrayRequest(request: de_2, callback: cb_2)

    abstract fun runMapRequest(request: ge_2, callback: od_2)

    abstract fun runEnumRequest(request: he_2, callback: ya_2)

    abstract fun addSuppressed(exception: Throwable, suppressed: Throwable)

    /**
     * Declares SSLPeerUnverifiedException in the signature, so Java callers must catch or rethrow
     * it.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertificateChain(hostname: String, chain: List<*>): List<*>

    abstract fun writeElement(node: JsonNode)

    /**
     * Every element writer in this class calls this first, with the descriptor and the index of
     * the element about to be written.
     */
    abstract fun beginElement(descriptor: Descriptor, index: Int)

    abstract fun enqueue(): WorkRequest

    abstract fun serializerFor(type: ClassReference): Serializer

    abstract fun createPath(left: Float, top: Float, right: Float, bottom: Float): Path

    abstract fun findDeserializer(className: String, module: SerialModule): Deserializer

    abstract fun findSerializer(value: Any, module: SerialModule): Serializer

    abstract fun getFloatValue(target: Any): Float

    abstract fun findView(id: Int): View

    abstract fun arrangeChild(host: CarouselHost, child: View): com.google.android.material.carousel.a

    abstract fun applyInt(value: Int)

    abstract fun applyTypeface(typeface: Typeface, fromCache: Boolean)

    abstract fun isReady(): Boolean

    abstract fun setFloatValue(target: Any, value: Float)

    abstract fun thenAll(requests: List<*>): FragmentDailyTaskListBinding

    @Throws(CodedOutputStream.OutOfSpaceException::class)
    abstract fun writeRawBytes(bytes: ByteArray, offset: Int, length: Int)

    abstract fun writeByteArray(bytes: ByteArray, length: Int)

    companion object {
        // Exposed to Java as a plain static field; it starts null and is shared by all instances,
        // so readers must handle null.
        @JvmField
        var holder: StateStore.Holder? = null

        @JvmStatic
        fun getLoaderManager(owner: o_2): LoaderManagerImpl {
            // Casts the owner to r0_2 to get the second constructor argument, so any owner that is
            // not an r0_2 fails with ClassCastException.
            return LoaderManagerImpl(owner, (owner as r0_2).O())
        }
    }
}
