/*
 * Writes Android log lines that carry the source file, line and method of the code that called the
 * logger, but only while enabled is true. Every public level method funnels into logWithCaller,
 * which reads the current thread's stack and builds a "[ (File:line)#Method ] " prefix before the
 * message text. It then hands the result to printLog, or splits it when it is long. The flag and
 * the default tags are mutable statics shared by the whole process.
 */
package com.jalrilio.duanju.other;

import android.util.Log;

public class MLog {

    /**
     * Off by default; while false, logWithCaller returns at once without reading the stack, so
     * nothing is written.
     */
    public static boolean enabled = false;
    /**
     * The *Default methods send this as the message text, not as the tag.
     */
    public static String globalTag ="duanju";
    /**
     * Used as the Android log tag by the untagged level methods and the *Default methods.
     */
    public static String globalPrefix = "duanju";

    public static final String TAG="MLog";

    /**
     * 前缀格式：[ (文件名:行号)#方法名 ]
     * 例如 [ (BaseRequest.kt:208)#Request ]
     */

    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;


    public static void verboseWithTag(String tag,Object msg){
        logWithCaller(LEVEL_VERBOSE,tag,msg);
    }

    public static void verbose(Object msg){
        logWithCaller(LEVEL_VERBOSE,globalPrefix,msg);
    }


    public static void debugWithTag(String tag,Object msg){
        logWithCaller(LEVEL_DEBUG,tag,msg);
    }

    public static void debug(Object msg){
        logWithCaller(LEVEL_DEBUG,globalPrefix,msg);
    }

    public static void infoWithTag(String tag,String msg){
        logWithCaller(LEVEL_INFO,tag,msg);
    }

    public static void info(Object msg){
        logWithCaller(LEVEL_INFO,globalPrefix,msg);
    }


    public static void warnWithTag(String tag,Object msg){
        logWithCaller(LEVEL_WARN,tag,msg);
    }

    public static void warn(Object msg){
        logWithCaller(LEVEL_WARN,globalPrefix,msg);
    }

    public static void errorWithTag(String tag,Object msg){
        logWithCaller(LEVEL_ERROR,tag,msg);
    }

    public static void error(Object msg){
        logWithCaller(LEVEL_ERROR,globalPrefix,msg);
    }


    public static void logWithCaller(int level,String tag,Object objMsg) {
        if (!enabled) {
            return;
        }
        // 调用栈中第 5 层（下标 4）是实际调用日志方法的位置
        int depth = 5;
        String methodName;
        int lineNumber;
        String fileName;
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        fileName = stack[depth - 1].getFileName();
        methodName = stack[depth - 1].getMethodName();
        lineNumber = stack[depth - 1].getLineNumber();
        // A null tag falls back to the caller's file name, for example "HomeActivity.java".
        tag = tag == null ? fileName : tag;

        StringBuilder logInfo = new StringBuilder();
        // Upper-cases only the first letter, so "onCreate" prints as "OnCreate".
        methodName=methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        logInfo.append("[ (").append(fileName).append(":").append(lineNumber).append(")#").append(methodName).append(" ] ");
        String logStr=null;
        // A null message still produces a line, with placeholder text after the prefix.
        if (objMsg== null){
            logStr="Log with null Object";
        }else {
            logStr= objMsg.toString();
        }

        if (logStr != null) {
            logInfo.append(logStr);
        }
        logStr = logInfo.toString().trim();
        int maxLength = 4000;
        // Above 4000 characters the requested level is ignored and every piece goes out through
        // Log.e. A 9500-character string prints as chunks of 4000 and 4000, then the remaining
        // 1500, and only the first chunk carries the caller prefix.
        if (logStr.length() > maxLength) {
            while (logStr.length() > maxLength) {
                String childStr = logStr.substring(0, maxLength);
                Log.e(tag, "==========》分段" + childStr);
                logStr = logStr.substring(maxLength);
            }
            Log.e(tag, "==========》打印剩余"+ logStr);
        } else {
            printLog(level,tag,logStr);
        }
    }


    /**
     * A level other than the five constants matches no case, and the message is dropped silently.
     */
    public static void printLog(int level,String tag,String msg) {
        switch (level) {
            case LEVEL_VERBOSE:
                Log.v(tag, msg);
                break;

            case LEVEL_DEBUG:
                Log.d(tag, msg);
                break;
            case LEVEL_INFO:
                Log.i(tag, msg);
                break;
            case LEVEL_WARN:
                Log.w(tag, msg);
                break;
            case LEVEL_ERROR:
                Log.e(tag, msg);
                break;
        }
    }




    /**
     * Logs just the call site, with globalTag as the message text and globalPrefix as the tag.
     */
    public static void verboseDefault() {
        logWithCaller(LEVEL_VERBOSE,globalPrefix,globalTag);
    }

    public static void debugDefault() {
        logWithCaller(LEVEL_DEBUG,globalPrefix,globalTag);
    }

    public static void infoDefault() {
        logWithCaller(LEVEL_INFO,globalPrefix,globalTag);
    }

    public static void infoDefault(String msg) {
        logWithCaller(LEVEL_INFO,globalPrefix,msg);
    }

    public static void warnDefault() {
        logWithCaller(LEVEL_WARN,globalPrefix,globalTag);
    }

    public static void errorDefault() {
        logWithCaller(LEVEL_ERROR,globalPrefix,globalTag);
    }

    public static void download(String msg) {
        logWithCaller(LEVEL_DEBUG,"DOWNLOAD",msg);
    }


}
