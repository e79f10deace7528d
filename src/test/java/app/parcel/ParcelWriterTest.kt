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
        writer.b(1)
        parcel.writeString("one")
        writer.b(2)
        parcel.writeString("two")
        writer.a()

        parcel.setDataPosition(0)
        val reader = ParcelWriter(parcel)
        assertTrue(reader.a(1))
        assertEquals("one", reader.c())
        assertTrue(reader.a(2))
        assertEquals("two", reader.c())
        assertFalse(reader.a(3))
        parcel.recycle()
    }
}
