/*
 * Turns each home index row into one of seven layouts. getItemViewType reads the row's style
 * number, onCreate picks the matching holder, and each holder's onBind fills its binding from
 * getItem(position). A style that is missing or unknown falls back to the games-list layout. Taps
 * are built by package-level click helpers that receive this adapter, so they can reach its state.
 * sandBoxIsUnfold and sandBoxUnfoldListener are shared between the sandbox holder and the page
 * that hosts the list.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoader
import app.utils.ScreenUtils
import cn.luhaoming.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.databinding.ItemUpIndexSandboxBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The home index: one row per UpHomeSelectIndex.DataBean, its look picked by the row's style; taps
 * go through the click helpers of this package to router.ActionRouter.
 */
class UpIndexItemAdapter(activity: Activity) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    /**
     * Fold state of the sandbox row, kept on the adapter rather than the holder, so a rebound
     * sandbox holder replays it through unfold(sandBoxIsUnfold).
     */
    var sandBoxIsUnfold = false
    /**
     * Set by the host page, which gets the new fold state and the row's position; UpIndexFragment
     * uses it to lock its own scrolling while the row is unfolded.
     */
    var sandBoxUnfoldListener: ((Boolean, Int) -> Unit)? = null

    /**
     * A null item or a null style maps to STYLE_GAMES; for example, style 3 gives
     * ThreeGraphHolder, and style 9 reaches GamesHolder through onCreate's else branch.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean?): Int = item?.style ?: STYLE_GAMES

    /**
     * Each view type inflates its own data-binding layout without attaching it to parent; the else
     * branch covers STYLE_GAMES and any number outside 1 to 6.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder = when (viewType) {
        STYLE_BANNER -> BannerHolder(getBinding(parent, R.layout.item_up_banner))
        STYLE_GRID -> GridHolder(getBinding(parent, R.layout.item_up_grid_viewpage))
        STYLE_THREE_GRAPH -> ThreeGraphHolder(getBinding(parent, R.layout.item_up_home_special_zone))
        STYLE_RECENT_PLAY -> RecentPlayHolder(getBinding(parent, R.layout.item_up_home_update))
        STYLE_NEWS -> NewsHolder(getBinding(parent, R.layout.item_up_home_news))
        STYLE_SANDBOX -> SandBoxHolder(getBinding(parent, R.layout.item_up_index_sandbox))
        else -> GamesHolder(getBinding(parent, R.layout.item_up_index_horizontal_list))
    }

    /** Colours the banner block in the shown banner's colour ("#RRGGBB"); none or a bad one: no colour. */
    fun applyBannerColor(llContent: View, colorValue: String?) {
        // Catching RuntimeException covers both the IllegalArgumentException for an unknown string
        // and the failure on null; for example, "#FF8800" colours the block and "abc" leaves it
        // transparent.
        llContent.setBackgroundColor(try {
            Color.parseColor(colorValue)
        } catch (e: RuntimeException) {
            Color.TRANSPARENT
        })
    }

    /** An entry of a row: its text (and picture), opening through onClick. */
    private fun entryView(text: String?, pic: String?, onClick: () -> Unit) = TextView(mActivity).apply {
        this.text = text
        // One 8 dp value serves as both the top and bottom padding and the gap between the text
        // and its icon.
        val p = ScreenUtils.dp2px(8f)
        setPadding(0, p, 0, p)
        compoundDrawablePadding = p
        // A null or empty picture skips the icon load, so the entry shows its text only.
        if (!pic.isNullOrEmpty()) {
            ImageLoader.loadCompoundIcon(mActivity, pic, this)
        }
        setOnClickListener { onClick() }
    }

    /**
     * Replaces the container's children, so rebinding a recycled holder does not stack the old
     * entries under the new ones.
     */
    private fun fill(list: LinearLayout, views: List<View>) {
        list.removeAllViews()
        views.forEach { list.addView(it) }
    }

    inner class BannerHolder(val binding: ItemUpBannerBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            // A row without banners gets an empty adapter and keeps its current background, since
            // applyBannerColor runs only when there is a first banner.
            val banners = bean.bannerList.orEmpty()
            // The cast gives the banner view the data and adapter types that the
            // BannerImageAdapter below needs.
            @Suppress("UNCHECKED_CAST")
            val banner = binding.banner as Banner<JBeanIndexIndex.BannerBean, BannerImageAdapter<JBeanIndexIndex.BannerBean>>
            banner.setAdapter(object : BannerImageAdapter<JBeanIndexIndex.BannerBean>(banners) {
                override fun onBindView(holder: BannerImageHolder, data: JBeanIndexIndex.BannerBean, position: Int, size: Int) {
                    // A missing picture is passed as an empty URL rather than null.
                    ImageLoader.loadActivityUrl(mActivity, data.pic ?: "", holder.imageView)
                }
            })
            // Later pages are handled by BannerPageListener, which gets the adapter, the holder
            // and the row; only the first banner's colour is applied here.
            banner.addOnPageChangeListener(BannerPageListener(this@UpIndexItemAdapter, this, bean))
            if (banners.isNotEmpty()) {
                applyBannerColor(binding.llContent, banners[0].colorValue)
            }
        }
    }

    inner class GridHolder(val binding: ItemUpGridViewpageBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // Each entry becomes a centred text-and-icon view, and all of them go to the pager
            // with GRID_PAGE_SIZE, which is 5.
            val entries = getItem(position).list.orEmpty()
            binding.gridViewPager.setItems(entries.map { entry ->
                val click = itemClickAction(this@UpIndexItemAdapter, entry)
                entryView(entry.title, entry.pic, click).apply { gravity = android.view.Gravity.CENTER }
            }, GRID_PAGE_SIZE)
            // A new GridPageTabListener replaces the one set by any earlier bind of this holder.
            binding.gridViewPager.pageScrollListener = GridPageTabListener()
        }
    }

    inner class ThreeGraphHolder(val binding: ItemUpHomeSpecialZoneBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val entries = getItem(position).list.orEmpty()
            // There are exactly three slots: a row with fewer entries hides the unused slots as
            // INVISIBLE, keeping their space, and entries past the third are ignored.
            listOf(binding.ivFirst, binding.ivSecond, binding.ivThird).forEachIndexed { i, iv ->
                val entry = entries.getOrNull(i)
                // Visibility is set before the null return, so a recycled holder does not keep the
                // previous row's image visible in an empty slot.
                iv.visibility = if (entry == null) View.INVISIBLE else View.VISIBLE
                entry ?: return@forEachIndexed
                ImageLoader.loadActivityUrl(mActivity, entry.pic ?: "", iv)
                // The entry's code, id, title and web URL are copied into a new BeanAction, which
                // threeGraphClickAction turns into the slot's tap.
                val action = BeanAction()
                action.actionCode = entry.actionCode
                action.extraId = entry.id
                action.text1 = entry.title
                action.webUrl = entry.webUrl
                val click = threeGraphClickAction(this@UpIndexItemAdapter, action)
                iv.setOnClickListener { click() }
            }
        }
    }

    inner class RecentPlayHolder(val binding: ItemUpHomeUpdateBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.tvTitle.text = bean.title
            // Entries show their headerTitle, not their title.
            fill(binding.llList, bean.list.orEmpty().map {
                entryView(it.headerTitle, it.pic, recentPlayClickAction(this@UpIndexItemAdapter, it))
            })
        }
    }

    inner class NewsHolder(val binding: ItemUpHomeNewsBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.tvTitle.text = bean.title
            fill(binding.llList, bean.list.orEmpty().map {
                entryView(it.headerTitle, it.pic, newsClickAction(this@UpIndexItemAdapter, it))
            })
        }
    }

    /** The sandbox apps; folded it is one block of the page, unfolded it fills the page. */
    inner class SandBoxHolder(val binding: ItemUpIndexSandboxBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.tvTitle.text = bean.title
            // Every bind builds a new layout manager and a new inner adapter of type 8, and
            // addItems with true fills it with this row's games only.
            binding.rvApp.layoutManager = LinearLayoutManager(mActivity)
            binding.rvApp.adapter = UpGameListAdapter(mActivity).apply {
                type = 8
                addItems(bean.gameList, true)
            }
            // The text unfolds the row and the icon folds it; the last call replays the stored
            // state, so a rebound holder matches sandBoxIsUnfold.
            val unfold = sandBoxUnfoldAction(this@UpIndexItemAdapter, this, position)
            binding.tvUnfold.setOnClickListener { unfold(true) }
            binding.ivUnfold.setOnClickListener { unfold(false) }
            unfold(sandBoxIsUnfold)
        }
    }

    /** A titled list of games; "more" opens the row's own target. */
    inner class GamesHolder(val binding: ItemUpIndexHorizontalListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.tvTitle.text = bean.title
            val more = itemClickAction(this@UpIndexItemAdapter, bean)
            binding.tvMore.setOnClickListener { more() }
            binding.rvGame.layoutManager = LinearLayoutManager(mActivity)
            // The inner list keeps UpGameListAdapter's default type, unlike the sandbox row's type
            // 8.
            binding.rvGame.adapter = UpGameListAdapter(mActivity).apply { addItems(bean.gameList, true) }
        }
    }

    /**
     * Values of DataBean.style; getItemViewType returns them unchanged as view types, so they must
     * stay distinct.
     */
    companion object {
        const val STYLE_BANNER = 1
        const val STYLE_GRID = 2
        const val STYLE_THREE_GRAPH = 3
        const val STYLE_RECENT_PLAY = 4
        const val STYLE_NEWS = 5
        const val STYLE_SANDBOX = 6
        const val STYLE_GAMES = 7
        const val GRID_PAGE_SIZE = 5
    }
}
