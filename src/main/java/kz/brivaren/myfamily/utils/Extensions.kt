package kz.brivaren.myfamily.utils

/**
 * The list's element at index, or null for a null list or an index out of range. Java bindings
 * call it as ExtensionsKt.getFromList.
 */
fun <T> getFromList(list: List<T>?, index: Int): T? = list?.getOrNull(index)
