/*
 * Plain holder pairing a public code string with a description string.
 */
package com.belsalin.lshm.modules.informationdesk.model;

public class AlarmBean {
    public String code;
    public String description;
}
