/*
 * Binds BeanGame items into one of twelve holder kinds in a list adapter. The adapter-wide `type`
 * picks the row kind, except that items whose classid is "120" or "130" are always routed to view
 * type 8. getItemViewType chooses the type, onCreate inflates the matching binding and holder, and
 * each holder's onBind first calls the companion bindGameItem (icon, name, tags, download button,
 * detail click), then bindTitleInfo or its own extra fields. The public flags and callbacks are
 * read when a row binds, so a change shows only on rows bound after it. The companion functions
 * find views by id, which lets one routine serve layouts that carry different subsets of those
 * views.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import click.onTrackedClick
import cloudgame.CloudGameLauncher
import cn.luhaoming.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemCloudGameBinding
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpBigGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameRankListBinding
import com.a3733.gamebox.databinding.ItemUpMiniGameListBinding
import com.a3733.gamebox.databinding.ItemUpNewGameListBinding
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBinding
import com.a3733.gamebox.databinding.ItemUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import gameview.GameInfoBinder
import gameview.TagViewFactory
import util.TimeUtils
import helper.setEndMargin
import helper.setTopMargin
import app.image.ImageLoader
import app.prefs.AppConfig
import app.prefs.UserSession
import app.utils.ScreenUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 游戏列表，如排行榜
 */
class UpGameListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    /**
     * Becomes the view type of every item whose classid is not "120" or "130". Values 1 to 11
     * select a holder in onCreate, and any other value falls to GameHolder. It is also passed into
     * bindGameItem, where 1, 5 and 9 change the tag background, the tag count and the tag style.
     */
    var type = 0
    /**
     * Written only as a side effect of getItemViewType for classid "120"/"130" items, where it is
     * set to whether type is 5. MiniGameVerticalHolder reads it to choose its width. Because it is
     * a single adapter-wide flag, it holds whatever the most recent such call set.
     */
    var isMineGameGridList = false
    /**
     * Called from CloudGameHolder's remove button with the game and the holder's adapterPosition,
     * and only once the login check has passed.
     */
    var onItemRemove: ((BeanGame?, Int) -> Unit)? = null
    /**
     * Invoked with no arguments just before CloudGameLauncher.launch, when a logged-in user taps a
     * cloud game row.
     */
    var onItemClick: (() -> Unit)? = null
    /**
     * When true, CloudGameHolder shows its tvRemove button. Otherwise the button is hidden.
     */
    var isCloudRecordList = false
    /**
     * Passed to every bindGameItem call, which sets llDownload visibility from it. DiscountHolder
     * and MiniGameVerticalHolder also use it to choose a 0.9 or 0.7 screen-width fraction.
     */
    var isShowDownloadBtn = true
    /**
     * Items with classid "120" or "130" return 8 whatever type is, and all others return type. For
     * example, type 5 with classid "120" gives 8 and sets isMineGameGridList to true. Type 3 with
     * the same item also gives 8, but sets the flag to false.
     */
    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        if(item?.getClassid() == "120" || item?.getClassid() == "130") {
            isMineGameGridList = type == 5
            return 8
        }
        return type
    }

    /**
     * Types 5, 10 and the else branch inflate the same item_up_game_list layout but wrap it in
     * different holder classes. Each holder receives the generated binding class that matches its
     * layout.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            1 -> GameRankHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_rank_list
                )
            )

            2 -> NewGameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_new_game_list
                )
            )

            3 -> ResHolder(
                getBinding(
                    parent,
                    R.layout.item_up_res_game_list
                )
            )

            4 -> ResDetailsHolder(
                getBinding(
                    parent,
                    R.layout.item_up_res_details_game_list
                )
            )

            5 -> DiscountHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list
                )
            )

            6 -> ZeroChargeHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_0ysc_list
                )
            )

            7 -> FocusUpResHolder(
                getBinding(
                    parent,
                    R.layout.item_focus_up_res_game_list
                )
            )

            8 -> MiniGameVerticalHolder(
                getBinding(
                    parent, R.layout.item_up_mini_game_list
                )
            )

            9 -> GameBigImageHolder(
                getBinding(
                    parent,
                    R.layout.item_up_big_game_list
                )
            )

            10 -> GameNoBtnHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list
                )
            )
            11 -> CloudGameHolder(
                getBinding(
                    parent,
                    R.layout.item_cloud_game
                )
            )

            else -> GameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list
                )
            )
        }
    }

    /**
     * 排行榜
     */
    inner class GameRankHolder(val binding: ItemUpGameRankListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 56dp icon. The number cell, the medal image and the card background all come from
         * the header-adjusted rank, pos.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            // Rank numbers skip the header row, so the first game row is rank 1. bindGameItem
            // receives the rank too, for the top-three tag background.
            val pos = if (getHeaderViewHolder() == null) position else position - 1
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                pos,
                56f,
                isShowDownloadBtn
            )

            // Ranks 1 to 3 show an image badge instead of the number text. For example, pos 2 sets
            // the text to "3" but hides it and shows ivNumber instead.
            binding.tvNumber.text = "${pos + 1}"
            binding.tvNumber.visibility = if (pos < 3) View.GONE else View.VISIBLE
            binding.ivNumber.visibility = if (pos < 3) View.VISIBLE else View.GONE

            // The top three rows each get their own gradient background and medal drawable. The
            // else branch clears both with resource 0, so a recycled holder that showed a medal
            // does not keep it.
            when (pos) {
                0 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_fdf0d4_4dfdf0d4_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_1)
                }
                1 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_f5ded6_4df5ded6_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_2)
                }
                2 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_f0ebfb_4df0ebfb_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_3)
                }
                else -> {
                    binding.ivNumber.setImageResource(0)
                    binding.clGame.setBackgroundResource(0)
                }
            }
            // Runs after bindGameItem so that its choice of name (mainTitle when a subtitle
            // exists) replaces the plain title that bindGameItem wrote.
            bindTitleInfo(binding, item)
        }
    }


    /**
     * 新游
     */
    inner class NewGameHolder(val binding: ItemUpNewGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 72dp icon. It builds an optional llTop header from newsTimeString and shows that
         * header only when getLastItem's newstime differs from this item's.
         */
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(mActivity
                , binding
                , type
                , item
                , position
                , 72f
                , isShowDownloadBtn
            )
            bindTitleInfo(binding, item)
            try {
                // newsTimeString is split on single spaces, and the number of pieces chooses the
                // header layout. One piece fills only tvTitle. Two pieces fill tvTitle and
                // tvTitle2. With three pieces, "A B C" gives tvTitle "A" and tvTitle2 "B C",
                // unless from is 1, in which case tvTitle2 is just "B". More pieces hide the
                // header.
                if (!TextUtils.isEmpty(item.newsTimeString)) {
                    val dateString = item.newsTimeString.split(" ")
                    when (dateString.size) {
                        1 -> {
                            binding.tvTitle2.visibility = View.GONE
                            binding.tvTitle.text = dateString[0]
                        }
                        2 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = dateString[0]
                            binding.tvTitle2.text = dateString[1]
                        }
                        3 -> {
                            if (item.from == 1) {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = dateString[0]
                                binding.tvTitle2.text = dateString[1]
                            } else {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = dateString[0]
                                binding.tvTitle2.text = "${dateString[1]} ${dateString[2]}"
                            }
                        }
                        else -> {
                            binding.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llTop.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.llTop.visibility = View.GONE
                e.printStackTrace()
            }
            // Runs after the text block, so the visibility chosen here replaces whatever that
            // block set. When getLastItem returns null, the header is shown with an 8dp top
            // margin. Otherwise it uses a 20dp margin and is visible only when newstime differs,
            // so consecutive rows with equal newstime share one header.
            var lastItem = getLastItem(position)
            if (lastItem == null) {
                binding.llTop.setTopMargin(ScreenUtils.dp2px(8f))
                binding.llTop.visibility = View.VISIBLE
            } else {
                binding.llTop.setTopMargin(ScreenUtils.dp2px(20f))
                if (item.newstime != lastItem.newstime) {
                    binding.llTop.visibility = View.VISIBLE
                } else {
                    binding.llTop.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 资源
     */
    inner class ResHolder(private val binding: ItemUpResGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 56dp icon and adds the uploader's avatar, nickname and version. It does not call
         * bindTitleInfo, so tvName keeps the title set by bindGameItem.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                56f,
                isShowDownloadBtn
            )
            ImageLoader.loadSmall(mActivity, item?.upInfo?.avatar, binding.ivAvatar)
            // The version is prefixed with a literal text rather than a string resource.
            binding.tvVersion.text = String.format("版本%s", item?.version)
            binding.tvUp.text =
                String.format(mActivity.getString(R.string.up_master), item?.upInfo?.nickname)

            // Taps on llUser open UpUserPageActivity with upInfo.userId converted to a string.
            // throttleFirst lets the first tap through and drops any further taps for 500 ms.
            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { v: Any? ->
                    UpUserPageActivity.start(mActivity, item?.upInfo?.userId.toString())
                }
        }
    }

    /**
     * 资源详情
     */
    inner class ResDetailsHolder(private val binding: ItemUpResDetailsGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 56dp icon and fills tvVersion, tvDate and the separator line. It does not call
         * bindTitleInfo.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                56f,
                isShowDownloadBtn
            )
            binding.tvVersion.text =
                String.format(mActivity.getString(R.string.up_version_format), item?.version)
            // The separator copies tvSize's visibility, which bindGameItem has already set from
            // the subscribe state. This line therefore has to stay after that call.
            binding.line.visibility = binding.tvSize.visibility
            // The date falls back in steps. onlineTime is used unless isEmptyText reports it
            // empty. Then trueTimeFormat is used, unless trueTime is 0 or the format is empty, in
            // which case a fixed literal is used. For example, an empty onlineTime with trueTime 0
            // gives the literal even when a format string exists.
            var date: String? = item.onlineTime
            val trueTime = item.trueTime
            val trueTimeFormat = item.trueTimeFormat
            if (isEmptyText(date)) {
                date = if (trueTime == 0L || isEmptyText(trueTimeFormat)) "未知时间" else trueTimeFormat
            }
            binding.tvDate.text = String.format(mActivity.getString(R.string.up_update_time), date)
        }
    }

    /**
     * 折扣
     */
    inner class DiscountHolder(private val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 72dp icon. After binding, the card is narrowed to a fraction of the screen width.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)

            // The fraction is 0.9 with the download button and 0.7 without. On a 1080 px screen
            // this gives 972 px or 756 px.
            val percent = if(isShowDownloadBtn) 0.9f else 0.7f
            bindGameItem(
                mActivity
                , binding
                , type
                , item
                , position
                , 72f
                , isShowDownloadBtn
            )
            binding.clContent.layoutParams.width = (percent *
                    ScreenUtils.getScreenWidth()).toInt()
            bindTitleInfo(binding, item)
        }
    }

    /**
     * 0元
     */
    inner class ZeroChargeHolder(private val binding: ItemUpWelfareCenter0yscListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 68dp icon and sets a fixed width of 0.73 of the screen. On a 1080 px screen that
         * is 788.4, truncated to 788 px. It does not call bindTitleInfo, so the name stays
         * game.title.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                68f,
                isShowDownloadBtn
            )
            binding.clContent.layoutParams.width = (0.73f * ScreenUtils.getScreenWidth()).toInt()
            // The subtitle view is hidden when subtitle is null or empty, and shown otherwise.
            binding.tvSubtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = item.subtitle
            // Only tvBriefContent is passed to GameInfoBinder.bindInfo. Every other view slot is
            // null, and the last argument is true.
            GameInfoBinder.bindInfo(mActivity, item, null, null, null, binding.tvBriefContent, null, null, null,
                null, null, true)

        }
    }

    /**
     * 关注的UP资源
     */
    inner class FocusUpResHolder(private val binding: ItemFocusUpResGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 68dp icon with the uploader's avatar and nickname. The llUser tap is throttled
         * the same way as in ResHolder.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                68f,
                isShowDownloadBtn
            )

            ImageLoader.loadSmall(mActivity, item?.upInfo?.avatar, binding.ivAvatar)

            binding.tvUp.text =
                String.format(mActivity.getString(R.string.up_master), item?.upInfo?.nickname)

            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { v: Any? ->
                    UpUserPageActivity.start(mActivity, item?.upInfo?.userId.toString())
                }

            // Registers the detail-page click a second time, on itemView, passing itemView as the
            // view argument instead of the icon that bindGameItem passed.
            itemView.onTrackedClick(item.getClick_id()) {
                GameDetailActivity.start(mActivity, item, itemView)
            }
            bindTitleInfo(binding, item)
        }
    }

    /**
     * 游戏
     */
    inner class GameHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * The default row: a 72dp icon, then title info. Every type value outside 1 to 11 ends up
         * here.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                72f,
                isShowDownloadBtn
            )
            bindTitleInfo(binding, item)
        }
    }

    /**
     * 无下载按钮游戏
     */
    inner class GameNoBtnHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Binds exactly like GameHolder. Download visibility still follows isShowDownloadBtn as
         * passed in.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                72f,
                isShowDownloadBtn
            )
            bindTitleInfo(binding, item)
        }
    }

    /**
     * 游戏大图
     */
    inner class GameBigImageHolder(val binding: ItemUpBigGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses an 84dp icon. When type is 9, bindGameItem also switches its tags to style 11.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                84f,
                isShowDownloadBtn
            )
            bindTitleInfo(binding, item)
        }
    }
    /**
     * 游戏小图，竖排
     */
    inner class MiniGameVerticalHolder(val binding: ItemUpMiniGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 56dp icon and does not call bindTitleInfo, so tvName shows the plain title.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                56f,
                isShowDownloadBtn
            )
            // In the grid case (type 5) the width is 0.9 or 0.7 of the screen, depending on the
            // download button. The else branch resets the width to MATCH_PARENT, so a recycled
            // holder does not keep a narrowed width.
            if(isMineGameGridList) {
                val percent = if(isShowDownloadBtn) 0.9f else 0.7f
                binding.clContent.layoutParams.width = (percent * ScreenUtils.getScreenWidth()).toInt()
            } else {
                binding.clContent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }


    /**
     * 云游戏
     */
    inner class CloudGameHolder(private val binding: ItemCloudGameBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses a 58dp icon. It sets the name, subtitle, hook label, type line and remove button
         * itself, then wires the remove and launch taps.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindGameItem(
                mActivity,
                binding,
                type,
                item,
                position,
                58f,
                isShowDownloadBtn
            )
            // Applies the same title/mainTitle rule as bindTitleInfo, but has no 10-character
            // limit for showing the subtitle.
            binding.tvSubTitle.text = item?.subtitle
            binding.tvSubTitle.visibility = if (TextUtils.isEmpty(item?.subtitle)) View.GONE else View.VISIBLE
            if (TextUtils.isEmpty(item?.subtitle)) {
                binding.tvName.text = item?.title
            } else {
                binding.tvName.text = item?.mainTitle
            }
            // A null or empty getCloudTxt falls back to the cloud_on_hook string resource. The `!=
            // false` check treats null the same as empty.
            val onHook = if(item?.getCloudTxt()?.isEmpty() != false) mActivity.getString(R.string.cloud_on_hook)
                else item.getCloudTxt()
            binding.tvOnHook.text = onHook
            onHook?.let {
                // Labels longer than three characters get 8dp horizontal padding. Shorter labels
                // get zero padding, which is reset on every bind.
                if(it.length > 3) {
                    binding.tvOnHook.setPadding(ScreenUtils.dp2px(8f), 0,
                    ScreenUtils.dp2px(8f), 0)
                } else {
                    binding.tvOnHook.setPadding(0, 0, 0, 0)
                }
            }
            binding.tvRemove.visibility =  if(isCloudRecordList) View.VISIBLE else View.GONE
            // Joins every type entry with a full-width bar and no count limit. For example,
            // ["A","B","C"] becomes "A｜B｜C". bindTitleInfo, by contrast, keeps only the first two
            // entries.
            val buffer = StringBuffer()
            item?.type?.forEachIndexed{ index, str ->  //此方法的参数是Index,Value
                if(index != 0) {
                    buffer.append("｜")
                }
                buffer.append(str)
            }
            binding.tvType.visibility = if(buffer.isEmpty()) View.GONE else View.VISIBLE
            binding.tvType.text = buffer.toString()
            binding.tvType.movementMethod = LinkMovementMethod.getInstance();
            // A remove tap from a logged-out user opens LoginActivity and stops there. Otherwise
            // onItemRemove receives the item and the adapterPosition as read at the moment of the
            // tap.
            RxView.clicks(binding.tvRemove)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if(!UserSession.getInstance().isLogin()) {
                            LoginActivity.start(mActivity)
                            return@subscribe
                        }
                        item?.run {
                            onItemRemove?.invoke(this, adapterPosition)
                        }
                    }
            // A row tap runs the same login check, then calls onItemClick before launching the
            // game.
            RxView.clicks(binding.root)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if(!UserSession.getInstance().isLogin()) {
                            LoginActivity.start(mActivity)
                            return@subscribe
                        }
                        onItemClick?.invoke()
                        CloudGameLauncher.launch(mActivity, item)
                    }
        }
    }

    companion object {
        /**
         * Works with any binding because it looks views up by id. A missing tv_sub_title, tvMark
         * or tvType is skipped through safe calls.
         */
        fun bindTitleInfo(binding: ViewDataBinding, game: BeanGame?) {
            val tvSubtitle = binding.root.findViewById<TextView>(R.id.tv_sub_title)
            val tvMark = binding.root.findViewById<TextView>(R.id.tvMark)
            val tvType = binding.root.findViewById<TextView>(R.id.tvType)
            tvSubtitle?.text = game?.subtitle

            val tvName = binding.root.findViewById<TextView>(R.id.tvName)
            // The name is the title when the subtitle is empty, and mainTitle otherwise.
            if (TextUtils.isEmpty(game?.subtitle)) {
                tvName?.text = game?.title
            } else {
                tvName.text = game?.mainTitle
            }
            // The subtitle shows only when it is non-empty and the displayed name is at most 10
            // characters. For example, a 12-character mainTitle hides it.
            tvSubtitle?.visibility = if(TextUtils.isEmpty(game?.subtitle) || tvName.text.toString().length > 10) View.GONE else View.VISIBLE
            // The mark is hidden when there is no rating object, or when the rating's string form
            // is "0", "0.0" or "0.00". A rating of 4.5 shows as "4.5".
            if (game?.rating != null && game.rating?.rating.toString() != "0" && game.rating?.rating.toString() != "0.0" && game.rating?.rating.toString() != "0.00") {
                tvMark?.text = game.rating?.rating.toString()
                tvMark?.visibility = View.VISIBLE
            } else {
                tvMark?.visibility = View.GONE
            }
            // At most the first two type entries are kept, with " | " added only when a second
            // entry follows. Tracing ["A","B","C"]: index 0 appends "A" and then the separator,
            // since 0 is not 1 and 1 is not 3. Index 1 appends "B" with no separator. Index 2 is
            // skipped. The result is "A | B". ["A"] gives just "A".
            val showType = game != null && game.type != null && game!!.type!!.isNotEmpty()
            if (showType) {
                tvType?.visibility = View.VISIBLE
                val buffer = StringBuffer()
                game!!.type?.forEachIndexed{ index, str ->  //此方法的参数是Index,Value
                    if(index < 2) {
                        buffer.append(str)
                        if(index != 1 && index + 1 !=game!!.type.size){
                            buffer.append(" | ")
                        }
                    }
                }
                tvType?.text = buffer.toString()
                tvType?.gravity = Gravity.CENTER
            } else {
                // The text is cleared as well, so a recycled row does not keep the previous game's
                // types.
                tvType?.visibility = View.GONE
                tvType?.text = ""
            }
        }

        /**
         * Fills whichever shared views the layout contains and sets the root click to open
         * GameDetailActivity. Holders call it first and then adjust its result; for example,
         * bindTitleInfo later replaces the name it sets.
         */
        @SuppressLint("SetTextI18n")
        fun bindGameItem(
            mActivity: Activity,
            binding: ViewDataBinding,
            type: Int,
            game: BeanGame?,
            position: Int,
            iconSize: Float,
            isShowDownloadBtn: Boolean = true
        ) {
            // A null game binds nothing, so the views keep whatever they showed before.
            game?.let {
                // An id that is absent from the given layout yields null here. Later uses go
                // through safe calls or explicit null checks.
                val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
                val tvDiscount = binding.root.findViewById<TextView>(R.id.tvDiscount)
                val tvName = binding.root.findViewById<TextView>(R.id.tvName)
                val tvDescribe = binding.root.findViewById<TextView>(R.id.tvDescribe)
                val tvSize = binding.root.findViewById<TextView>(R.id.tvSize)
                val tvPlays = binding.root.findViewById<TextView>(R.id.tvPlays)
                val tvSubscribe = binding.root.findViewById<TextView>(R.id.tvSubscribe)
                val tvHot = binding.root.findViewById<TextView>(R.id.tvHot)
                val llTags = binding.root.findViewById<LinearLayout>(R.id.layoutTag)
                val tvServerLoop = binding.root.findViewById<TextView>(R.id.tvServerDate)
                val download = binding.root.findViewById<LinearLayout>(R.id.llDownload)
                val downloadButton = binding.root.findViewById<DownloadButton>(R.id.downloadButton)
                val hsvCenter = binding.root.findViewById<HorizontalScrollView>(R.id.hsvCenter)
                val hsvBottom = binding.root.findViewById<HorizontalScrollView>(R.id.hsvBottom)
                val scrollViewTag = binding.root.findViewById<HorizontalScrollView>(R.id.scrollViewTag)
                val llCenter = binding.root.findViewById<LinearLayout>(R.id.llCenter)
                val tvTimeServer = binding.root.findViewById<TextView>(R.id.tvTimeServer)

                if (ivIcon != null) {
                    // An iconSize of 0 keeps the layout's own icon size. Any other value makes the
                    // icon square, so 56f becomes dp2px(56) on both sides.
                    if (iconSize != 0f) {
                        ivIcon.layoutParams.height = ScreenUtils.dp2px(iconSize)
                        ivIcon.layoutParams.width = ScreenUtils.dp2px(iconSize)
                    }
                    ImageLoader.loadRounded(mActivity, game.titlepic, ivIcon, 12f, R.drawable.shape_place_holder)
                }
                // The click is registered under the game's click id and passes ivIcon to
                // GameDetailActivity.start.
                binding.root.onTrackedClick(game.getClick_id()) {
                    GameDetailActivity.start(mActivity, game, ivIcon)
                }

                // 横向滑动区域的点击转交给整个条目
                (hsvCenter as? ListHorizontalScrollView)?.setOnClickListener(View.OnClickListener { v: View? -> binding.root.performClick() })
                (hsvBottom as? ListHorizontalScrollView)?.setOnClickListener(View.OnClickListener { v: View? -> binding.root.performClick() })
                (scrollViewTag as? ListHorizontalScrollView)?.setOnClickListener(View.OnClickListener { v: View? -> binding.root.performClick() })



                tvName?.text = game.title
                // The description is yxftitle when that is non-empty, and newstext otherwise.
                tvDescribe?.text =
                    if (TextUtils.isEmpty(game.yxftitle)) game.newstext else game.yxftitle
                tvSize?.text = game.sizeA
                if (!TextUtils.isEmpty(game.totaldown)) {
                    tvPlays?.text = String.format(mActivity.getString(R.string.hot_number), game.totaldown)
                }
                // llDownload first copies the button's visibility after init. The
                // isShowDownloadBtn step further down then sets it again, so the flag decides the
                // final state.
                downloadButton?.init(mActivity, game)
                downloadButton?.let { download?.visibility = it.visibility }
                // The discount view is hidden on every bind, but its text is still filled below.
                tvDiscount?.visibility = View.GONE
                var sDiscount: String? = null
                // The discount has three cases. Null or empty gives sDiscount "". Text containing
                // "折" has that character removed and is formatted as HTML through
                // up_discount_format, so "3.5折" gives sDiscount "3.5". Anything else is used
                // as-is.
                if (game.discount?.isEmpty() != false) {
                    tvDiscount?.text = game.discount
                    sDiscount = if (game.discount?.isEmpty() != false) "" else game.discount
                } else if (game.discount.contains("折")) {
                    sDiscount = game.discount.replace("折", "")
                    tvDiscount?.text = Html.fromHtml(
                        String.format(
                            mActivity.getString(R.string.up_discount_format),
                            sDiscount
                        )
                    )
                } else {
                    tvDiscount?.text = game.discount
                    sDiscount = if (game.discount?.isEmpty() != false) "" else game.discount
                }
                // The tag row is cleared and rebuilt on each bind, so recycled rows never keep old
                // labels.
                llTags?.let {
                    llTags.removeAllViews()
                    llTags.visibility = View.VISIBLE

                    // For classid other than "40", the tag list starts with sDiscount when it is
                    // non-empty. Otherwise it starts with the AppConfig accelerate tag, but only
                    // when isAccelerate is 1 and that tag is non-empty. game.extraTag is appended
                    // after either.
                    if (game.classid != "40") {
                        val tags: MutableList<BeanGame.AppTagBean> =
                            ArrayList()
                        if (!TextUtils.isEmpty(sDiscount)) {
                            val appTagBean =
                                BeanGame.AppTagBean()
                            appTagBean.name = sDiscount
                            tags.add(appTagBean)
                        } else {
                            if (game.isAccelerate == 1 && !TextUtils.isEmpty(
                                    AppConfig.getInstance()
                                        .getAccelerateTag()
                                )
                            ) {
                                val appTagBean =
                                    BeanGame.AppTagBean()
                                appTagBean.name = AppConfig.getInstance().getAccelerateTag()
                                tags.add(appTagBean)
                            }
                        }
                        tags.addAll(game.extraTag)
                        // Only two tags are drawn when type is 5 and classid is neither "120" nor
                        // "130", and three in every other case. For example, type 5 with classid
                        // "120" still gets three.
                        val tagCount = if (5 == type
                            && game.classid != "120"
                            && game.classid != "130"
                        ) 2 else 3
                        // The white background is used only when type is 1 and position is 0 to 2,
                        // and 0 is used otherwise. GameRankHolder passes its header-adjusted rank
                        // here.
                        val background =
                            if (type == 1 && position <= 2) R.drawable.shape_e6ffffff_r2 else 0
                        for (i in tags.indices) {
                            if (i >= tagCount) {
                                break
                            }
                            val tag = tags[i]
                            val label: View
                            // Classid "120"/"130" rows use createSimpleTag with a fixed drawable.
                            // Other rows use createTag with style 11 when type is 9 and 10
                            // otherwise, passing sDiscount and isAccelerate along.
                            if (game.classid == "120"
                                || game.classid == "130"
                            ) {
                                label = TagViewFactory.createSimpleTag(
                                    mActivity,
                                    i,
                                    tag.name,
                                    R.drawable.shape_f5f5f6_co4
                                )
                            } else {
                                val tagStyle = if (9 == type) 11 else 10
                                label = TagViewFactory.createTag(
                                    mActivity,
                                    i,
                                    tag.name,
                                    sDiscount,
                                    background,
                                    tagStyle,
                                    R.drawable.bg_home_tag,
                                    R.color.color_21b98a,
                                    game.isAccelerate
                                )
                            }
                            llTags.addView(label)
                            // Every label gets an 8dp end margin.
                            label.setEndMargin(ScreenUtils.dp2px(8f))
                        }
                    } else {
                        // For classid "40", every newCateList title becomes a style-11 tag with no
                        // count limit, no discount and no background. A null or empty list leaves
                        // the row visible but empty.
                        val newCateList = game.newCateList
                        if (newCateList != null && newCateList.isNotEmpty()) {
                            for (i in newCateList.indices) {
                                val tag: BeanGame.AppCateBean = newCateList[i]
                                val label = TagViewFactory.createTag(
                                    mActivity,
                                    i,
                                    tag.getTitle(),
                                    "",
                                    0,
                                    11,
                                    R.drawable.bg_home_tag,
                                    R.color.color_21b98a,
                                    game.isAccelerate
                                )
                                llTags.addView(label)
                                label.setEndMargin(ScreenUtils.dp2px(8f))
                            }
                        }
                    }
                }


                // The hot count shows only when totaldown is non-empty and not "0".
                if (!TextUtils.isEmpty(game.totaldown) && game.totaldown != "0") {
                    tvHot?.text = String.format(
                        mActivity.getString(R.string.hot_number),
                        game.totaldown
                    )
                    tvHot?.visibility = View.VISIBLE
                } else {
                    tvHot?.visibility = View.GONE
                }
                // When state is "2" and subscribeNum is nonzero, the size and plays views are
                // replaced by the subscriber count. Every other combination restores size and
                // plays.
                if (game.state == "2" && game.subscribeNum != 0) {
                    tvSize?.visibility = View.GONE
                    tvPlays?.visibility = View.GONE
                    tvSubscribe?.visibility = View.VISIBLE
                    tvSubscribe?.text = String.format(
                        mActivity.getString(R.string.subscribe_number),
                        game.subscribeNum
                    )
                } else {
                    tvSize?.visibility = View.VISIBLE
                    tvPlays?.visibility = View.VISIBLE
                    tvSubscribe?.visibility = View.GONE
                }
                // The server date string is rendered as HTML, and the view is hidden when that
                // string is null or empty.
                if (game.getServerDateStr().isNullOrEmpty()) {
                    tvServerLoop?.visibility = View.GONE
                } else {
                    tvServerLoop?.text = Html.fromHtml(game.getServerDateStr())
                    tvServerLoop?.visibility = View.VISIBLE
                }
                download?.visibility = if (isShowDownloadBtn) View.VISIBLE else View.GONE
                // Only layouts that contain both llCenter and tvTimeServer reach this step. An
                // empty getGameServer shows llCenter. Otherwise tvTimeServer shows
                // getNewsTimeStamp formatted with SERVER_TIME_PATTERN, three spaces, then the
                // server text.
                if(llCenter != null && tvTimeServer != null) {
                    if (game.getGameServer().isNullOrEmpty()) {
                        llCenter?.visibility = View.VISIBLE
                        tvTimeServer?.visibility = View.GONE
                    } else {
                        llCenter?.visibility = View.GONE
                        tvTimeServer.visibility = View.VISIBLE
                        tvTimeServer.text = TimeUtils.format(
                            game.getNewsTimeStamp(),
                            TimeUtils.SERVER_TIME_PATTERN
                        ) + "   " + game.getGameServer()
                    }
                }
            }
        }
    }
}
