/*
 * Serves pager pages from private lists of fragments and titles, which are filled only through
 * addFragment. Page i shows the i-th fragment with its title.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Adds both together, which keeps the two lists the same length and in step.
     */
    fun addFragment(f: Fragment, title: String) {
        fragments.add(f)
        titles.add(title)
    }

}
