package app.ui.callbacks

class WebViewFragmentArgs(
    val url: String
) {
    /**
     * Equality and hash depend only on url.
     */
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
