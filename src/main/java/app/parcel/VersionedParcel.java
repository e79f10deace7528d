/*
 * Abstract base that stores three caches handed to its constructor and declares the field
 * operations that subclasses implement. A field is written with setOutputField, then its data,
 * then closeField. A field is read with readField, then readString, but only when readField
 * returned true.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a parcel that is written and read as numbered fields. Nested instances share the three
 * caches: read methods, write methods and reader classes, each keyed by class name.
 */
public abstract class VersionedParcel {

    public final ArrayMap<String, Method> mReadCache;
    public final ArrayMap<String, Method> mWriteCache;
    public final ArrayMap<String, Class> mParcelizerCache;

    /**
     * The maps are stored as given, not copied, so instances built from the same maps share every
     * entry cached through them.
     */
    public VersionedParcel(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
             ArrayMap<String, Class> readerCache) {
        mReadCache = readMethodCache;
        mWriteCache = writeMethodCache;
        mParcelizerCache = readerCache;
    }

    // Closes the field being written.
    public abstract void closeField();

    // Moves to the given field for reading; false when it is not there.
    public abstract boolean readField(int field);

    // A nested instance over the same parcel.
    public abstract VersionedParcel createSubParcel();

    // Starts writing the given field.
    public abstract void setOutputField(int fieldId);

    // Reads a string.
    public abstract String readString();
}
