package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

import q.c.a.e.g$e;
import q.f.b.a.z0.k;
import q.f.b.b.e.p.f;
import q.f.b.b.h.a.ah1;

/**
 * 工具类
 */
public class CommonUtils {

	/**
	 * 缩放偏移.
	 *
	 * @param value the value
	 * @param mul   the multiplier
	 * @param div   the divisor
	 * @param add   the offset
	 * @return int
	 */
	public static int scaleAndOffset(int value, int mul, int div, int add) {
		// Integer arithmetic multiplies before dividing, and the quotient truncates.
		// scaleAndOffset(7, 3, 2, 1) gives 21 / 2 + 1 = 11. A div of 0 throws ArithmeticException,
		// and a large value * mul can overflow int.
		return (value * mul / div) + add;
	}

	/**
	 * New remote exception.
	 *
	 * @param msg the message
	 * @param e   the throwable
	 * @return the remote exception
	 */
	public static RemoteException newRemoteException(String msg, Throwable e) {
		// The message and cause go only to f.c. The returned RemoteException carries neither.
		f.c(msg, e);
		return new RemoteException();
	}

	/**
	 * Append pair.
	 *
	 * @param builder the builder
	 * @param first   the first string
	 * @param second  the second string
	 * @return the string
	 */
	public static String appendPair(StringBuilder builder, String first, String second) {
		// The caller's builder is modified. The returned string also contains any text the builder
		// already held.
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

	/**
	 * Append parser position string.
	 *
	 * @param parser  the parser
	 * @param builder the builder
	 * @param suffix  the suffix
	 * @return the string
	 */
	public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
		// As with appendPair, the builder is modified and its earlier text is kept in the result.
		builder.append(parser.getPositionDescription());
		builder.append(suffix);
		return builder.toString();
	}

	/**
	 * New sized builder four stringBuilder.
	 *
	 * @param capacity the capacity
	 * @param a0       the first string
	 * @param a1       the second string
	 * @param a2       the third string
	 * @param a3       the fourth string
	 * @return the stringBuilder
	 */
	public static StringBuilder newSizedBuilderFour(int capacity, String a0, String a1, String a2, String a3) {
		// The capacity only sizes the initial buffer. Longer text still fits.
		return new StringBuilder(capacity).append(a0).append(a1).append(a2).append(a3);
	}

	/**
	 * Offset by length int.
	 *
	 * @param value  the value
	 * @param offset the offset
	 * @return the int
	 */
	public static int offsetByLength(String value, int offset) {
		// String.valueOf turns a null value into "null", so offsetByLength(null, 2) returns 6.
		return String.valueOf(value).length() + offset;
	}

	/**
	 * New builder string builder.
	 *
	 * @param value the value
	 * @return the string builder
	 */
	public static StringBuilder newBuilder(String value) {
		// A null value is appended as the text "null".
		return new StringBuilder().append(value);
	}

	/**
	 * New builder with int string builder.
	 *
	 * @param key    the key
	 * @param value  the value
	 * @param reason the suffix
	 * @return the string builder
	 */
	public static StringBuilder newBuilderWithInt(String key, int value, String reason) {
		return new StringBuilder().append(key).append(value).append(reason);
	}

	/**
	 * Concat with int string.
	 *
	 * @param capacity the capacity
	 * @param value1   the value 1
	 * @param value2   the value 2
	 * @return the string
	 */
	public static String concatWithInt(int capacity, String value1, int value2) {
		// The int is appended as decimal text: concatWithInt(8, "id", 42) gives "id42".
		return new StringBuilder(capacity).append(value1).append(value2).toString();
	}

	/**
	 * Concat with ints string.
	 *
	 * @param capacity the capacity
	 * @param a1       the first string
	 * @param a2       the first int
	 * @param a3       the second string
	 * @param a4       the second int
	 * @return the string
	 */
	public static String concatWithInts(int capacity, String a1, int a2, String a3, int a4) {
		return new StringBuilder(capacity).append(a1).append(a2).append(a3).append(a4).toString();
	}

	/**
	 * Concat string.
	 *
	 * @param capity the capacity
	 * @param value1 the value 1
	 * @param value2 the value 2
	 * @return the string
	 */
	public static String concatTwo(int capity, String value1, String value2) {
		return new StringBuilder(capity).append(value1).append(value2).toString();
	}

