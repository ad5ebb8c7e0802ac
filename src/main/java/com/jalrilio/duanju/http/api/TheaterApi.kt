/*
 * Describes the channel list request, with ChannelBean modeling one returned channel.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class TheaterApi :IRequestApi{
    override fun getApi(): String {
        return "/api/channel/get_list"
    }

    data class ChannelBean(
        val id: Int,
        val channel_name: String,
        val channel_type: Int
    ):Serializable{
        /**
         * Returns only the name, so converting the bean to a string shows just channel_name.
         */
        override fun toString(): String {
            return channel_name
        }
    }
}
