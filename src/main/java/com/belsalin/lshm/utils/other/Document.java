/*
 * Declares three private methods with empty bodies, so the class has no run-time behavior.
 */
package com.belsalin.lshm.utils.other;

public class Document {

    private void home(){

    }
    private void widget(){

    }
    private void aboutme(){

    }
}
