/*
 * Formats and parses dates and times in the default time zone for a few fixed patterns. format,
 * parse and the getters built on them take a per-thread SimpleDateFormat from getCachedFormat.
 * Other methods use the shared static DateFormat constants or create a new formatter on each call.
 * Most parse failures give "" or 0; getFormatTimeOnDateString, is6HoursAfter and parse throw
 * ParseException instead.
 */
package com.talnelin.pda.device.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 时间转换工具类
 */
public class TimeDeviceUtils {

	public static final String CREATE_TIME_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
	public static final DateFormat CREATE_TIME_FORMAT = new SimpleDateFormat(CREATE_TIME_FORMAT_STR, Locale.CHINA);
	public static final String CREATE_TIME_FORMAT_STR_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
	public static final DateFormat CREATE_TIME_FORMAT_SSS = new SimpleDateFormat(CREATE_TIME_FORMAT_STR_SSS, Locale.CHINA);
	public static final String QUERY_DATE_FORMAT_STR = "yyyyMMdd";
	public static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
	public static final DateFormat QUERY_DATE_FORMAT = new SimpleDateFormat(QUERY_DATE_FORMAT_STR, Locale.CHINA);
	public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
	/**
	 * Same pattern as QUERY_DATE_FORMAT, but a separate instance.
	 */
	public static final DateFormat CURRENT_DAY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
	public static final DateFormat SHOW_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	public static final String SHOW_TIME = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 缓存
	 */
	private static final Object formatCacheLock = new Object();
	/**
	 * Maps each pattern to a ThreadLocal, so every thread gets its own SimpleDateFormat; one
	 * instance is not thread-safe when shared.
	 */
	private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new ConcurrentHashMap<>();

