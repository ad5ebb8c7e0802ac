/*
 * Requests the public question list and sends language_id and type with it. QuestionBean holds one
 * returned question. Only type can be changed from outside; language_id stays "1".
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecurityQuestionApi implements IRequestApi {
    /**
     * Held as a String, unlike type, and no setter writes it, so every request sends "1".
     */
    @HttpRename("language_id")
    @NotNull
    private String language_id = "1";
    @HttpRename("type")
    private int type = 1;

    /**
     * Mutable holder for a question's id, its text and a checks flag, each read and written
     * through plain accessors.
     */
    public static final class QuestionBean {
        private boolean checks;
        private int id;
        @Nullable
        private String question;

        public final boolean getChecks() {
            return this.checks;
        }

        public final int getId() {
            return this.id;
        }

        @Nullable
        public final String getQuestion() {
            return this.question;
        }

        public final void setChecks(boolean checks) {
            this.checks = checks;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setQuestion(@Nullable String question) {
            this.question = question;
        }

        /**
         * Gives the question text, or an empty string when it is null, so printing a bean never
         * shows "null".
         */
        @NotNull
        public String toString() {
            String question = this.question;
            return question == null ? "" : question;
        }
    }

    /**
     * Chainable; this replaces the default type of 1.
     */
    @NotNull
    public final SecurityQuestionApi setType(int type) {
        this.type = type;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/public/question_list";
    }
}
