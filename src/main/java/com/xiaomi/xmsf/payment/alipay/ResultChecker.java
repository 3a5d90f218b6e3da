/*
 * Pulls the success flag out of a payment result string by parsing it twice with
 * BaseHelper.string2JSON, once on ';' and once on '&'.
 */
package com.xiaomi.xmsf.payment.alipay;

public class ResultChecker {
    String mContent;

    public ResultChecker(String content) {
        this.mContent = content;
    }

    public String getSuccess() {
        String success = null;

        try {

            success = BaseHelper.string2JSON(this.mContent, ";").getString("result");
            // Drops the first and last character of the result field; for example,
            // {a=1&success="true"} becomes a=1&success="true", and the quotes are removed below to
            // give true.
            success = success.substring(1, success.length() - 1);
            success = BaseHelper.string2JSON(success, "&").getString("success");
            success = success.replace("\"", "");
        } catch (Exception localException) {
            localException.printStackTrace();
        }

        return success;
    }

}