	/**
	 * Despite its name, shifts by hours, and a negative addhour subtracts. For example, "...
	 * 23:30:00" with 2 rolls into the next day at "01:30:00". Unparseable input gives "".
	 */
	public static String addDateMinut(String day, int addhour) {//返回添加小时后的时间
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = format.parse(day);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (date == null)
			return "";
		System.out.println("front:" + format.format(date)); //显示输入的日期
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.HOUR, addhour);
		date = cal.getTime();
		System.out.println("after:" + format.format(date));  //显示cal.add()后的日期
		return format.format(date);
	}
	/**
	 * A first lookup without the lock serves the common case. The second lookup inside the lock
	 * stops two threads from creating separate ThreadLocals for the same pattern.
	 */
	private static SimpleDateFormat getCachedFormat(final String pattern) {
		ThreadLocal<SimpleDateFormat> sdf = formatCache.get(pattern);
		if (sdf == null) {
			synchronized (formatCacheLock) {
				sdf = formatCache.get(pattern);
				if (sdf == null) {
					System.out.println("put new sdf of pattern " + pattern + " to map");
					sdf = new ThreadLocal<SimpleDateFormat>() {
						@Override
						public SimpleDateFormat initialValue() {
							return new SimpleDateFormat(pattern, Locale.CHINA);
						}
					};

					formatCache.put(pattern, sdf);
				}
			}
		}
		// Each thread's first get builds its own SimpleDateFormat through initialValue.
		return sdf.get();
	}

	private static long getTodayMillis() {
		Calendar cal = Calendar.getInstance();
		// Clearing the hour, minute, second and millisecond fields gives local midnight at the
		// start of today.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	/**
	 * 将时间转成秒
	 * 
	 * 默认格式：yyyy-MM-dd HH:mm:ss
	 * @param createTime 时间
	 * @return String 秒数
	 */
	public static String createTimeToSeconds(String createTime) {
		// Stays "" when parsing fails.
		String seconds= "";
		try {
			Date date = TimeDeviceUtils.CREATE_TIME_FORMAT.parse(createTime);
			
			seconds = String.valueOf(date.getTime());
			// Drops the last three digits of the millisecond count to get whole seconds. For
			// example, 1500 becomes "1".
			seconds = seconds.substring(0, seconds.length() - 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return seconds;
	}

	private static String formatMillis(long time, String pattern) {
		DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
		return df.format(new Date(time));
	}

	public static String format(Date date, String pattern) {
		return getCachedFormat(pattern).format(date);
	}
	
	public static String formatShowDate(Date date) {
		return SHOW_TIME_FORMAT.format(date);
	}

	/**
	 * 获取当前时间 格式：yyyy-MM-dd HH:mm:ss
	 * @return String
	 */
	public static String getCreateTime() {
		return format(new Date(), CREATE_TIME_FORMAT_STR);
	}

	/**
	 * 获取查询日期:格式：yyyyMMdd
	 * @return String
	 */
	public static String getCurrentDay() {
		return format(new Date(), QUERY_DATE_FORMAT_STR);
	}

	public static String getDate(String pattern) {
		return getDate(pattern, new Date());
	}

	public static String getDate(String pattern, Date date) {
		return format(date, pattern);
	}

	/**
	 * 格式化时间
	 */
	public static String getFormatTime(Date date) {
		return CREATE_TIME_FORMAT.format(date);
	}

	/**
	 * 格式化日期串
	 * @param date 格式：yyyyMMdd
	 * @return String 格式：yyyy-MM-dd HH:mm:ss
	 */
	public static String getFormatTimeOnDateString(String date) throws ParseException {
		// The yyyyMMdd input has no time part, so the result always ends with "00:00:00".
		return CREATE_TIME_FORMAT.format(QUERY_DATE_FORMAT.parse(date));
	}

	public static String getPastDate(String pattern, int past) {
		return getPastDate(new SimpleDateFormat(pattern, Locale.CHINA), past);
	}

	public static String getPastDate(SimpleDateFormat format, int past) {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		// Calendar is lenient by default, so a day before day 1 rolls back into the previous year.
		// For example, day 3 minus 5 gives day -2, which becomes a date late in the previous year.
		// The current time of day is kept, and a negative past moves forward.
		calendar.set(Calendar.DAY_OF_YEAR, day - past);
		return format.format(calendar.getTime());
	}

	/**
	 * 获取当前日期前past天的日期:格式：yyyyMMdd
	 * @return String
	 */
	public static String getPastDate(int past) {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.set(Calendar.DAY_OF_YEAR, day - past);
		Date date = calendar.getTime();
		return CURRENT_DAY_FORMAT.format(date);
	}
	
	/**
	 * 获取传入日期的前一天
	 * @param specifiedDay 格式：yyyyMMdd
	 * @return String
	 */
	public static String getPreviousDateValue(String specifiedDay) {
		Calendar celendar = Calendar.getInstance();
		Date date=null;
		try {
			date = QUERY_DATE_FORMAT.parse(specifiedDay);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		if (date == null)
			return "";
		celendar.setTime(date);
		// Lenient rollover turns the 1st of a month into the last day of the previous month.
		celendar.set(Calendar.DATE, celendar.get(Calendar.DATE) - 1);
		
		return QUERY_DATE_FORMAT.format(celendar.getTime());
	}

	/**
	 * 获取传入日期的前days天
	 * @param specifiedDay 格式：yyyyMMdd
	 * @return String
	 */
	public static String getPreviousDateValue(String specifiedDay, int days) {
		Calendar celendar = Calendar.getInstance();
		Date date=null;
		try {
			date = QUERY_DATE_FORMAT.parse(specifiedDay);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		if (date == null)
			return "";
		celendar.setTime(date);
		// Same rollover as the one-day version; a negative days value moves forward.
		celendar.set(Calendar.DATE, celendar.get(Calendar.DATE) - days);

		return QUERY_DATE_FORMAT.format(celendar.getTime());
	}

	/**
	 * 获取当前日期:格式：yyyyMMdd
	 * @return String
	 */
	public static String getQueryTime() {
		return format(new Date(), "yyyyMMdd");
	}

	/***
	 * 获取日期:格式：yyyy-MM-dd
	 * @return String
	 */
	public static String getQueryTime2() {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return df.format(new Date());
	}

	public static String getStartTime() {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

		return df.format(new Date());
	}

	/**
	 * 获取系统时间 格式：yyyy-MM-dd HH:mm:ss
	 * @return String
	 */
	public static String getSysTime() {
		return format(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 构建今日结束时间
	 * 为当天 23:59:59
	 * @return String
	 */
	public static String getTodayEnd() {			
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		// The end time is appended as fixed text, not computed.
		return df.format(new Date()) + " 23:59:59";
	}

	/**
	 * 构建今日0点时间
	 * 为当天 00:00:00
	 * @return String
	 */
	public static String getTodayStart() {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return df.format(new Date()) + " 00:00:00";
	}

	/**
	 * 构建今日0点时间 为当天
	 * 
	 * @return 00:00
	 */
	public static String getTodayStart2() {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return df.format(new Date()) + " 00:00";
	}

	public static boolean is6HoursAfter(String durationTime, String timeNow) throws ParseException {
		SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date orderTime = timestampFormat.parse(durationTime);
		Date nowTime = timestampFormat.parse(timeNow);
		// Returns true only when durationTime is strictly earlier than timeNow; equal times give
		// false.
		if (orderTime.before(nowTime)) {
			return true;
		}
		return false;
	}

	public static boolean isToday(long time) {
		long today = getTodayMillis();
		// 24*60*60*1000 = 86,400,000, which fits in an int before it is added to a long.
		long tomorrow = today + 24 * 60 * 60 * 1000;
		// Half-open range, so exactly midnight at the start of tomorrow counts as not today.
		if (time >= today && time < tomorrow) {
			return true;
		}
		return false;
	}

	public static String long2Str(long time, boolean specifyTime) {
		// true selects "yyyy-MM-dd HH:mm" and false selects "yyyyMMdd".
		return longFormatStr(time, patternFor(specifyTime));
	}

	/**
	 * 将Date按照当前时区对应的时间进行格式化 当前系统支持 yyyy MM dd HH mm ss
	 *
	 * @param time
	 * @param pattern
	 * @return
	 */
	public static String longFormatStr(long time, String pattern) {
		DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
		return df.format(new Date(time));
	}

	public static Date parse(String source, String pattern) throws ParseException {
		// Unlike str2Long, a parse failure propagates as ParseException.
		return getCachedFormat(pattern).parse(source);
	}

	public static String removeDateMinut(String day, int removehour) {//返回减去小时后的时间
		// The pattern has no seconds, so the result is formatted without seconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		try {
			date = format.parse(day);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (date == null)
			return "";
		System.out.println("front:" + format.format(date)); //显示输入的日期
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Subtracts by adding the negated hours, so a negative removehour moves the time forward.
		cal.add(Calendar.HOUR, -removehour);
		date = cal.getTime();
		System.out.println("after:" + format.format(date));  //显示cal.add()后的日期
		return format.format(date);
	}

	/**
	 * 将时间按照指定的格式转为毫秒
	 */
	public static long str2Long(String source, boolean specifyTime) {
		return str2Long(source, patternFor(specifyTime));
	}

	/**
	 * 将时间按照指定的格式转为毫秒
	 */
	public static long str2Long(String str, String pattern) {
		try {
			SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
			// Any failure, including a null or unparseable string, returns 0.
			return df.parse(str).getTime();
		} catch (Throwable t) {
			return 0;
		}
	}
    
    private static String patternFor(boolean specifyTime) {
		String pattern;

		if (specifyTime) {
			pattern = DATE_FORMAT_PATTERN_YMD_HM;
		} else {
			pattern = QUERY_DATE_FORMAT_STR;
		}
		return pattern;
	}

}
