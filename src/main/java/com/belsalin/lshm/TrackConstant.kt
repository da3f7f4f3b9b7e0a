/*
 * Shared top-level constants: two string prefixes, each a digit followed by a slash, and integer
 * ids running from 101 to 123, with 102 and 114 unused.
 */
package com.belsalin.lshm

const val button = "1/"
const val banner = "2/"

/**
 * Every id here is distinct, so a new one needs a value not already taken.
 */
const val id_click_report = 101
const val id_shop = 103
const val id_new_machine = 104
const val id_super_doer = 105
const val id_repair = 106
const val id_data_server = 107
const val id_ask_help = 108
const val id_used_equipment = 109
const val id_information_desk = 110
const val id_discount = 111
const val id_renew = 112
const val id_click_report_confirm = 113
const val id_online_consultation = 115
const val id_maintenance = 116
const val id_offline_order = 117
const val id_cat_shopping_cart = 118
const val id_cat_order_list = 119
const val id_cat_discount_coupon = 120
const val id_lsh_order_list = 121
const val id_self_help = 122
const val id_economic_project = 123
