package com.zalneria.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface APermission {
    /**
     * 需要申请的权限数组
     */
    String[] permissions();

    /**
     * 拒绝后的提示信息
     */
    String deniedMessage() default "";

    /**
     * 拒绝后是否显示提示框
     */
    boolean showRationaleDialog() default true;

    /**
     * 区分不同方法（Rationale 必须与该方法的 APermission 相同的 requestCode 才能关联生效）
     */
    int requestCode() default 0;
}
