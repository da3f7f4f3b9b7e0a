/*
 * Marker annotation for fields, kept at runtime so code can find it on a field by reflection.
 */
package com.belsalin.lshm.utils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)//作用于字段
@Retention(RetentionPolicy.RUNTIME)//作用于运行时注解
public @interface SelectItem {
}
