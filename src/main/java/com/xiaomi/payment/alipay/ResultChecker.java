/*
 * Pulls fields out of a payment result made of semicolon-separated key=value pairs. getTradeStatus
 * cuts text between two markers, while getSuccess parses the string into JSON twice. Parse
 * failures are printed and swallowed rather than thrown.
 */
package com.xiaomi.payment.alipay;

import org.json.JSONObject;

public class ResultChecker {
    private String mResult;

    public ResultChecker(String result) {
        mResult = result;
    }

    /**
     * Returns the text from the end of head up to tail, or to the end when tail is null; if
     * substring throws, the whole input comes back.
     */
    private String getContent(String result, String head, String tail) {
        int start = result.indexOf(head);
        start += head.length();

        String content = result;

        try {
            int end;
            if (tail != null) {
                end = result.indexOf(tail);
                content = result.substring(start, end);
            } else {
                content = result.substring(start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public JSONObject string2JSON(String src, String split) {
        JSONObject json = new JSONObject();

        try {
            String[] arrStr = src.split(split);
            for (int i = 0; i < arrStr.length; i++) {
                String[] tmpStr = arrStr[i].split("=");
                // The value is everything after the first '=', so "a=b=c" stores key a with value
                // b=c; a piece without '=' throws and ends the loop, keeping the pairs already
                // parsed.
                json.put(tmpStr[0], arrStr[i].substring(tmpStr[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public String getTradeStatus() {
        String tradeStatus = this.getContent(this.mResult, "resultStatus=", ";memo=");
        return tradeStatus;
    }


    public String getSuccess() {
        String success = null;
        try {
            JSONObject json = string2JSON(mResult, ";");
            String results = json.getString("result");

            // Drops the first and last character of the result value, then splits on '&'; e.g.
            // {x=1&success="true"} yields "true", and the next step strips the quotes.
            json = string2JSON(results.substring(1, results.length() - 1), "&");
            success = json.getString("success");
            success = success.replace("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}
