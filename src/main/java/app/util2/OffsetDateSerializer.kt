package app.util2

/**
 * Values travel as one string built with format and parsed back with it.
 */
internal object OffsetDateSerializer : de.b_2<xe.j_2> {

    override val descriptor = ge.q0_2("OffsetDateSerializer", ee.d_2.i_2.a)

    private val format = ze.b_2.j

    /**
     * The cast throws when parsing yields anything other than xe.j_2.
     */
    override fun deserialize(decoder: fe.c_2) =
        format.c(decoder.y(), androidx.activity.i_2(6)) as xe.j_2

    override fun serialize(encoder: fe.d_2, value: xe.j_2) =
        encoder.Y(value.x(format))
}
