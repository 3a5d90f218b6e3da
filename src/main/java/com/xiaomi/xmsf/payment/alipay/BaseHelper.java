/*
 * Static helpers for the payment code: a logging hook whose body is empty, a chmod that runs the
 * shell command through Runtime.exec, and string2JSON, which turns a delimited list of key=value
 * pairs into a JSONObject that ResultChecker then queries.
 */
package com.xiaomi.xmsf.payment.alipay;

import java.io.IOException;

import org.json.JSONObject;

public class BaseHelper {
    public static void log(String tag, String msg) {
    }

    public static void chmod(String permission, String path) {
        try {
            // Runtime.exec(String) splits this command on whitespace, and the started process is
            // not waited on, so the permission change may not have happened when this method
            // returns.
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static JSONObject string2JSON(String src, String split) {
        JSONObject json = new JSONObject();

        try {
            String[] arrStr = src.split(split);
            for (int i = 0; i < arrStr.length; i++) {
                String[] arrKeyValue = arrStr[i].split("=");
                // The value is everything after the first '=', so "a=b=c" gives key "a" and value
                // "b=c"; a part with no '=' throws, which is caught, and the pairs already put are
                // returned.
                json.put(arrKeyValue[0], arrStr[i].substring(arrKeyValue[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }
}
