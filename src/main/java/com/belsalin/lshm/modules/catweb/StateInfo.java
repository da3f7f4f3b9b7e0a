package com.belsalin.lshm.modules.catweb;

/**
 * State of one H5 area (shopping cart, coupon, order) in SyncStateInfo. Nothing reads its content
 * yet.
 */
public class StateInfo {
}
