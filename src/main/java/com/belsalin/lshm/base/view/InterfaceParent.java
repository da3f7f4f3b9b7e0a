/*
 * Holder class whose only member is a nested callback interface that receives a year and a month
 * number.
 */
package com.belsalin.lshm.base.view;

public class InterfaceParent {
    public interface GetTimeScope {
        void getTimeScopet(int year, int monthOfYear);
    }
}
