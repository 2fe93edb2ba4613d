/*
 * Turns a bean into a flat JSON object of its non-empty String properties. getFieldNames lists the
 * class's declared fields, invokeGetter calls the matching getter for each by reflection, and
 * toJson puts every non-empty result under the field's name. Failures are logged and never thrown
 * to the caller.
 */
package galveRel.basFunction.slIconItem.bean;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.text.TextUtils;


import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class JsonSerializer {
    private static final String TAG = StringDecoder.decodeHead((byte) 75,new byte[]{},new byte[]{});

    // Calls the accessor derived from the field name by reflection.
    private static Object invokeGetter(String filed, Object object) {
        try {
            String firstLetter = filed.substring(0, 1).toUpperCase();
            // The getter name is the decoded prefix plus the field name with its first letter
            // upper-cased, so field "title" becomes the prefix followed by "Title".
            String getMethodName = StringDecoder.decodeHead((byte) 75,new byte[]{},new byte[]{}) + firstLetter
                    + filed.substring(1);
            Method getMethod;
            Object obj = null;

            // getMethod finds only public methods; a missing getter throws, is logged, and yields
            // null.
            getMethod = object.getClass().getMethod(getMethodName);
            obj = getMethod.invoke(object);

            return obj;
        } catch (Exception e) {
            AppLogger.logError(TAG,e.getMessage());
            System.out.println(StringDecoder.decodeMiddle(new byte[]{},(byte) 75,new byte[]{}));

            return null;
        }

    }

    public static String toJson(Object bean) {
        String jsonStr = "";
        JSONObject jo = new JSONObject();
        try {
            // Set before the loop so that any exception still returns the empty object "{}" rather
            // than "".
            jsonStr = jo.toString();
            String fileds[] = getFieldNames(bean);
            for (int i = 0; i < fileds.length; i++) {
                // A getter returning a non-String throws ClassCastException here, and the method
                // returns "{}" even if earlier fields were already put.
                String value = (String) invokeGetter(fileds[i], bean);
                // Null and empty values are left out: an ArticleInfo with only a title set gives
                // an object holding just "title".
                if (!TextUtils.isEmpty(value)) {
                    jo.put(fileds[i], value);
                }
            }
            jsonStr = jo.toString();
        } catch (Exception e) {
            AppLogger.logError(TAG,e.getMessage());
        }
        return jsonStr;

    }

    private static String[] getFieldNames(Object o) {
        try {
            // Declared fields include private and static ones but not inherited ones, and their
            // order is not guaranteed.
            Field[] fields = o.getClass().getDeclaredFields();
            String[] fieldNames = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e) {
            AppLogger.logError(TAG, e.getMessage());
            System.out.println(e.toString());
            // A null result makes toJson fail on the array access, which is caught, and toJson
            // returns "{}".
            return null;
        }
    }
}
