/*
 * Static helpers for the ripple view. They log through one lazily created HiLog label, read float,
 * colour and boolean attributes with fallbacks, take the largest of several ints, split a packed
 * ARGB int into channels, and read a system property through reflection. Apart from the cached log
 * label, no method keeps any state.
 */
package org.sellerix.titlebar.widget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ohos.agp.components.AttrSet;
import ohos.hiviewdfx.HiLog;
import ohos.hiviewdfx.HiLogLabel;

/**
 * 水波特效Util
 */
public class Utils {
    /**
     * Built on first use by createLogLabel and reused for every later log call.
     */
    private static HiLogLabel sLogLabel;
    private static final int DOMAIN = 1;

    // tag
    private static final String TAG = "RippleView";

    // 颜色分量位运算常量
    private static final int NUM_0XFF = 255;
    private static final int NUM_16 = 16;
    private static final int NUM_8 = 8;

    /**
     * 初始化log标签
     *
     * @return sLogLabel
     */
    private static HiLogLabel createLogLabel() {
        if (sLogLabel == null) {
            sLogLabel = new HiLogLabel(0, DOMAIN, TAG);
        }
        return sLogLabel;
    }

    /**
     * debug
     *
     * @param format 格式
     * @param args   参数
     */
    public static void debug(String format, Object... args) {
        // format is handed to HiLog as a format string. The callers shown pass finished strings
        // with no args.
        HiLog.debug(createLogLabel(), format, args);
    }

    /**
     * error
     *
     * @param format 格式
     * @param args   参数
     */
    public static void error(String format, Object... args) {
        HiLog.error(createLogLabel(), format, args);
    }

    /**
     * 获取 attribute.
     *
     * @param attrSet 属性集
     * @param name 需要名称
     * @param defValue 默认值
     * @return 浮点属性值
     */
    public static float getFloatFromAttr(AttrSet attrSet, String name, float defValue) {
        float value = defValue;
        // A missing or absent attribute leaves defValue in place, so callers pass the field's
        // current value to keep its default.
        if (attrSet.getAttr(name) != null && attrSet.getAttr(name).isPresent()) {
            value = attrSet.getAttr(name).get().getFloatValue();
        }
        return value;
    }

    /**
     * 获取颜色的属性.
     *
     * @param attrSet 属性集
     * @param name 需要名称
     * @param defValue 默认值
     * @return 颜色值
     */
    public static int getColorFromAttr(AttrSet attrSet, String name, int defValue) {
        int value = defValue;
        if (attrSet.getAttr(name) != null && attrSet.getAttr(name).isPresent()) {
            // The Color object is unpacked to its int value, the form that adjustAlpha and the
            // channel helpers work on.
            value = attrSet.getAttr(name).get().getColorValue().getValue();
        }
        return value;
    }

    /**
     * 获取Boolean类型attribute
     *
     * @param attrSet 属性集
     * @param name 需要名称
     * @param defValue 默认值
     * @return 布尔属性值
     */
    public static boolean getBooleanFromAttr(AttrSet attrSet, String name, boolean defValue) {
        boolean value = defValue;
        if (attrSet.getAttr(name) != null && attrSet.getAttr(name).isPresent()) {
            value = attrSet.getAttr(name).get().getBoolValue();
        }
        return value;
    }

    /**
     * 获得最大值
     *
     * @return 最大值
     */
    public static int getMax(int... arr) {
        // An empty call returns 0. Example: getMax(53, 151, 94, 170) returns 170.
        if (arr.length == 0) {
            return 0;
        }
        int max = arr[0];
        for (int i : arr) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    public static int red(int color) {
        // Example: for 0xFF336699, red is 0x33 (51), green is 0x66 (102) and blue is 0x99 (153).
        // The alpha byte is masked away.
        return (color >> NUM_16) & NUM_0XFF;
    }

    public static int green(int color) {
        return (color >> NUM_8) & NUM_0XFF;
    }

    public static int blue(int color) {
        return color & NUM_0XFF;
    }

    /**
     * 反射invokeStringValue
     *
     * @param key 关键词
     * @param defValue 默认值
     * @return 返回结果
     */
    public static String invokeStringValue(String key, String defValue) {
        String result = defValue;
        try {
            // The class is looked up by name at run time. If the lookup or the call fails for any
            // of the four caught reasons, the failure is logged and defValue is returned.
            Class<?> systemPropertiesClass = Class.forName("ohos.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            // get is static, so invoke is given null as its target. defValue is also passed on as
            // the property's own fallback.
            result = (String) getMethod.invoke(null, key, defValue);
        } catch (ClassNotFoundException e) {
            error("occured ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            error("occured NoSuchMethodException");
        } catch (IllegalAccessException e) {
            error("occured IllegalAccessException");
        } catch (InvocationTargetException e) {
            error("occured InvocationTargetException");
        }
        return result;
    }
}
