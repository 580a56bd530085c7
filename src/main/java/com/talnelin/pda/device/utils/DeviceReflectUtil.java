/*
 * Reflection helpers that read int fields from classes, such as generated R constants, and look up
 * and call methods. Every failure is printed and swallowed, so callers get the supplied default or
 * null instead of an exception. Methods found by getMethod are made accessible, so invokeMethod
 * can call non-public ones.
 */
package com.talnelin.pda.device.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class DeviceReflectUtil {

    /**
     * 获取*.R$*中对应的值
     * @param className 类名，如:com.talnelin.pda.device.R$attr
     * @param fieldName 属性名称，如: FlowLayout_layout_breakNewLine
     * @param defaultValue 默认值
     */
    public static Integer getIntegerFieldValue(String className, String fieldName, Integer defaultValue) {
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The argument to get is ignored for a static field. For an instance field the Class
            // object is not an instance, so get throws, and the default is returned.
            Object val = field.get(clazz);
            // A primitive int field comes back boxed as Integer, so it passes this check.
            if (val != null && val instanceof Integer) {
                return (Integer) val;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static Integer getIntegerFieldValue(Class<?> clazz, String fieldName, Integer defaultValue) {
        if (clazz == null) {
            return defaultValue;
        }

        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object val = field.get(clazz);
            if (val != null && val instanceof Integer) {
                return (Integer) val;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static Method getMethod(Object object, String name, Class<?>... parameterTypes) {
        if (object == null) {
            return null;
        }
        return getMethod(object.getClass(), name, parameterTypes);

    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        Method method = null;
        try {
            // getMethod finds public methods, including inherited ones. The getDeclaredMethod
            // fallback below also finds non-public methods, but only those declared on this exact
            // class.
            method = clazz.getMethod(name, parameterTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (method == null) {
            try {
                method = clazz.getDeclaredMethod(name, parameterTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (method != null) {
            method.setAccessible(true);
        }

        return method;
    }

    /**
     * Null is returned when method is null, when the call fails, or when the method returns null
     * or void, so callers cannot tell these cases apart.
     */
    public static Object invokeMethod(Object object, Method method, Object... args) {
        if (method == null) {
            return null;
        }

        Object result = null;
        try {
            result = method.invoke(object, args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Only looks up a method with no parameters, and discards its result.
     */
    public static void invokeMethod(Object object, String methodName) {
        Method method = DeviceReflectUtil.getMethod(object, methodName);
        if (method == null) {
            return;
        }
        try {
            method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void main(String[] args) {
        int i1 = 3;
        Integer i2 = 3;
        // i2 is unboxed for the comparison, so this compares values and prints true.
        System.out.println(i1 == i2);
    }
}
