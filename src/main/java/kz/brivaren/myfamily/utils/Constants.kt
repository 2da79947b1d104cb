/*
 * Shared keys and codes, including the three state strings that setVisibilityByTag compares
 * against.
 */
package kz.brivaren.myfamily.utils

const val CATEGORIES_ID = 1

const val INVENTORY_OBJECT_ID_KEY = "key_inventory_object_id"

const val ACTIVITY_WELCOME = 0
const val ACTIVITY_LOGIN = 1
const val ACTIVITY_GUEST_MAIN = 2

const val STATE_CONTENT = "state_content"
const val STATE_ERROR = "state_error"
const val STATE_LOADING = "state_loading"
