package com.belsalin.lshm.base.view;

/**
 * V：向View传递的数据类型
 *
 * @功能描述 更新UI
 */
public interface IUpdataUIView<V> {
    /**
     * A class can implement this for only one V, since Java forbids two parameterizations of the
     * same interface.
     */
    void upDataUI(V v);
}
