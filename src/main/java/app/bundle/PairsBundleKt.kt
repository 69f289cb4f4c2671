/*
 * Builds a Bundle from key/value pairs by testing each value's runtime type in a fixed order and
 * calling the matching typed put method. Binders and sizes go through the helper objects. Arrays
 * of objects are sorted by their declared component type. Any value or array type that matches no
 * branch raises IllegalArgumentException naming the type and the key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Branch order matters: Bundle is tested before Parcelable, which Bundle implements, and Array
 * before Serializable, because object arrays are Serializable too and would otherwise skip the
 * typed array puts.
 */
public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
  // The capacity is set to the pair count; a key repeated among the pairs ends up holding the
  // later value, since each put replaces the earlier one.
  var result = Bundle(pairs.size)
  for (i in 0 until pairs.size) {
    var pair = pairs[i]
    var key = pair.component1()
    var value = pair.component2()
    // A null value is stored as a null String, so the key is still present in the Bundle.
    if (value === null)
      result.putString(key, null as String?)
    else 
      when(value) {
        is Boolean -> result.putBoolean(key, value)
        is Byte -> result.putByte(key, value)
        is Char -> result.putChar(key, value)
        is Double -> result.putDouble(key, value)
        is Float -> result.putFloat(key, value)
        is Int -> result.putInt(key, value)
        is Long -> result.putLong(key, value)
        is Short -> result.putShort(key, value)
        is Bundle -> result.putBundle(key, value)
        is CharSequence -> result.putCharSequence(key, value)
        is Parcelable -> result.putParcelable(key, value)
        is BooleanArray -> result.putBooleanArray(key, value)
        is ByteArray -> result.putByteArray(key, value)
        is CharArray -> result.putCharArray(key, value)
        is DoubleArray -> result.putDoubleArray(key, value)
        is FloatArray -> result.putFloatArray(key, value)
        is IntArray -> result.putIntArray(key, value)
        is LongArray -> result.putLongArray(key, value)
        is ShortArray -> result.putShortArray(key, value)
        is Array<*> -> {
          // An array always has a component type, so the assertion holds; the tests below look at
          // the declared element type, never at the elements themselves.
          val componentType = value::class.java.componentType!!
          if (Parcelable::class.java.isAssignableFrom(componentType)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelableArray(key, value as Array<Parcelable>)
          } else {
            // String is tested before CharSequence, so string arrays go to putStringArray rather
            // than putCharSequenceArray.
            if (String::class.java.isAssignableFrom(componentType)) {
              @Suppress("UNCHECKED_CAST")
              result.putStringArray(key, value as Array<String>)
            } else {
              if (CharSequence::class.java.isAssignableFrom(componentType)) {
                @Suppress("UNCHECKED_CAST")
                result.putCharSequenceArray(key, value as Array<CharSequence>)
              } else {
                // Example: arrayOf(1, 2) has component type Integer, fails the Parcelable, String
                // and CharSequence tests, is Serializable, and so the whole array is stored with
                // putSerializable.
                if (Serializable::class.java.isAssignableFrom(componentType)) result.putSerializable(key, value as Serializable) else {
                  var componentTypeCanonicalName = componentType.canonicalName
                  throw IllegalArgumentException("Illegal value array type $componentTypeCanonicalName for key \"$key\"")
                }
              }
            }
          }
        }
        is Serializable -> result.putSerializable(key, value)
        is IBinder -> BundleBinderKt.putBinder(result, key, value)
        is Size -> BundleSizeKt.putSize(result, key, value)
        is SizeF -> BundleSizeKt.putSizeF(result, key, value)
        else -> {
          // canonicalName is null for local and anonymous classes, so the message then reads null
          // for the type.
          var valueCanonicalName = value::class.java.canonicalName
          throw IllegalArgumentException("Illegal value type $valueCanonicalName for key \"$key\"")
        }
      }
  }
  return result
}
