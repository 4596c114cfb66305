/*
 * Serves pager pages from two public lists that callers fill. Page i shows fragments[i] with the
 * title titles[i]. The page count comes from fragments alone, so titles needs at least as many
 * entries or getPageTitle throws.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }


}
