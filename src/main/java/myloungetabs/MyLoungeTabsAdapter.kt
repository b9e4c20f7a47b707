package myloungetabs

import androidx.fragment.app.Fragment
import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** The pages of My Lounge: one category tab page per tab of [tabs]. */
class MyLoungeTabsAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var viewPager: ViewPager2? = null

    var tabs: List<MyLoungeTab> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** The page that the pager shows, once it has been created. */
    val currentFragment: Fragment?
        get() = viewPager?.let { pager ->
            // FragmentStateAdapter adds each page under the tag "f" + its item id.
            tabs.getOrNull(pager.currentItem)?.let { fragment.childFragmentManager.findFragmentByTag("f${itemId(it)}") }
        }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = CategoryTabFragment.newInstance(position, tabs[position].id)

    // Pages are keyed by their tab, so a reload that changes the tabs does not reuse a page of
    // another tab.
    override fun getItemId(position: Int): Long = itemId(tabs[position])

    override fun containsItem(itemId: Long): Boolean = tabs.any { itemId(it) == itemId }

    private fun itemId(tab: MyLoungeTab): Long = tab.id.hashCode().toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewPager = recyclerView.parent as? ViewPager2
    }
}
