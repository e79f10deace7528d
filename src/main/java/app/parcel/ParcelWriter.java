package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import app.util.CommonUtils;

/**
 * Writes each field as a header of two ints (size, then id) followed by its payload. It also scans
 * existing headers in the range from mStart to mEnd.
 */
public class ParcelWriter extends VersionedParcel {

    public final Parcel mParcel;
    public final int mEnd;
    public final int mStart;
    public final String mPrefix;

    public final SparseIntArray mOffsets;

    public int mCurrentField;

    public int mPosition;

    public int mNextField;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix,
                        ArrayMap<String, Method> readMethodCache,
                        ArrayMap<String, Method> writeMethodCache,
                        ArrayMap<String, Class> readerCache) {
        super(readMethodCache, writeMethodCache, readerCache);
        mOffsets = new SparseIntArray();
        mCurrentField = -1;
        mNextField = -1;
        mPosition = 0;

        mParcel = parcel;
        mStart = start;
        mEnd = end;
        // Scanning starts at mStart, not at 0, so a nested instance sees only its own range.
        mPosition = mStart;
        mPrefix = prefix;
    }

    @Override
    public String readString() {
        return mParcel.readString();
    }

    // Closes the current field and writes the header of a new one with a placeholder size.
    @Override
    public void setOutputField(int fieldId) {
        // The previous field's size is patched here, before its offset entry is reused, so each
        // field is closed once.
        closeField();

        mCurrentField = fieldId;
        mOffsets.put(fieldId, mParcel.dataPosition());
        // This is a placeholder size; closeField() overwrites it once the payload has been written.
        mParcel.writeInt(0);
        mParcel.writeInt(fieldId);
    }

    // Moves forward through the field headers (size, id) until the given field is reached.
    @Override
    public boolean readField(int field) {
        while (mPosition < mEnd) {
            if (mNextField == field) {
                return true;
            } else if (String.valueOf(mNextField).compareTo(String.valueOf(field)) > 0) {
                return false;
            }

            mParcel.setDataPosition(mPosition);

            int size = mParcel.readInt();
            mNextField = mParcel.readInt();
            // The size includes the 8 header bytes. A header at 100 with 12 payload bytes gives
            // size 20, so the next header is at 120.
            mPosition += size;
        }

        return mNextField == field;
    }

    // Creates a nested instance over the same parcel with an indented prefix.
    @Override
    public VersionedParcel createSubParcel() {
        // If no header has been read yet, the nested range inherits mEnd. Otherwise it ends where
        // the last-read field ends.
        return new ParcelWriter(mParcel, mParcel.dataPosition(), mPosition == mStart ? mEnd
                : mPosition, CommonUtils.appendPair(new StringBuilder(), mPrefix, "  "), mReadCache, mWriteCache, mParcelizerCache);
    }

    // Writes the size of the current field back into its header.
    @Override
    public void closeField() {
        int currentField = mCurrentField;
        // -1 means no field has been opened, so there is nothing to patch.
        if (currentField >= 0) {
            int offset = mOffsets.get(currentField);
            int position = mParcel.dataPosition();
            mParcel.setDataPosition(offset);
            mParcel.writeInt(position - offset);
            // The position is restored so that later writes continue after the payload.
            mParcel.setDataPosition(position);
        }
    }
}
