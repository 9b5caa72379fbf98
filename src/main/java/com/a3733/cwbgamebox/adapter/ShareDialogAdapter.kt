/*
 * Lists share targets, given as platform name strings, and gives each one an icon and a label. A
 * click either copies the link from shareInfo to the clipboard or passes the platform name to
 * checkClientAndShare. When the client app is valid, that method goes on to shareContent;
 * otherwise it shows a CommonDialog explaining that the app is missing. shareInfo supplies the
 * title, url, text, image and copy text for both paths. onItemClickListener runs before a copy or
 * a share, but not when the client check fails.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import cn.luhaoming.libraries.base.HMBaseViewHolder
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemShareDialogBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.jakewharton.rxbinding2.view.RxView
import app.utils.ExternalAppUtils
import app.utils.ToastUtils
import app.bus.RxBus
import app.share.ShareData
import java.util.concurrent.TimeUnit

/**
 * shareInfo may be null, in which case every value read from it below is null.
 */
class ShareDialogAdapter(
    var activity: Activity,
    var shareInfo: ShareData?,
    val onItemClickListener: () -> Unit
) : BaseVBAdapter<String>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return Holder(
            getBinding(
                parent,
                R.layout.item_share_dialog
            )
        )
    }

    inner class Holder(val binding: ItemShareDialogBinding) :
        HMBaseViewHolder(
            binding.root
        ) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item returns before anything is bound or made clickable.
            val shareName = getItem(position) ?: return
            // A name that matches no branch sets neither an icon nor a label.
            when (shareName) {
                QQ.NAME//分享 QQ
                -> {
                    binding.shareIcon.setImageResource(R.mipmap.share_qq)
                    binding.shareName.text = "QQ好友"
                }
                QZone.NAME//分享 QQ空间
                -> {
                    binding.shareIcon.setImageResource(R.mipmap.share_qq_zone)
                    binding.shareName.text = "QQ空间"
                }
                Wechat.NAME//分享 微信好友
                -> {
                    binding.shareIcon.setImageResource(R.mipmap.share_wechat)
                    binding.shareName.text = "微信好友"
                }
                WechatMoments.NAME//分享 微信朋友圈
                -> {
                    binding.shareIcon.setImageResource(R.mipmap.share_wechat_moments)
                    binding.shareName.text = "朋友圈"
                }
                WechatFavorite.NAME -> //分享 微信收藏
                {
                    binding.shareIcon.setImageResource(R.mipmap.share_wechat_favorite)
                    binding.shareName.text = "微信收藏"
                }
                // The copy-link entry is matched against the localized string resource. The item
                // list must therefore contain that exact string, both for this branch and for the
                // click check below.
                activity.getString(R.string.copy_link) -> //复制链接
                {
                    binding.shareIcon.setImageResource(R.mipmap.share_copy_link)
                    binding.shareName.text = shareName
                }
            }
            // throttleFirst accepts only the first click in each 500 ms window.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (shareName == activity.getString(R.string.copy_link)) {
                        onItemClickListener.invoke()
                        // A null or empty copyText copies only the url. Otherwise copyText and url
                        // are joined with one space, so "Play now" becomes "Play now " followed by
                        // the url.
                        if (TextUtils.isEmpty(shareInfo?.copyText)) {
                            ExternalAppUtils.copyToClipboard(
                                activity,
                                shareInfo?.url
                            )
                        } else {
                            ExternalAppUtils.copyToClipboard(
                                activity,
                                shareInfo?.copyText + " " + shareInfo?.url
                            )
                        }
                        ToastUtils.show(
                            activity, activity.getString(R.string.link_copied_to_clipboard)
                        )
                    } else {
                        checkClientAndShare(activity, shareName)
                    }
                }
        }
    }

    /**
     * 检测客户端及分享执行
     *
     * @param context 上下文
     * @param shareName 目的平台的名称
     */
    fun checkClientAndShare(context: Context, shareName: String) {
        // The ShareSDK platform is looked up by the same name string that was used as the item.
        val platform = ShareSDK.getPlatform(shareName)
        // 判断分享平台客户端是否有效
        platform.isClientValid { valid ->
            if (valid) {
                onItemClickListener.invoke()
                shareContent(shareName)
            } else {
                val dialog = CommonDialog(context, false)
                // The platform name is compared with the three WeChat variants. Any other
                // platform, meaning QQ or QZone here, gets the QQ message.
                if (platform.name == ShareSDK.getPlatform(Wechat.NAME).name ||
                    platform.name == ShareSDK.getPlatform(WechatMoments.NAME).name ||
                    platform.name == ShareSDK.getPlatform(WechatFavorite.NAME).name
                ) {
                    dialog.setMsg(context.getString(R.string.ssdk_wechat_client_inavailable))
                } else {
                    dialog.setMsg("目前您的QQ版本过低或未安装QQ，\n需要安装QQ才能使用")
                }
                dialog.setMsgTextColor(context.resources.getColor(R.color.ysf_black_222222))
                // The only button just dismisses the dialog and takes no other action.
                dialog.setPositiveBtn(context.getString(R.string.confirm_2)) { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    /**
     * 分享内容
     *
     * @param shareName 目的平台的名称
     */
    fun shareContent(shareName: String) {
        // Builds webpage share parameters. Both titleUrl and url point at shareInfo.url.
        val sp = Platform.ShareParams()
        sp.title = shareInfo?.title
        sp.titleUrl = shareInfo?.url // 标题的超链接
        sp.url = shareInfo?.url
        sp.text = shareInfo?.text
        // A null or empty imageUrl falls back to a fixed image address.
        sp.setImageUrl(if (TextUtils.isEmpty(shareInfo?.imageUrl)) "http://pic.sharehost.example/d/file/game/2016-11-21/35d4b6185ea9a5ab08e0d9dd22d95f8a.jpg" else shareInfo?.imageUrl)
        sp.site = activity.getString(R.string.app_name)
        sp.siteUrl = "http://app.sharehost.example"
        sp.shareType = Platform.SHARE_WEBPAGE
        val platform = ShareSDK.getPlatform(shareName)
        // A fresh listener is assigned on each share. Its three callbacks map the platform's
        // result to a toast.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                plat: Platform?, action: Int,
                res: HashMap<String, Any>?
            ) {
                // Posts the "share_success" string on RxBus so that its subscribers can react to a
                // completed share.
                RxBus.getInstance().post("share_success")
                ToastUtils.show(mActivity, "分享成功")
            }

            override fun onError(plat: Platform?, action: Int, t: Throwable?) {
                ToastUtils.show(mActivity, "分享失败")
            }

            override fun onCancel(plat: Platform?, action: Int) {
                ToastUtils.show(mActivity, "分享已取消")
            }
        }
        platform.share(sp)
    }
}
