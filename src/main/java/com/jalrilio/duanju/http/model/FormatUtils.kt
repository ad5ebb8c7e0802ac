/*
 * Formats the first count entries of entity into the format pattern.
 */
package com.jalrilio.duanju.http.model

object FormatUtils {

    fun format(entity: Array<Any?>, count: Int, format: String, message: String?): String {
        return String.format(format, *entity.copyOf(count))
    }
}
