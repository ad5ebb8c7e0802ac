/*
 * Request for account deletion at /api/user/delete; the account and password fields, sent under
 * the names set by HttpRename, are set together by a setter that returns the same object.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class DeleteAccountApi : IRequestApi {
    @HttpRename("account")
    private var account: String = ""

    @HttpRename("password")
    private var password: String = ""

    fun setAccountAndPassword(account: String, password: String): DeleteAccountApi {
        this.account = account
        this.password = password
        return this
    }

    override fun getApi(): String {
        return "/api/user/delete"
    }
}
