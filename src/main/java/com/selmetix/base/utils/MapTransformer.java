/*
 * Flattens an object's instance fields into a String map by reflection. Keys come from a
 * FormProperty annotation or the field name, and values come from toString. An Ignore annotation
 * either drops a field or keeps it only when it differs from a given int or String. The shorter
 * overloads delegate to the three-argument one, using the runtime class and no array expansion.
 */
package com.selmetix.base.utils;

import com.selmetix.base.annotation.FormProperty;
import com.selmetix.base.annotation.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象和map转换的事务逻辑
 */
public class MapTransformer {
	/**
	 * Model对象转换成Map<br>
	 * 跟{@link MapTransformer#transformObject2Map(Object, Class)}方法一样
	 */
	public static Map<String, String> transformObject2Map(Object object) {
		// Throws NullPointerException when object is null, since getClass is called on it.
		return transformObject2Map(object, object.getClass());
	}

	/**
	 * 这个方法是以最末级，而非泛型文件描述类的类型为标准，考虑其所有成员变量，
	 */
	public static Map<String, String> transformObject2Map(Object object, Class<?> theClass) {

		return transformObject2Map(object, theClass, false);
	}

	/**
	 * 这个方法是以最末级，而非泛型文件描述类的类型为标准，考虑其所有成员变量。
	 * 
	 * @param hasConsiderArray
	 *            针对属性类型为数组的时候，是否加"[序号]"（"[0]"、"[1]"…）。true表示加，false反之
	 */
	public static Map<String, String> transformObject2Map(Object object, Class<?> theClass, boolean hasConsiderArray) {
		Map<String, String> map = new HashMap<String, String>();
		// Ancestor fields are collected first, so a subclass field that maps to the same key
		// overwrites them.
		Class<?> superClass = theClass.getSuperclass();
		while (superClass != null && !superClass.equals(Object.class)) {
			map.putAll(transformObject2Map(object, superClass, hasConsiderArray));
			superClass = superClass.getSuperclass();
		}
		Field[] fields = theClass.getDeclaredFields();
		for (Field field : fields) {
			// Static fields never appear in the map.
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			FormProperty property = field.getAnnotation(FormProperty.class);
			Ignore ignore = field.getAnnotation(Ignore.class);
			// The original accessibility is restored after each field is handled.
			boolean accessible = field.isAccessible();
			field.setAccessible(true);
			try {
				if (ignore != null) {
					// With byValue false the field is left out entirely. With byValue true only
					// int and String fields can be kept, and fields of other types are dropped.
					if (ignore.byValue()) {
						if (field.getType().equals(int.class)) {
							int value = field.getInt(object);
							if (value != ignore.intValue()) {
								map.put(property == null ? field.getName() : property.value(), field.get(object).toString());
							}
						} else if (field.getType().equals(String.class)) {
							if (field.get(object) != null && !field.get(object).equals(ignore.stringValue())) {
								map.put(property == null ? field.getName() : property.value(), field.get(object).toString());
							}
						}
					}
				} else {
					if (property == null) {
						if (field.get(object) != null) {
							String value = field.get(object).toString();
							// Applies to any value whose toString starts with '[' and ends with
							// ']', such as a List. For example, [x, y] becomes key[0]=x and
							// key[1]=' y', because splitting on ',' keeps the space. A Java
							// array's default toString does not end with ']', so it stays a single
							// entry.
							if (hasConsiderArray) {
								if (value.startsWith("[") && value.endsWith("]")) {
									value = value.substring(1, value.length());
									value = value.substring(0, value.length() - 1);
									String[] valAry = value.split(",");
									for (int i = 0; i < valAry.length; i++) {
										map.put(field.getName() + "[" + i + "]", valAry[i]);
									}
								} else {
									map.put(field.getName(), value);
								}
							} else {
								map.put(field.getName(), value);
							}
						}
					} else {
						if (field.get(object) != null) {
							String value = field.get(object).toString();
							if (hasConsiderArray) {
								if (value.startsWith("[") && value.endsWith("]")) {
									value = value.substring(1, value.length());
									value = value.substring(0, value.length() - 1);
									String[] valAry = value.split(",");
									for (int i = 0; i < valAry.length; i++) {
										map.put(property.value() + "[" + i + "]", valAry[i]);
									}
								} else {
									map.put(property.value(), value);
								}
							} else {
								map.put(property.value(), value);
							}
						}
					}
				}
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
			field.setAccessible(accessible);
		}
		return map;
	}
}
