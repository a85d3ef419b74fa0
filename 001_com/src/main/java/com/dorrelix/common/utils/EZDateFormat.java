/*
 * Formats and parses dates through SimpleDateFormat instances cached per pattern and per thread,
 * either in the device's default time zone or fixed at GMT+8 for the China variants. Every format
 * and parse method goes through the private getDateFormat, which builds the cache key and creates
 * one formatter per thread on first use. The Date and Calendar format overloads reduce to the
 * millisecond form, and the long-returning parse methods wrap the Date-returning ones.
 * formatDuration turns a count of seconds into colon or quote notation without touching the cache.
 */
package com.dorrelix.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class EZDateFormat {

	public enum DurationFormat {
		COLON, QUOTES, FULL_COLON
	}

	/**
	 * Each key maps to a ThreadLocal because SimpleDateFormat keeps mutable state and cannot be
	 * shared between threads. The map itself is a ConcurrentHashMap, so threads may share it.
	 */
	private static Map<String, ThreadLocal<SimpleDateFormat>> sDateFormatMap = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();

	/**
	 * The suffix keeps the GMT+8 and default formatters for the same pattern under separate keys,
	 * so "HH:mm" is stored under both "HH:mm" and "HH:mm|GMT8". The result is the calling thread's
	 * instance, which initialValue creates on first use with the default locale.
	 */
	private static SimpleDateFormat getDateFormat(final String pattern,
			final boolean china) {

		String key = pattern;

		if (china) {
			key += "|GMT8";
		}

		ThreadLocal<SimpleDateFormat> threadLocal = sDateFormatMap.get(key);

		if (threadLocal == null) {
			sDateFormatMap.put(key, threadLocal = new ThreadLocal<SimpleDateFormat>() {

				@Override
				protected SimpleDateFormat initialValue() {
				    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
					if (china) {
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
					}
               
					return dateFormat;
				}
			});
		}

		return threadLocal.get();
	}

	/**
	 * Dropping the ThreadLocals makes later calls build new formatters, and those pick up the
	 * current default locale, which is read only when a formatter is created.
	 */
	public static void clearCache() {
		sDateFormatMap.clear();
	}

	public static SimpleDateFormat getDateFormat(final String pattern) {

		return getDateFormat(pattern, false);
	}

	public static SimpleDateFormat getChinaDateFormat(final String pattern) {

		return getDateFormat(pattern, true);
	}

	/**
	 * 格式化时间戳(返回字符串，传入毫秒)
	 * 
	 * @param pattern
	 * @param timeStamp
	 *            毫秒数
	 * @return
	 */
	public static String format(final String pattern, final long timeStamp) {

		// Zero and negative timestamps are not formatted; the number itself comes back as text, so
		// -1 yields "-1".
		if (timeStamp <= 0l) {

			return String.valueOf(timeStamp);
		}

		final Date date = new Date(timeStamp);

		return getDateFormat(pattern).format(date);
	}

	/**
	 * 以中国时间格式化时间戳(返回字符串，传入毫秒)
	 * 
	 * @param pattern
	 * @param timeStamp
	 *            毫秒数
	 * @return
	 */
	public static String formatChina(final String pattern, final long timeStamp) {

		if (timeStamp <= 0l) {

			return String.valueOf(timeStamp);
		}

		final Date date = new Date(timeStamp);

		return getChinaDateFormat(pattern).format(date);
	}

	/**
	 * 格式化Data对象(返回字符串)
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static String format(final String pattern, final Date date) {

		// This takes the same millisecond path, so a Date at or before the epoch also comes back
		// as its number.
		return format(pattern, date.getTime());
	}

	/**
	 * 以中国时间格式化Data对象(返回字符串)
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static String formatChina(final String pattern, final Date date) {

		return formatChina(pattern, date.getTime());
	}

	/**
	 * 格式化Calendar对象(返回字符串)
	 * 
	 * @param pattern
	 * @param calendar
	 * @return
	 */
	public static String format(final String pattern, final Calendar calendar) {

		return format(pattern, calendar.getTimeInMillis());
	}

	/**
	 * 以中国时间格式化Calendar对象(返回字符串)
	 * 
	 * @param pattern
	 * @param calendar
	 * @return
	 */
	public static String formatChina(final String pattern, final Calendar calendar) {

		return formatChina(pattern, calendar.getTimeInMillis());
	}

	/**
	 * 解析时间字符串（返回Date）
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static Date parseDate(final String pattern, final String date) {

		// Null or empty input returns null without parsing, and a string that does not match the
		// pattern also yields null instead of throwing.
		if (TextUtils.isEmpty(date)) {

			return null;
		}

		try {

			return getDateFormat(pattern).parse(date);
		} catch (final ParseException pe) {

			return null;
		}
	}

	/**
	 * 以中国时间格式解析时间字符串（返回Date）
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static Date parseChinaDate(final String pattern, final String date) {

		if (TextUtils.isEmpty(date)) {

			return null;
		}

		try {

			return getChinaDateFormat(pattern).parse(date);
		} catch (final ParseException pe) {

			return null;
		}
	}

	/**
	 * 解析时间字符串（返回毫秒）
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static long parse(final String pattern, final String date) {

		// 0 stands for both an empty string and an unparsable one, so callers cannot tell either
		// apart from a real epoch time.
		final Date d = parseDate(pattern, date);

		if (d == null) {

			return 0l;
		}

		return d.getTime();
	}

	/**
	 * 以中国时间格式解析时间字符串（返回毫秒）
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static long parseChina(final String pattern, final String date) {

		final Date d = parseChinaDate(pattern, date);

		if (d == null) {

			return 0l;
		}

		return d.getTime();
	}

	/**
	 * 持续时间格式化
	 * 
	 * @param format
	 * @param time
	 * @return
	 */
	public static String formatDuration(DurationFormat format, int time) {

		// Negative input is clamped to 0, and seconds above 59 are split into minutes: 3725
		// becomes 62 minutes and 5 seconds.
		int second = Math.max(time, 0);
		int minute = 0;
		int hour = 0;

		if (second > 59) {

			minute = second / 60;
			second %= 60;
		}

		switch (format) {

		case COLON:

			// Hours appear only past 59 minutes, so 3725 gives "1:02:05", while 125 gives "2:05"
			// with the leading field unpadded.
			if (minute > 59) {

				hour = minute / 60;
				minute %= 60;

				return String
						.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second);
			}

			return String.format(Locale.getDefault(), "%d:%02d", minute, second);

		case QUOTES:

			// Under a minute only the seconds show, so 45 gives 45". Otherwise minutes and padded
			// seconds show, so 125 gives 2'05". Minutes never roll into hours here, so 3725 gives
			// 62'05".
			if (minute == 0) {

				return String.format(Locale.getDefault(), "%d\"", second);
			}

			return String.format(Locale.getDefault(), "%d'%02d\"", minute, second);

		case FULL_COLON:

			// This works like COLON, but every field is padded to two digits: 125 gives "02:05"
			// and 3725 gives "01:02:05".
			if (minute > 59) {

				hour = minute / 60;
				minute %= 60;

				return String
						.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
			}

			return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
		}

		return null;
	}

	/**
	 * These are the millisecond lengths of common units. DAY is computed in int arithmetic without
	 * overflow, because 86,400,000 is below the int limit.
	 */
	public static final long SECOND = 1000;
	public static final long MINUTE = 60 * 1000;
	public static final long HOUR = 60 * 60 * 1000;
	public static final long DAY = 24 * 60 * 60 * 1000;
}
