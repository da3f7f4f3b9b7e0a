/*
 * Holds a creation time and a URL as two public string fields with no logic.
 */
package com.belsalin.lshm.modules.dataserver.bean;

public class TaBean {
	public String createtime;
	public String url;
}
