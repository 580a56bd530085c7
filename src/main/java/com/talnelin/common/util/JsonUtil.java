/*
 * Wraps Gson for converting objects, lists and maps to JSON and back. Every method builds a new
 * Gson from one shared static GsonBuilder, so date-format changes made through toJson(Object) or
 * setGsonBuilderDateFormat carry over to all later calls. Errors are caught and printed instead of
 * thrown. Failures come back as null, except in the toHashMap overloads, which start from an empty
 * map and, for the String form, also replace a null result with one.
 */
package com.talnelin.common.util;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtil {

	/**
	 * type1 backs both toHashMap overloads. These Type values are public and static, so callers
	 * can reuse them without building new TypeTokens.
	 */
	public static Type type1 = new TypeToken<HashMap<String, Object>>() {}.getType();
	public static Type type2 = new TypeToken<ArrayList<String>>() {}.getType();
	public static Type type3 = new TypeToken<ArrayList<List<String>>>() {}.getType();
	/**
	 * A single builder shared by every method. It is mutated without synchronization, so
	 * concurrent format changes can affect conversions running on other threads.
	 */
	private static GsonBuilder gsonBuilder = new GsonBuilder();



	/**
	 * 描述：对象转json
	 * @param obj
	 * @return
	 */
	public static String toJson(Object obj){
		String json = null;
		try {
			// Sets the date format on the shared builder, not on a copy, so every later conversion
			// through any method uses "yyyy-MM-dd HH:mm:ss" until setGsonBuilderDateFormat
			// replaces it.
			json = gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 描述：对象转json
	 * @param obj
	 * @return
	 */
	public static String toJson(List<?> obj){
		String json = null;
		try {
			// A List argument binds to this more specific overload, which does not reset the date
			// format and so uses whatever format the builder currently holds.
			json = gsonBuilder.create().toJson(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 描述：对象转json
	 * @param map
	 * @return
	 */
	public static String MaptoJson(Map<String, ?> map){
		String json = null;
		try {
			json = gsonBuilder.create().toJson(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 描述：转换成对象
	 * @param jsonstr
	 * @param pojoCalss
	 * @return T
	 */
	public static <T> T fromJson(String jsonstr,Class<T> pojoCalss){
		T obj = null;
		try {
			// Gson returns null for null input, and malformed JSON lands in the catch, so callers
			// must handle a null result either way.
			obj = gsonBuilder.create().fromJson(jsonstr, pojoCalss);
		} catch (Exception e) {
			LogUtil.d("dev_user",e.getMessage());
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * 描述：转换成 集合  对象
	 * @param jsonstr
	 * @param typeToken
	 * @return T
	 */
	public static <T> T fromJson(String jsonstr,TypeToken<T> typeToken){
		T obj = null;
		try {
			obj = gsonBuilder.create().fromJson(jsonstr, typeToken.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}


	public static void setGsonBuilderDateFormat(String format){
		gsonBuilder.setDateFormat(format);
	}

	/**
	 * JSONObject 转 HashMap<String,Object>
	 * @param obj
	 * @return
	 */
	public static HashMap<String, Object> toHashMap(JSONObject obj) {
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			String objstr = obj.toString();
			// Numbers in an Object-valued map come back as Double under Gson's defaults; for
			// example, {"n":1} yields n=1.0. If obj is null or the parse fails, the empty map from
			// the line above is returned.
			map = gsonBuilder.create().fromJson(objstr, type1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The cast holds because type1 names HashMap, so Gson builds a HashMap.
		return (HashMap<String, Object>)map;
	}

	/**
	 * 返回 非Null  HashMap<String,Object>
	 * @param objStr
	 * @return
	 */
	public static HashMap<String, Object> toHashMap(String objStr) {
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			map = gsonBuilder.create().fromJson(objStr, type1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Gson returns null for null or empty input without throwing, so this fallback is what
		// makes the result non-null.
		if (map == null) {
			map = new HashMap<String, Object>();
		}
		return (HashMap<String, Object>)map;
	}

}
