/*
 * Request for the task finish endpoint that sends task_id. It also declares Bean, an immutable
 * value holding six integers: id, gold coin and give coin amounts with their totals, and a vip
 * validity value. Bean has value semantics. equals, hashCode and toString all read the same six
 * fields, and copy and copy$default build changed copies in place of setters. task_id stays 0
 * until setTaskId is called.
 */
package com.jalrilio.duanju.http.api;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.g;
import androidx.viewpager.widget.a_2;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskChangeApi implements IRequestApi {
    /**
     * Has no initializer, so it is 0 unless set.
     */
    @HttpRename("task_id")
    private int task_id;

    public TaskChangeApi() {}

    /**
     * Every field is final, so a changed value must come from copy or copy$default.
     */
    public static final class Bean{

        private final int id;
        private final int total_gold_coin;
        private final int gold_coin;
        private final int total_give_coin;
        private final int give_coin;
        private final int vip_validity;

        public Bean(int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, int vip_validity) {
            this.id = id;
            this.total_gold_coin = total_gold_coin;
            this.gold_coin = gold_coin;
            this.total_give_coin = total_give_coin;
            this.give_coin = give_coin;
            this.vip_validity = vip_validity;
        }

        /**
         * Each set bit of mask replaces the matching argument with the bean's current value, in
         * field order from bit 1 for id up to bit 32 for vip_validity. For example, mask 6 (2 plus
         * 4) keeps total_gold_coin and gold_coin from bean and takes the other four from the
         * arguments.
         */
        public static /* synthetic */ Bean copy$default(Bean bean, int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, int vip_validity, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = bean.id;
            }
            if ((mask & 2) != 0) {
                total_gold_coin = bean.total_gold_coin;
            }
            if ((mask & 4) != 0) {
                gold_coin = bean.gold_coin;
            }
            if ((mask & 8) != 0) {
                total_give_coin = bean.total_give_coin;
            }
            if ((mask & 16) != 0) {
                give_coin = bean.give_coin;
            }
            if ((mask & 32) != 0) {
                vip_validity = bean.vip_validity;
            }
            // After the mask checks, every argument holds its final value, so copy can build the
            // new bean directly.
            return bean.copy(id, total_gold_coin, gold_coin, total_give_coin, give_coin, vip_validity);
        }

        public final int getId() {
            return this.id;
        }

        public final int getTotal_gold_coin() {
            return this.total_gold_coin;
        }

        public final int getGold_coin() {
            return this.gold_coin;
        }

        public final int getTotal_give_coin() {
            return this.total_give_coin;
        }

        public final int getGive_coin() {
            return this.give_coin;
        }

        public final int getVip_validity() {
            return this.vip_validity;
        }

        @NotNull
        public final Bean copy(int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, int vip_validity) {
            return new Bean(id, total_gold_coin, gold_coin, total_give_coin, give_coin, vip_validity);
        }

        /**
         * Starts from Integer.hashCode(id) times 31. It then passes each of the next four fields,
         * with the running result and 31, to b.a, and adds vip_validity's hash at the end. It
         * reads only the six fields that equals compares.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.id) * 31;
            result = b.a(this.total_gold_coin, result, 31);
            result = b.a(this.gold_coin, result, 31);
            result = b.a(this.total_give_coin, result, 31);
            result = b.a(this.give_coin, result, 31);
            return Integer.hashCode(this.vip_validity) + result;
        }

        /**
         * Returns the same field as getGive_coin. The short-named accessors below likewise mirror
         * their get counterparts.
         */
        public final int giveCoin() {
            return this.give_coin;
        }

        public final int goldCoin() {
            return this.gold_coin;
        }

        public final int id() {
            return this.id;
        }

        public final int totalGiveCoin() {
            return this.total_give_coin;
        }

        public final int totalGoldCoin() {
            return this.total_gold_coin;
        }

        public final int vipValidity() {
            return this.vip_validity;
        }

        /**
         * Copies the fields into locals and builds the text in constructor order. Helper calls add
         * the first parts, and the last two fields and the closing parenthesis are appended
         * directly.
         */
        @NotNull
        public String toString() {
            int id = this.id;
            int total_gold_coin = this.total_gold_coin;
            int gold_coin = this.gold_coin;
            int total_give_coin = this.total_give_coin;
            int give_coin = this.give_coin;
            int vip_validity = this.vip_validity;
            StringBuilder builder = g.a("Bean(id=", id, ", total_gold_coin=", total_gold_coin, ", gold_coin=");
            a_2.a(builder, gold_coin, ", total_give_coin=", total_give_coin, ", give_coin=");
            builder.append(give_coin);
            builder.append(", vip_validity=");
            builder.append(vip_validity);
            builder.append(")");
            return builder.toString();
        }

        /**
         * The same instance returns true at once. Null or any object that is not a Bean returns
         * false. Otherwise all six ints must match.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Bean)) {
                return false;
            }
            Bean bean = (Bean) obj;
            return this.id == bean.id && this.total_gold_coin == bean.total_gold_coin && this.gold_coin == bean.gold_coin && this.total_give_coin == bean.total_give_coin && this.give_coin == bean.give_coin && this.vip_validity == bean.vip_validity;
        }
    }

    /**
     * Chainable; this sets the only parameter the request sends.
     */
    @NotNull
    public final TaskChangeApi setTaskId(int task_id) {
        this.task_id = task_id;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/task/finish";
    }

    /**
     * Ignores its argument and leaves task_id at 0.
     */
    public TaskChangeApi(int i) {}
}
