/*
 * Serializable holder for a single mutable string property named data.
 */
package com.jalrilio.duanju.http.api

import java.io.Serializable

class DataBean : Serializable {
    var data: String = ""
}
