/*
 * Gives each RandomUser in the list its own inflated page, with a photo and a "name, age" line.
 * The page view itself serves as the page's key object: isViewFromObject compares the view with
 * it, and destroyItem removes it.
 */
package com.vallenix.android.presentation.subscription.selected_women_subscription.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate

/**
 * One page per hot user: the photo and the name with the age.
 */
class PersonPagerAdapter(private val list: List<RandomUser>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The pager asks only for positions from 0 until getCount, so the index stays in range
        // while the list is unchanged.
        val user = list[position]
        return container.inflate(R.layout.item_person_pager).also {
            it.findViewById<ImageView>(R.id.photo).glide(user.avatar?.url)
            it.findViewById<TextView>(R.id.name).text =
                container.context.getString(R.string.subscription_person_name_age, user.name, user.age)
            // A PagerAdapter adds the page to the container itself; the pager does not do it.
            container.addView(it)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
