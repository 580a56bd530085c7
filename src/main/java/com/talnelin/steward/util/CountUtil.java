/*
 * Counts characters in a string: count tallies ASCII letters and prints the total, and countSum
 * tallies ASCII digits, so "ab12" gives 2 for each. Null input throws NullPointerException in both
 * methods.
 */
package com.talnelin.steward.util;

public class CountUtil {
	public static int count (String s) {
		int count = 0;
		//将字符串转换成数组
		char[] ch =s.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			//判断字符
			if(ch[i] >= 'a' && ch[i] <= 'z' || ch[i] >= 'A' && ch[i] <= 'Z') {
				count = count + 1;
			}
			
		}
		System.out.println("字符有"+count+"个");
		return count;
	}
	public static int countSum(String str) {
		int count=0;
		    char[] ch=str.toCharArray();
		    for(int i=0;i<ch.length;i++) {
		    	if(ch[i]<='9'&&ch[i]>='0') {
		    		count++;
		    	}
		    }
		return count;
	}
}
