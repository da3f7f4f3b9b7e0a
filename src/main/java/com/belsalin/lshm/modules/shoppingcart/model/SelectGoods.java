/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

public class SelectGoods {
}