	/**
	 * Concat three string.
	 *
	 * @param capity the capacity
	 * @param a1     the first string
	 * @param a2     the second string
	 * @param b1     the third string
	 * @return the string
	 */
	public static String concatThree(int capity, String a1, String a2, String b1) {
		return new StringBuilder(capity).append(a1).append(a2).append(b1).toString();
	}

	/**
	 * Passes the key and the duration in milliseconds to g$e.a.
	 *
	 * @param unit     the time unit
	 * @param duration the duration
	 * @param key      the key
	 * @return the g$e
	 */
	public static g$e toTimeout(TimeUnit unit, long duration, String key) {
		return g$e.a(key, unit.toMillis(duration));
	}


	/**
	 * Reads a strong binder as an interface and recycles the parcel.
	 *
	 * @param parcel the parcel
	 * @return the interface
	 */
	public static q.f.b.b.f.a readBinderInterface(Parcel parcel) {
		// The parcel is recycled right after the read and must not be used by the caller
		// afterwards.
		q.f.b.b.f.a binderInterface = q.f.b.b.f.a.a_2.a(parcel.readStrongBinder());
		parcel.recycle();
		return binderInterface;
	}

	/**
	 * Passes both values with their messages to f.a, then puts the entry into the map.
	 *
	 * @param msg        the first value
	 * @param msg1       the message for the first value
	 * @param checked    the second value
	 * @param storageMsg the message for the second value
	 * @param map        the map
	 * @param formatMsg  the key
	 * @param value      the value put into the map
	 */
	public static void putChecked(String msg, String msg1, ah1 checked, String storageMsg, LinkedHashMap map,
								  String formatMsg, ah1 value) {
		// The map is written only after both f.a calls return, so an exception from them leaves
		// the map unchanged.
		f.a((Object) msg, msg1);
		f.a(checked, storageMsg);
		map.put(formatMsg, value);
	}


	public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
		sb.append(fragment);
		// The builder keeps the appended fragment text after logging.
		Log.d(tag, sb.toString());
	}

	/**
	 * Append with separator.
	 *
	 * @param sb  the sb
	 * @param a0  the first string
	 * @param sep the separator
	 * @param a2  the second string
	 */
	public static void appendWithSeparator(StringBuilder sb, String a0, char sep, String a2) {
		sb.append(a0);
		// The char is appended as one character, not as its numeric code.
		sb.append(sep);
		sb.append(a2);
	}

	public static void appendFour(StringBuilder builder,
								  String appendage1, String appendage2, String appendage3, String appendage4) {
		builder.append(appendage1);
		builder.append(appendage2);
		builder.append(appendage3);
		builder.append(appendage4);
	}

	/**
	 * Concat four string.
	 *
	 * @param capacity the capacity
	 * @param value1   the value one
	 * @param value2   the value two
	 * @param value3   the value three
	 * @param value4   the value four
	 * @return the string
	 */
	public static String concatFour(int capacity, String value1, String value2, String value3, String value4) {
		return new StringBuilder(capacity).append(value1).append(value2).append(value3).append(value4).toString();
	}

	public static String appendViewInfo(RecyclerView view, StringBuilder sb) {
		sb.append(view.l());
		return sb.toString();
	}

	public static String appendErrorMessage(Exception exception, StringBuilder builder) {
		builder.append(exception.getMessage());
		return builder.toString();
	}

	public static String concatFragment(String str1, Fragment fragment, String str2) {
		// A null fragment appears as "null" in the result.
		return str1 + fragment + str2;
	}

	public static String concatPair(String value1, String value2) {
		return value1 + value2;
	}

	public static String concatTriple(String value1, String value2, String value3) {
		return value1 + value2 + value3;
	}

	public static String concatInt(String value1, int value2) {
		return value1 + value2;
	}

	/**
	 * New pair builder.
	 *
	 * @param a0 the first string
	 * @param a1 the second string
	 * @return the string builder
	 */
	public static StringBuilder newPairBuilder(String a0, String a1) {
		return new StringBuilder().append(a0).append(a1);
	}

	/**
	 * Passes the third string and the concatenation of the first two to k.c.
	 *
	 * @param a0 the first string
	 * @param a1 the second string
	 * @param a2 the third string
	 */
	public static void emitConcat(String a0, String a1, String a2) {
		// The third argument is passed first, followed by a0 + a1.
		k.c(a2, a0 + a1);
	}

}
