package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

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

}
