package com.zalneria.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求被拒绝后调用的方法注解（用来走开发者自主的业务逻辑）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface APermissionRationale {
   /**
    * 区分不同方法（Rationale 必须与该方法的 APermission 相同的 requestCode 才能关联生效）
    */
   int requestCode() default 0;

}
