/*
 * Declares an empty UI utility class that has no fields or methods.
 */
package com.belsalin.lshm.utils.ui;

public class NotificationManagerUtils {
}
