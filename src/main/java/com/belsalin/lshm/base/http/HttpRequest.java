package com.belsalin.lshm.base.http;

/**
 *  - 方法 操作
 *  - executePost   - 创建
 *  - executeDelete - 删除
 *  - executePut    - 更新/修改
 *  - executeGet    - 读取/查询
 */
public class HttpRequest extends BaseHttpRequest {

}
