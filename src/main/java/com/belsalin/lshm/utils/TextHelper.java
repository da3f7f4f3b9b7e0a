/*
 * Removes the query string from a URL by cutting at the first "?", so "a/b?x=1" becomes "a/b".
 */
package com.belsalin.lshm.utils;

public class TextHelper {
    public static String truncateQueryParameters(String url) {
        if (url == null) {
            return null;
        }

        // 查找 "?" 的位置
        int questionMarkIndex = url.indexOf("?");

        // 如果没有 "?"，直接返回原字符串
        if (questionMarkIndex == -1) {
            return url;
        }

        // 截取 "?" 之前的部分
        return url.substring(0, questionMarkIndex);
    }
}
