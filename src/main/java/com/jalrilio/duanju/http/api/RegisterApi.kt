/*
 * Carries the registration form to the public register endpoint: an account, a password, a
 * question with its answer, and an optional inviter, all sent under their @HttpRename names.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RegisterApi : IRequestApi {

    @HttpRename("account")
    private var account: String = ""
    @HttpRename("password")
    private var password: String = ""
    @HttpRename("question")
    private var question: String = ""
    @HttpRename("answer")
    private var answer: String = ""
    @HttpRename("invited_by")
    private var invitedby: String = ""

    /**
     * invited_by defaults to an empty string, so callers without an inviter can leave it out. It
     * is stored in invitedby but sent as invited_by.
     */
    fun setRegisterParams(
        account: String,
        password: String,
        question: String,
        answer: String,
        invited_by: String = ""
    ): RegisterApi {
        this.account = account
        this.password = password
        this.question = question
        this.answer = answer
        this.invitedby = invited_by
        return this
    }

    override fun getApi(): String {
        return "/api/public/register"
    }
}
