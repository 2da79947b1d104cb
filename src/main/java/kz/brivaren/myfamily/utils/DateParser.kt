/*
 * Converts between strings and Dates with an English-locale SimpleDateFormat built on each call;
 * any parsing or formatting exception is swallowed.
 */
package kz.brivaren.myfamily.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateParser {
    companion object {
        fun stringToDate(dateString: String?, pattern: String): Date? {
            var date: Date? = null
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            try {
                // A null or unparsable dateString ends up in the catch, and the method returns
                // null.
                date = sdf.parse(dateString)
            } catch (ignored: Exception) {
            }
            return date
        }

        fun dateToString(date: Date?, pattern: String): String? {
            var dateString = ""
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            try {
                // A null date makes format throw, so the result stays the empty string.
                dateString = sdf.format(date)
            } catch (ignored: Exception) {
            }
            return dateString
        }
    }
}
