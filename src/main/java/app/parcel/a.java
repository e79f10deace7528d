package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a parcel that is written and read as numbered fields. Nested instances share the three
 * caches: read methods, write methods and reader classes, each keyed by class name.
 */
public abstract class a {

    public final ArrayMap<String, Method> a_4;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
             ArrayMap<String, Class> readerCache) {
        a_4 = readMethodCache;
        b = writeMethodCache;
        c = readerCache;
    }

    // Closes the field being written.
    public abstract void a();

    // Moves to the given field for reading; false when it is not there.
    public abstract boolean a(int field);

    // A nested instance over the same parcel.
    public abstract a b();

    // Starts writing the given field.
    public abstract void b(int fieldId);

    // Reads a string.
    public abstract String c();
}
