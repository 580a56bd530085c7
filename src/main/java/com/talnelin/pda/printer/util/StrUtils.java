/*
 * String helpers for a printer-side Android app. They cover pattern checks, masking of phone
 * numbers and names with asterisks, width counting in which wide characters count as two, number
 * and money formatting, and a few conversions. No fields exist, so calls can be made in any order.
 * Some methods build on others: cutString measures with strlen in GBK, encryptMobile masks only
 * what isPhoneNum accepts, and dateTimeFormat pads each part through strFormat2.
 */
package com.talnelin.pda.printer.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrUtils {

	/**
	 * Compiles the pattern on every call and requires the whole string to match, not just a part
	 * of it.
	 */
	public static boolean matches(String str, String matcher) {
		Pattern pattern = Pattern.compile(matcher);
		return pattern.matcher(str).matches();
	}

	/**
	 * Only the first two characters decide, and the name must have at least three characters, so
	 * "QR" alone gives false while "QR5" gives true.
	 */
	public static boolean isQRPrinter(String printerName) {
		return printerName != null &&
				printerName.length() > 2 &&
				("QR".equals(printerName.substring(0, 2))
						|| "HM".equals(printerName.substring(0, 2)));
	}

	public static boolean isPhoneNum(String phoneNumber) {
		// Accepts 11 digits starting with 1, or 8 digits starting with 4 to 9: "13812345678" and
		// "41234567" pass, "38123456" does not.
		String REGX_PHONE = "^1\\d{10}$"/* 手机 */;
		String REGX_TEL = "^(4|5|6|7|8|9)\\d{7}$"/* 固话 */;
		return matches(phoneNumber, REGX_PHONE) || matches(phoneNumber, REGX_TEL);
	}

	public static String convertStreamToString(InputStream is) {
		/*
		 * Reads the stream line by line, joining the lines with "\n"
		 * and dropping the trailing line break. The stream is closed
		 * afterwards.
		 */
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			// The indexOf check means an empty stream skips the delete and yields an empty string.
			if(sb.indexOf("\n") != -1 &&sb.lastIndexOf("\n")==sb.length()-1) {
				sb.delete(sb.lastIndexOf("\n"), sb.lastIndexOf("\n") + 1);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A read error gives null rather than partial text, and the finally block still closes
			// the stream.
			return null;
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public static String encryptMobile(String mobile) {
		if ((!isStringNull(mobile)) && isPhoneNum(mobile)) {
			StringBuffer strMobile = new StringBuffer(mobile);
			// Masks the four characters 8 to 4 places from the end: "13812345678" becomes
			// "138****5678", and the 8-digit "41234567" becomes "****4567".
			strMobile.replace(mobile.length() - 8, mobile.length() - 4, "****");
			mobile = strMobile.toString();
		}
		return mobile;
	}

	public static String encryptName(String name) {
		// Keeps the first and last characters and stars the rest: "Zhang" gives "Z***g" and "Li"
		// gives "L*". A single character is returned unchanged.
		if ((!isStringNull(name)) && name.length() > 2) {
			int i = 0;
			String str = "";
			while (i < name.length() - 2) {
				str += "*";
				i++;
			}

			StringBuffer strName = new StringBuffer(name);
			strName.replace(1, name.length() - 1, str);
			name = strName.toString();
			return name;
		} else if ((!StrUtils.isStringNull(name)) && name.length() == 2) {
			StringBuffer strName = new StringBuffer(name);
			strName.replace(1, 2, "*");
			name = strName.toString();
		}
		return name;
	}

	public static String encryptMobile69(String mobile) {
		if ((!isStringNull(mobile)) && mobile.length() > 6) {
			StringBuffer strMobile = new StringBuffer(mobile);
			// For longer input, four stars replace the characters 6 to 3 places from the end, so
			// "12345678" gives "12****78".
			strMobile.replace(mobile.length() - 6, mobile.length() - 2, "****");
			mobile = strMobile.toString();
			return mobile;

		} else if ((!isStringNull(mobile)) && mobile.length() <= 6 && mobile.length() > 2) {

			// For 3 to 6 characters, only the first and last are kept: "12345" gives "1***5". Two
			// or fewer characters come back unchanged.
			int i = 0;
			String str = "";
			while (i < mobile.length() - 2) {
				str += "*";
				i++;
			}

			StringBuffer strMobile = new StringBuffer(mobile);
			strMobile.replace(1, mobile.length() - 1, str);
			mobile = strMobile.toString();

		}

		return mobile;
	}

	public static int strlen(String value, String encode) {
		if (value == null || value.length() == 0)
			return 0;
		int len = 0;
		try {
			// Counts bytes, not characters, in the given charset. An unknown charset name is
			// caught, and the method returns 0.
			len = value.getBytes(encode).length;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return len;
	}

	public static String dateTimeFormat(String dataTime) {
		StringBuilder sb = new StringBuilder();
		try {
			if (isEmpty(dataTime)) {
				return null;
			}
			// "2012-3-2 12:2:20" becomes "2012-03-02 12:02:20". Tokens holding neither "-" nor ":"
			// are dropped.
			String[] datetimes = dataTime.split(" ");
			if (datetimes.length > 0) {
				for (String dt : datetimes) {

					if (dt.indexOf("-") != -1) {
						String[] dtStrs = dt.split("-");
						for (int i = 0; i < dtStrs.length; i++) {
							sb.append(strFormat2(dtStrs[i]));
							if (i < dtStrs.length - 1) {
								sb.append("-");
							}
						}
					} else if (dt.indexOf(":") != -1) {
						// The space always goes before a time part, so a time-only input such as
						// "12:2" yields " 12:02".
						sb.append(" ");
						String[] dtStrs = dt.split(":");
						for (int i = 0; i < dtStrs.length; i++) {
							sb.append(strFormat2(dtStrs[i]));
							if (i < dtStrs.length - 1) {
								sb.append(":");
							}
						}
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return sb.toString();
	}

	public static String strFormat2(String Str) {
		try {
			// Pads a one-character part to two ("3" gives "03"; "" gives "0"). A null argument is
			// caught and null is returned.
			if (Str.length() <= 1) {
				Str = "0" + Str;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Str;
	}

	public static String cutString(String orignal, int len) {
		return cutString(orignal, len, "");
	}

	public static String changePhone(String phones) {
		StringBuffer str = new StringBuffer(phones);
		// The second insert counts the first space: "13812345678" becomes "138 1234 5678". Input
		// shorter than seven characters makes the second insert go out of range.
		str.insert(3, " ");
		str.insert(8, " ");
		return str.toString();
	}

	public static String cutString(String orignal, int len, String strp)
	{
		// Input whose GBK byte length already fits is returned as is.
		if (strlen(orignal, "GBK") <= len)
		{
			// 字串小于裁掉长度，返回
			return orignal;
		}

		StringBuffer bstr = new StringBuffer(len);
		char[] c = orignal.toCharArray();

		int l = 0;
		for (char cn : c) {
			bstr.append(cn);
			// Characters above 256 add two to the running width and others add one. Appending
			// stops once the width reaches len, so "abcdef" with len 3 and "..." gives "abc...".
			// The suffix is not counted against len.
			if (cn > 256) {
				l += 2;
			} else {
				l += 1;
			}
			if (l < len) {
				continue;
			} else {
				if (strp != null) {
					bstr.append(strp);
				}
				break;
			}
		}
		return bstr.toString();
	}
	/**
	 * Unlike isEmpty, a string of only spaces is not treated as empty here.
	 */
	public static boolean isStringNull(String mStr) {
		return (mStr == null || "".equals(mStr));
	}

	/**
	 * 判断字符串是否为空
	 *
	 * @param strValue 字符串
	 * @return 如果为空则返回true,反之
	 */
	public static boolean isStringEmptyOrNull(String strValue) {
		if (TextUtils.isEmpty(strValue)) {
			return true;
		} else if ("null".equals(strValue) || "NULL".equals(strValue)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 *
	 * cntoCount:将中文数字转换为阿拉伯数字 <br/>
	 *
	 * @param str
	 * @return String
	 */
	public static String cntoCount(String str) {

		String[] cn = { "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		String[] arab = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9" };
		StringBuffer stringBuffer = new StringBuffer();
		// Each of the nine characters maps to its digit ("一二三" gives "123"), and every other
		// character is copied unchanged.
		for (int i = 0; i < str.length(); i++) {
			String char_ = String.valueOf(str.charAt(i));
			boolean isCn = false;
			for (int j = 0; j < 9; j++) {
				if (char_.equals(cn[j])) {
					stringBuffer.append(arab[j]);
					isCn = true;
				}
			}
			if (!isCn) {
				stringBuffer.append(char_);
			}

		}
		return stringBuffer.toString();
	}

	/**
	 * 过滤身份证，手机号等 <br/>
	 *
	 * @param str
	 * @return String
	 */
	public static String filterStr(String str) {
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		StringBuffer strBf = new StringBuffer(str);

		int num = 0;
		// Walks from the end and stars digits of the last digit run. It stops at a non-digit
		// before the run or after the second starred digit: "abc12345" gives "abc123**", "a1b"
		// gives "a*b", "a12b" gives "a**b".
		for (int i = str.length() - 1; i > -1; i--) {
			char c = str.charAt(i);
			if (c >= 48 && c <= 57) {
				strBf.replace(i, i + 1, "*");
				int tempIndex = i - 1;
				if (tempIndex > -1 && (str.charAt(tempIndex) < 48 || str.charAt(tempIndex) > 57)) {
					break;
				} else {
					num++;
				}
				if (num > 1) {
					break;
				}
			}
		}
		return strBf.toString();
	}

	public static String parseEmpty(String s) {
		// Null or a trimmed "null" becomes ""; anything else comes back trimmed, so " x " gives
		// "x".
		if (s == null || "null".equals(s.trim())) {
			s = "";
		}
		return s.trim();
	}

	/**
	 * 格式化为保留一位小数的字符串
	 *
	 * @param value
	 * @return
	 */
	public static String getFormatterNum1(double value) {
		// 设置保留一位小数
		DecimalFormat df = new DecimalFormat("0.0");
		// DecimalFormat uses the default locale's separator and always shows one fraction digit: 3
		// gives "3.0".
		return df.format(value);
	}

	/**
	 * 格式化为保留两位小数的字符串
	 * @param value
	 * @return
	 */
	public static String getFormatterNum2(double value) {
		// 设置保留两位小数
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(value);
	}

	/**
	 * 金额格式化，整数时去掉小数部分
	 *
	 * @param money
	 * @return
	 */
	public static String formatDecimal(Double money) {
		if (money == null) {
			return "";
		}
		// Rounds half up to two places and then strips zeros, so 12.50 gives "12.5". toPlainString
		// keeps 100 as "100" instead of "1E+2".
		BigDecimal bigDecimal = new BigDecimal(money.doubleValue());
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
		return bigDecimal.stripTrailingZeros().toPlainString();
	}

	/**
	 * 用0补足到指定长度，type为0时补在前面，否则补在后面
	 *
	 * @param str
	 * @param strLength
	 * @param type
	 * @return
	 */
	public static String addZeroForNum(String str, int strLength, int type) {
		int strLen = str.length();
		// Adds one zero per pass until the length is reached: "7", 3, type 0 gives "007", and type
		// 1 gives "700". Input already long enough is returned as is.
		while (strLen < strLength) {
			StringBuffer sb = new StringBuffer();
			if (type == 0) {
				sb.append("0");
				sb.append(str);
			} else {
				sb.append(str);
				sb.append("0");
			}
			str = sb.toString();
			strLen = str.length();
		}
		return str;
	}

	/**
	 * 正整数（ nonnegative integer）
	 */
	public static Boolean isNumber(String number) {
		// Needs at least one digit, so "" gives false.
		String regex = "^[0-9]+$";
		Boolean returnValue = false;
		if (number.matches(regex)) {
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * 正整数或浮点数（ nonnegative integer）
	 */
	public static Boolean isNumberFoalt(String number) {
		// The integer part may not start with 0, comma groups must hold exactly three digits, and
		// the fraction is optional: "1,234.5" and "1234" pass, "0.5" does not.
		String regex = "^([1-9][0-9]*(,[0-9]{3})*(\\.[0-9]+)?)$";
		Boolean returnValue = false;
		if (number.matches(regex)) {
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * 是否全是数字或字母
	 *
	 * @param str
	 * @return
	 */
	public static Boolean isNumberLetter(String str) {
		String regex = "^[A-Za-z0-9]+$";
		Boolean returnValue = false;
		if (str.matches(regex)) {
			returnValue = true;
		}
		return returnValue;
	}

	public static Boolean isContainChinese(String str) {
		Boolean temp = false;
		// True as soon as one character falls in the range U+0391 to U+FFE5, but the loop still
		// scans the rest. Blank input gives false.
		if (!isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				String string = str.substring(i, i + 1);
				if (!string.matches("[\u0391-\uFFE5]")) {
				} else {
					temp = true;
				}
			}
		}
		return temp;
	}

	/**
	 * 是否包含允许范围以外的特殊符号
	 *
	 * @param str
	 * @return
	 */
	public static boolean isExistSpecificSymbol(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// A single character outside the listed set is enough to return true.
		Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5\\.\\-\\\u2014\\:\\\uff1a\\\uff0c\\,\\\uff0c\\\uff0c\\[\\]\\{\\}\\(\\)\\\uff08\\\uff09\\\u3010\\\u3011\\/\\;\\\uff1b\\\\\\ \\#\\*\\\u201c\\\u201d\\.\\\u3001\\\u3002\\_\\\u2018\\'\\<\\>\\\u300a\\\u300b\\&\\~\\\u2026\u2026\\^\\+\\=\\| ]");
		Matcher m = p.matcher(str);
		return m.find();
	}

	/**
	 * 长度问题，中文按2计算 <br/>
	 *
	 * @param str
	 * @return int
	 */
	public static int strLength(String str) {
		int length = 0;
		// In-range characters count two, others one: "ab中" gives 4. Because isEmpty trims, a
		// string of only spaces gives 0.
		if (!isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				String string = str.substring(i, i + 1);
				if (!string.matches("[\u0391-\uFFE5]")) {

					length = length + 1;
				} else {
					length = length + 2;
				}
			}
		}
		return length;
	}

	/**
	 * 中文部分的长度，每个中文按2计算 <br/>
	 *
	 * @param str
	 * @return int
	 */
	public static int chineseLength(String str) {
		int length = 0;
		// Counts only in-range characters, two each: "ab中文" gives 4.
		if (!isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				String string = str.substring(i, i + 1);
				if (!string.matches("[\u0391-\uFFE5]")) {
				} else {
					// 截取中文
					length = length + 2;
				}
			}
		}
		return length;
	}

	/**
	 * 截取特定字符串的后面的字符串 <br/>
	 *
	 * @param str
	 * @param sign
	 * @return String
	 */

	public static String cutStringFromChar(String str, String sign, int num) {
		if (isEmpty(str)) {
			return "";
		}
		// num is measured from the start of the first match, not its end: "key=value" with "=" and
		// 1 gives "value".
		int byteNum = str.indexOf(sign);
		if (byteNum != -1) {
			if (str.length() > byteNum + num) {
				return str.substring(byteNum + num);
			} else {
				return "";
			}
		} else {
			return "";
		}
	}



	public static int subStringLength(String str, int length) {

		int stringLength = 0;
		int sumLength = 0;
		// Returns the index of the character at which the running width first reaches length:
		// "abcd" with 3 gives 2. It also returns 0 if the width is never reached.
		for (int i = 0; i < str.length(); i++) {
			String string = str.substring(i, i + 1);
			if (!string.matches("[\u0391-\uFFE5]")) {
				sumLength = sumLength + 1;
			} else {
				// 截取中文
				sumLength = sumLength + 2;
			}
			if (sumLength >= length) {
				stringLength = i;
				break;
			}

		}

		return stringLength;
	}

	public static String toMoneyType(String num) {
		StringBuffer returnStr;
		String after = "";
		if (num.indexOf(".") >= 0) {
			after = num.substring(num.indexOf("."), num.length());
			returnStr = new StringBuffer(num.substring(0, num.indexOf(".")));
		} else
			returnStr = new StringBuffer(num);
		// Each earlier comma shifts the next insert point by one. For "1234567.89", commas go in
		// at 4, then 1, giving "1,234,567.89".
		int i = 1;
		while (true) {
			if (returnStr.length() - (i * 3 + (i - 1)) > 0)
				returnStr = returnStr.insert(returnStr.length() - (i * 3 + (i - 1)), ",");
			else
				break;
			i++;
		}
		return returnStr.toString() + after;
	}

	public static long ip2int(String ip) {
		String[] arrary = ip.replace(".", ",").split(",");
		long r = (Long.valueOf(arrary[0]) << 24) | (Long.valueOf(arrary[1]) << 16) | (Long.valueOf(arrary[2]) << 8)
				| Long.valueOf(arrary[3]);
		return r;
	}

	public static Boolean isChinese(String str) {
		// Starts as true, so null or blank input returns true.
		Boolean temp = true;
		if (!isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				String string = str.substring(i, i + 1);
				if (!string.matches("[\u0391-\uFFE5]")) {
					temp = false;
				}
			}
		}
		return temp;
	}

	/**
	 * 字符串是否为null或为空
	 *
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static Boolean isEmail(String email) {
		Boolean returnValue = false;
		// The address must end in a label of at least two letters after the last dot.
		String check = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		if (email.matches(check)) {
			returnValue = true;
		}
		return returnValue;
	}

	public static Boolean isMobileNo(String mobiles) {
		Boolean flag = false;
		try {
			// Needs exactly 11 digits: 1, then 3, 5, 7 or 8, then nine more.
			Pattern p = Pattern.compile("[1][3578]\\d{9}");
			Matcher m = p.matcher(mobiles);
			flag = m.matches();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 去除空格、回车、换行符、制表符 <br/>
	 *
	 * @param str
	 * @return String
	 */

	public static String getStringNoBlank(String str) {
		if (str == null || "".equals(str))
			return str == null ? "" : str;
		// Removes every whitespace character, so "a b\tc" becomes "abc".
		Pattern p = Pattern.compile("\\s*|\t|\r|\n");
		Matcher m = p.matcher(str);
		String strNoBlank = m.replaceAll("");

		return strNoBlank;
	}
	/**
	 * 半角转全角
	 * @param input
	 * @return
	 */
	public static String ToSBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// Space becomes U+3000 (12288). Every other character below 127 moves up by 65248, so
			// 'A' (65) becomes 65313; characters from 127 up stay as they are.
			if (c[i] == 32) {
				c[i] = (char) 12288;
				continue;
			}
			if (c[i] < 127)
				c[i] = (char) (c[i] + 65248);
		}
		return new String(c);
	}

	public static String getNumForDouble(double temp) {
		Double ceshi = new Double(temp);
		// 18.0 gives "18", while 18.5 gives "18.5".
		if ((ceshi.intValue() - temp) == 0) {
			return String.valueOf(ceshi.intValue());
		} else {
			return String.valueOf(ceshi);
		}
	}
	/**
	 * 给出一个 old 的数（整型或者浮点型） str如果是 18 返回 18 如果是18.0 返回 18 如果是18.30 返回18.3 如果是
	 * 18.3056 返回18.3056
	 *
	 * @param old
	 * @return
	 */
	public static Double getPrettyNumberD(String old) {
		// BigDecimal.valueOf goes through Double.toString, so "18.30" is stripped to 18.3 before
		// parsing back.
		BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(old));
		return Double.parseDouble(bigDecimal.stripTrailingZeros().toPlainString());
	}
	public static Double getPrettyNumberD(Double temp) {
		BigDecimal bigDecimal = BigDecimal.valueOf(temp);
		return Double.parseDouble(bigDecimal.stripTrailingZeros().toPlainString());
	}

	public static String getPrettyNumberS(Double old) {
		BigDecimal bigDecimal = BigDecimal.valueOf(old);
		// 18.30 gives "18.3", and 1800.0 gives "1800" rather than "1.8E+3".
		return bigDecimal.stripTrailingZeros().toPlainString();
	}

	public static String getPrettyNumberS(String old) {
		BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(old));
		return bigDecimal.stripTrailingZeros().toPlainString();
	}
	// 转为*号
	public static String encryptMobileSE(String encryptstring, int start, int end) {
		// Null or empty input returns null. Index start is masked and end is not: "13812345678",
		// 3, 7 gives "138****5678".
		if(StrUtils.isStringNull(encryptstring)){
		    return null;
        }
		StringBuilder encryp = new StringBuilder();
		char[] encryptChar = encryptstring.toCharArray();
		for (int i=0;i<encryptChar.length;i++){
			if(i>=start&&i< end){
				encryp.append("*");
			}else{
				encryp.append(encryptChar[i]);
			}
		}
		return encryp.toString();
	}
	/**
	 * 根据文件大小，适配文件单位
	 * @param size
	 * @return
	 */
	public static String getSizeDesc(long size){
		String unit="";
		// Each step divides by 1024 with truncation: 1536 gives "1K", and 5000000 gives "4M".
		if (size < 1024L) {
			unit="B";
		} else if ((size = size >> 10) < 1024L) {
			unit="K";
		} else if ((size = size >> 10) < 1024L) {
			unit="M";
		} else {
			size >>= 10;
			unit="G";
		}
		return size + unit;
	}
	/**
	 * Prints dateTimeFormat's result for a sample date. The other methods do not call it.
	 */
	public static void main(String[] args) {
		String str = "2012-3-2 12:2:20";

		System.out.println(StrUtils.dateTimeFormat(str));
	}

	/**
	 * 为空时返回空字符串
	 *
	 * @param str
	 * @return
	 */
	public static String getNotNullText(String str) {
		// Only null and "" become ""; a string of spaces is returned unchanged.
		return TextUtils.isEmpty(str) ? "" : str;
	}
}
