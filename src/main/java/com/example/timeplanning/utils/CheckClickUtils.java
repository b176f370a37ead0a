/*
 * Declares an empty utility class with no members or behavior.
 */
package com.example.timeplanning.utils;

public class CheckClickUtils {
}
