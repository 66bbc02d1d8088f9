package com.welvonor.android.data.model.pojo.dialog

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.data.model.pojo.user.User
import org.json.JSONObject

data class DialogResponse(
        var counters: Int = 0,
        val countChatRequests: Int = 0,
        @SerializedName("messages") var dialogs: MutableList<Dialog>? = null
) : BaseModel() {
    /**
     * A missing messages list fails validation, but an empty list passes.
     */
    override fun validate(): Boolean = dialogs != null

    class Dialog(
            val read: Int = 0,
            var counts: Int = 0,
            var ts: Long = 0,
            var readTime: Long = 0,
            var userReadTime: Long = 0,
            var threadType: Int = 0,
            var lastMessage: String? = null,
            var lastUserId: Long = 0,
            var user: User? = null
    ) : BaseDialog() {
        fun toORM(): com.welvonor.android.data.model.orm.Dialog {
            val dialog = com.welvonor.android.data.model.orm.Dialog()

            dialog.ts = ts
            dialog.counts = counts
            dialog.lastMessage = lastMessage
            dialog.read = read
            dialog.readTime = readTime
            dialog.threadType = threadType
            // Requires user to be set; a null user throws NullPointerException here.
            dialog.user = user!!.toORM()

            return dialog
        }

        override val type: Int
            get() = threadType

        override fun toString(): String {
            return "Dialog(read=$read, counts=$counts, ts=$ts, readTime=$readTime, userReadTime=$userReadTime, threadType=$threadType, lastMessage=$lastMessage, lastUserId=$lastUserId, user=$user)"
        }

        /**
         * Identity is thread type plus user id only, so a dialog with a newer message or read
         * state still equals the old one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Dialog
            if (threadType != other.threadType) return false
            if (user?.id != other.user?.id) return false
            return true
        }

        /**
         * Built from the same two fields as equals.
         */
        override fun hashCode(): Int = threadType * 31 + (user?.id?.hashCode() ?: 0)

        companion object {
            // Each getX call throws JSONException when its key is absent. The dialog starts unread
            // with zero counts, and ts fills both ts and readTime.
            fun fromNode(jsonObject: JSONObject): Dialog {
                val user = User(jsonObject.getLong("s"))//from -> sender
                val image = Image()
                user.name = jsonObject.getString("n")//name - > sender
                image.urlS = jsonObject.getString("p")//photo - > sender
                user.avatar = image
                user.isOnline = true
                return Dialog(0, 0, jsonObject.getLong("ts"), jsonObject.getLong("ts"), 0, jsonObject.getInt("type")/*type*/
                        , jsonObject.getString("m")/*text*/, 0, user)
            }
        }
    }
}
