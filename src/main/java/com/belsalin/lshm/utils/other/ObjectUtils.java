/*
 * Declares an empty utility class that has no fields or methods.
 */
package com.belsalin.lshm.utils.other;

public class ObjectUtils {
}
