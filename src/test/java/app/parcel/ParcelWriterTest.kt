/*
 * Checks ParcelWriter's field framing on a real Parcel: values written after setOutputField
 * headers are found again by id, in the order written, and an id that was never written reports
 * false.
 */
package app.parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelWriterTest {
    @Test
    fun fieldsWrittenWithHeadersAreFoundByIdInOrder() {
        val parcel = Parcel.obtain()
        val writer = ParcelWriter(parcel)
        writer.setOutputField(1)
        parcel.writeString("one")
        writer.setOutputField(2)
        parcel.writeString("two")
        // closeField ends the field still open after the last header.
        writer.closeField()

        // Reading must start at the beginning of the parcel, so the position is rewound after
        // writing.
        parcel.setDataPosition(0)
        val reader = ParcelWriter(parcel)
        assertTrue(reader.readField(1))
        assertEquals("one", reader.readString())
        assertTrue(reader.readField(2))
        assertEquals("two", reader.readString())
        assertFalse(reader.readField(3))
        parcel.recycle()
    }
}
