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
	 * @param value1   the first string
	 * @param value2   the second string
	 * @param value3   the third string
	 * @param value4   the fourth string
	 * @return the stringBuilder
	 */
	public static StringBuilder newSizedBuilderFour(int capacity, String value1, String value2, String value3, String value4) {
		// The capacity only sizes the initial buffer. Longer text still fits.
		return new StringBuilder(capacity).append(value1).append(value2).append(value3).append(value4);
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
	 * @param suffix the suffix
	 * @return the string builder
	 */
	public static StringBuilder newBuilderWithInt(String key, int value, String suffix) {
		return new StringBuilder().append(key).append(value).append(suffix);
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
	 * @param value1   the first string
	 * @param number1  the first int
	 * @param value2   the second string
	 * @param number2  the second int
	 * @return the string
	 */
	public static String concatWithInts(int capacity, String value1, int number1, String value2, int number2) {
		return new StringBuilder(capacity).append(value1).append(number1).append(value2).append(number2).toString();
	}

	/**
	 * Concat string.
	 *
	 * @param capacity the capacity
	 * @param value1   the value 1
	 * @param value2   the value 2
	 * @return the string
	 */
	public static String concatTwo(int capacity, String value1, String value2) {
		return new StringBuilder(capacity).append(value1).append(value2).toString();
	}

	/**
	 * Concat three string.
	 *
	 * @param capacity the capacity
	 * @param value1   the first string
	 * @param value2   the second string
	 * @param value3   the third string
	 * @return the string
	 */
	public static String concatThree(int capacity, String value1, String value2, String value3) {
		return new StringBuilder(capacity).append(value1).append(value2).append(value3).toString();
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
	 * @param value1 the first string
	 * @param sep    the separator
	 * @param value2 the second string
	 */
	public static void appendWithSeparator(StringBuilder sb, String value1, char sep, String value2) {
		sb.append(value1);
		// The char is appended as one character, not as its numeric code.
		sb.append(sep);
		sb.append(value2);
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
	 * @param value1 the first string
	 * @param value2 the second string
	 * @return the string builder
	 */
	public static StringBuilder newPairBuilder(String value1, String value2) {
		return new StringBuilder().append(value1).append(value2);
	}

}
