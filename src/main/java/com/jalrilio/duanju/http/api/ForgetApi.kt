/*
 * Builds a request to "/api/public/forgot_pwd" that carries account, password, question and answer
 * under keys of the same names. setAccountDetails assigns all four at once and returns the same
 * instance so the call can chain.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class ForgetApi : IRequestApi {
    @HttpRename("account")
    private var account:String = ""

    @HttpRename("password")
    private var password:String = ""

    @HttpRename("question")
    private var question:String = ""

    @HttpRename("answer")
    private var answer:String = ""

    fun setAccountDetails(account:String,password:String,question:String,answer:String): ForgetApi{
        this.account = account
        this.password = password
        this.question = question
        this.answer = answer
        return this
    }

    override fun getApi(): String {
        return "/api/public/forgot_pwd"
    }
}
