/*
 * Base for activities that injects Dagger dependencies, sets the layout given by the subclass and
 * then hands off to initViews. It also supplies the fragment injector that injected fragments
 * obtain from their hosting activity. It offers one helper that shows a fragment, using the
 * fragment's class name as the lookup tag and the back-stack name.
 */
package com.vallenix.android.presentation.common

import android.os.Bundle
import android.view.View
import androidx.annotation.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.vallenix.android.R
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingSupportAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var progressPrefs: ProgressPrefs

    abstract fun layoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are already set when
        // fragments restored from saved state ask for the fragment injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initViews(savedInstanceState)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingSupportAndroidInjector

    fun showFragment(
        fragment: BaseFragment<*>, container: View, backStack: Boolean = true,
        initial: Boolean = false, add: Boolean = false,
        @Size(4) animations: Array<Int> = arrayOf(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
    ) {
        // When a fragment tagged with this class name is already known to the manager, the call
        // does nothing.
        if (supportFragmentManager.findFragmentByTag(fragment.javaClass.name) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Initial screens appear without animation; the four ids map in order to enter, exit,
            // pop enter and pop exit.
            if (!initial) {
                transaction.setCustomAnimations(
                    animations[0],
                    animations[1],
                    animations[2],
                    animations[3]
                )
            }
            // Replace first removes whatever the container holds, while add places the new
            // fragment on top of it.
            if (!add) {
                transaction.replace(container.id, fragment)
            } else {
                transaction.add(container.id, fragment)
            }
            if (backStack) {
                transaction.addToBackStack(fragment.javaClass.name)
            }
            // This commit also goes through after state has been saved, though the change can then
            // be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }
}
