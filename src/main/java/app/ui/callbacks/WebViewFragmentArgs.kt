/*
 * Typed holder for the single required url argument, rebuilt from a navigation Bundle by
 * fromBundle.
 */
package app.ui.callbacks

import android.os.Bundle

class WebViewFragmentArgs(
    val url: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before reading so the bundle can unpack its contents.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing key and a null value are rejected separately, each with its own
            // IllegalArgumentException message.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return WebViewFragmentArgs(url)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewFragmentArgs) return false
        return url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebViewFragmentArgs(url=$url)"
    }
}
