/*
 * Stand-in for the Reyun tracking SDK's constants (analytics, not served).
 */
package com.reyun.tracking.common;

public class ReYunConst {
    public static boolean DebugMode = false;
}
