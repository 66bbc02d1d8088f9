/*
 * Collects editable profile fields for saving. Strings default to empty, gender defaults to 3 and
 * the collections start empty. Quiz answers are kept in a set.
 */
package com.welvonor.android.data.model.pojo.edit

class SaveProfileRequest(
        var name: String = "",
        var about: String = "",
        var gender: Int = 3,
        var height: String = "",
        val quiz: HashSet<QuizItem> = HashSet(),
        var interests: ArrayList<String> = arrayListOf()
) {
    class QuizItem(
            val id: String,
            val value: String
    ) {
        /**
         * Equality and the hash use only id, so the quiz set keeps one item per id. Adding
         * ("a","2") after ("a","1") leaves ("a","1") in place, because HashSet.add does not
         * replace an existing element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QuizItem

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }
}
