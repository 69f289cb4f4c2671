package app.util2

/**
 * Null passes through both ways, so a null column stays null.
 */
internal object JsonConverter {
    private val json = ze.b_2.j

    fun encode(value: xe.j_2?): String? {
        return value?.x(json)
    }

    fun decode(value: String?): xe.j_2? {
        return value?.let { s -> json.c(s, r2.s_2()) as xe.j_2 }
    }
}
