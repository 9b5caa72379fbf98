/*
 * Defines the relative request paths the client calls and builds full web page URLs from
 * configured base addresses. The interface holds only constants, which Java makes implicitly
 * public, static and final, so callers read them as ApiEndpoints.loginPath without an instance.
 * Each is a compile-time constant, so the compiler may inline it into calling classes, and a
 * changed value reaches those callers only once they are recompiled. The paths carry no scheme or
 * host and, apart from two, no leading slash; they fall into families such as api/, cwb/, web/,
 * pay/, h5/ and uapi/. The three nested classes are static helpers that join a base read from
 * ServerConfig at call time with a fixed tail, so nothing here caches a URL.
 */
package app.endpoints;

/**
 * API 接口路径常量
 */
public interface ApiEndpoints {

    // ==================== 游戏相关 ====================
    String gameCardListPath = "api/game/getGameCardList";
    /**
     * Despite the game heading, this group spans several server families: most entries sit under
     * api/game, but others point at api/user, api/news, api/collect, api/resource,
     * api/cloud_mounted, cwb/index, cwb/bt_game, cwb/online_game, cwb/speed_game and h5/apk. The
     * heading therefore does not tell which server module a path belongs to; read the string
     * itself.
     */
    String cardGameListPath = "api/game/getCardGameList";
    String gameCatePath = "api/game/cate";
    String cateThemePath = "api/game/getCateTheme";
    String gameIndexPath = "api/game/index";
    String gameIndexV1Path = "api/game/index_v1";
    String gameReadPath = "api/game/read";
    String gameUpReadPath = "api/game/upRead";
    String gameRankingPath = "api/game/ranking";
    String gameRecommendPath = "api/game/recommend";
    String gameNewListPath = "api/game/newList";
    String gameSpPath = "api/game/getGameSp";
    String gameSubscribePath = "api/game/subscribe";
    String subscribeGamesPath = "api/game/subscribeGames";
    /**
     * Differs from subscribeGamesPath only by its api/user prefix, so the two similar names reach
     * two different server paths.
     */
    String userSubscribeGamesPath = "api/user/subscribeGames";
    String gameVideoListPath = "api/game/videoList";
    String gameClassListPath = "api/game/getGameClassList";
    String gameNewsListPath = "api/news/gameNewsList";
    String tuijianPath = "api/game/tuijian";
    String videoListPath = "api/game/getVideoList";
    String userSearchLikePath = "api/game/userSearchLike";
    String titleHintsPath = "api/game/titleHints";
    String tpListPath = "api/game/tpList";
    String h5GamesPath = "api/game/h5Games";
    String isPlayGamePath = "api/game/isPlayGame";
    String permissionInfoPath = "api/game/getPermissionInfo";
    String downloadDonePath = "api/game/downloadDone";
    String addGameRecommendPath = "api/game/addGameRecommend";
    String checkDownPath = "api/game/checkDown";
    String cateForTradePath = "api/game/cateForTrade";
    String speedUpListPath = "api/game/speedUpList";
    String modGameListPath = "api/game/modGameList";
    String cateBySearchPath = "api/game/getCateBySearch";
    String cpOtherGamePath = "api/game/getCPOtherGame";
    String zeroGamePath = "api/game/zeroGame";
    String submitCrackWishPath = "api/game/submitCrackWish";
    String btUpListPath = "api/game/btUpList";
    String gameBenefitsListPath = "api/game/getGameBenefitsList";
    String gameAlbumPath = "api/game/getGameAlbum";
    /**
     * The similar gameCollectPath further down holds api/collect/gameCollect, a different path
     * from this api/game/getGameCollect.
     */
    String getGameCollectPath = "api/game/getGameCollect";
    String gameActPath = "api/game/getGameAct";
    String upgradePath = "api/game/upgrade";
    String tweetsGamePath = "api/game/tweetsGame";
    String getRecommendListPath = "api/game/getRecommendList";
    String addGameQaPath = "api/game/addGameQA";
    String upCatePath = "api/game/getUpCate";
    String tabUpRankingPath = "api/game/tabUpRanking";
    String upSpMorePath = "api/game/upSpMore";
    String recommendDraftPath = "api/game/getRecommendDraft";
    String recommendInfoPath = "api/game/getRecommendInfo";
    String recommendThumbPath = "api/game/recommendThumb";
    String clickHotWordPath = "api/game/clickHotWord";
    /**
     * Holds exactly the same string as submitCrackWishPath, so both names send requests to one
     * endpoint.
     */
    String submitCrackWishV2Path = "api/game/submitCrackWish";
    String webRankingPath = "api/game/webRanking";
    String upGameEvaluatePath = "api/game/upGameEvaluate";
    String upGameIndexPath = "api/game/upGameIndex";
    String upGamePath = "api/user/upGame";
    String searchHotDataPath = "cwb/index/getSearchHotData";
    String collectionUpGamePath = "api/game/collectionUpGame";
    String selfUpGamePath = "api/user/getSelfUpGame";
    String gameCollectPath = "api/collect/gameCollect";
    String qqGameFcmPath = "api/game/qqGameFCM";
    String collectionPath = "api/resource/collection";
    String getShowListPath = "cwb/index/getShowList";
    String toolBoxPath = "api/game/toolBox";
    String weChatReportClickPath = "api/game/getWeChatGameReportClick";
    /**
     * The segment's letter case is kept exactly as written; changing it to match the constant name
     * would change the request path.
     */
    String upApkPath = "h5/apk/upAPk";
    String cloudUpdateGameVerPath = "api/cloud_mounted/updateGameVer";
    String cloudUpdateNamePath = "api/cloud_mounted/updateName";
    String sameNameGamePath = "api/game/getSameNameGame";
    String upOwnerGamePath = "api/game/getUpOwnerGame";
    String qqGameRecommendPath = "cwb/index/qqGameRecommend";
    String qqGamePath = "cwb/index/qqGame";
    String boutiqueOnlineGamesPath = "cwb/index/boutiqueOnlineGames";
    String upQqMiniGameAuthKeyPath = "api/game/upQQMiniGameAuthKey";
    String btGameIndexPath = "cwb/bt_game/index";
    String onlineGameIndexPath = "cwb/online_game/index";
    String newGameListV2Path = "api/game/newGameListV2";
    String speedGameIndexPath = "cwb/speed_game/index";
    String gameQaListPath = "api/game/gameQaList";
    String gameQaDetailPath = "api/game/gameQaDetail";
    String myGameQaPath = "api/game/myGameQa";
    String newGameListPath = "api/game/newGameList";

    // ==================== 工具箱 ====================
    String toolCatePath = "cwb/online_game/getToolCate";

    // ==================== 虚拟币/金币 ====================
    String ptbRecordPath = "api/user/ptbRecord";
    /**
     * Every record, gold and task path in this group lives under api/user.
     */
    String goldRecordPath = "api/user/goldRecord";
    String expRecordPath = "api/user/expRecord";
    String userDayGoldTotalPath = "api/user/getUserDayGoldTotal";
    String getGoldBoxPath = "api/user/getGoldBox";
    String goldTaskPath = "api/user/goldTask";
    String repairDeductGoldPath = "api/user/repairDeductGold";

    // ==================== 交易/抽抽乐 ====================
    String goldDialRafflePath = "api/gold_dial/raffle";
    /**
     * The group mixes api/gold_dial, api/gold_exchange, api/index, api/coupon, api/xiaohao and
     * api/user paths under one heading.
     */
    String goldDialListPath = "api/gold_dial/goldDialList";
    String goldDialMyWonListPath = "api/gold_dial/myWonList";
    /**
     * The constant name and its path segment share the spelling receiveRrize, so a search by
     * either form finds the other.
     */
    String receiveRrizePath = "api/index/receiveRrize";
    String goldExchangeListPath = "api/gold_exchange/exchangeList";
    String goldExchangeRafflePath = "api/gold_exchange/raffle";
    String takeByGameIdPath = "api/coupon/takeByGameId";
    /**
     * From here to xhCreateOrderPath nearly every entry is under api/xiaohao; checkUserInfoPath
     * and payRecordPath are the exceptions and sit under api/user.
     */
    String tradeIndexPath = "api/xiaohao/tradeIndex";
    String createTradePath = "api/xiaohao/createTrade";
    String changeTradeStatusPath = "api/xiaohao/changeTradeStatus";
    String editTradePath = "api/xiaohao/editTrade";
    String editTradePricePath = "api/xiaohao/editTradePrice";
    /**
     * The similarly named getPayUrlPath in the payment group holds pay/api/getPayUrl, a separate
     * path from this one.
     */
    String payUrlPath = "api/xiaohao/payUrl";
    String xhListPath = "api/xiaohao/getXhList";
    String xhGameListPath = "api/xiaohao/gameList";
    String myXhListPath = "api/xiaohao/myList";
    String myOrderListPath = "api/xiaohao/myOrderList";
    String myRecycleListPath = "api/xiaohao/myRecycleList";
    String myTradeListPath = "api/xiaohao/myTradeList";
    String changeOrderStatusPath = "api/xiaohao/changeOrderStatus";
    String checkUserInfoPath = "api/user/checkUserInfo";
    String paySumPath = "api/xiaohao/paySum";
    String allPayerListPath = "api/xiaohao/allPayerList";
    String recyclePath = "api/xiaohao/recycle";
    String changeRecycleStatusPath = "api/xiaohao/changeRecycleStatus";
    String submitBargainPath = "api/xiaohao/submitBargain";
    String checkBargainPath = "api/xiaohao/checkBargain";
    String myListByCardPath = "api/xiaohao/myListByCard";
    String tradeListPath = "api/xiaohao/tradeList";
    String tradeItemPath = "api/xiaohao/tradeItem";
    String tradeStatusPath = "api/xiaohao/tradeStatus";
    String xiaoHaoVideoPath = "api/xiaohao/getXiaoHaoVideo";
    String myListByGameIdPath = "api/xiaohao/myListByGameId";
    String managePath = "api/xiaohao/manage";
    String changeNickNamePath = "api/xiaohao/changeNickName";
    String polishPath = "api/xiaohao/polish";
    String jianlouListPath = "api/xiaohao/jianlouList";
    String cancelBargainPath = "api/xiaohao/cancelBargain";
    String appointUserPath = "api/xiaohao/appointUser";
    String myBargainPath = "api/xiaohao/myBargain";
    /**
     * The JL-suffixed names here, myOrderListJLPath and changeOrderStatusJLPath map to their own
     * server paths, distinct from xhCreateOrderPath, myOrderListPath and changeOrderStatusPath.
     */
    String createOrderJLPath = "api/xiaohao/createOrderJL";
    String jianlouItemPath = "api/xiaohao/jianlouItem";
    String myOrderListJLPath = "api/xiaohao/myOrderListJL";
    String getOpeningAccountCatePath = "api/xiaohao/getOpeningAccountCate";
    String openingAccountPath = "api/xiaohao/getOpeningAccount";
    String openingAccountLogPath = "api/xiaohao/getOpeningAccountLog";
    String purchaseOpeningAccountPath = "api/xiaohao/purchaseOpeningAccount";
    String redeemPath = "api/xiaohao/redeem";
    String changeOrderStatusJLPath = "api/xiaohao/changeOrderStatusJL";
    String bargainListPath = "api/xiaohao/bargainList";
    /**
     * The xh prefix keeps these Java names apart from near neighbours: xhGetGameListPath targets
     * api/xiaohao/getGameList while xhGameListPath targets api/xiaohao/gameList.
     */
    String xhCreatePath = "api/xiaohao/create";
    String xhGetGameListPath = "api/xiaohao/getGameList";
    String payRecordPath = "api/user/payRecord";
    String xhCreateOrderPath = "api/xiaohao/createOrder";

    // ==================== 绑定/解绑 ====================
    String wxBindPath = "api/user/wxBind";
    /**
     * All binding and third-party login paths sit under api/user, next to the account group rather
     * than inside it.
     */
    String wxUnbindPath = "api/user/wxUnbind";
    String qqLoginPath = "api/user/qqLogin";
    String wxLoginPath = "api/user/wxLogin";
    String wxLoginBindMobPath = "api/user/wxLoginBindMob";
    String bindPhonePath = "api/user/bindPhone";
    String unbindPhonePath = "api/user/unbindPhone";

    // ==================== 账号/用户 ====================
    String loginPath = "api/user/login";
    /**
     * Account entries are mostly api/user, with exceptions such as informPath under web/feedback,
     * two coupon paths under web/coupon, spIndexDataPath under cwb/index and two submissions under
     * api/medium.
     */
    String tokenLoginPath = "api/user/tokenLogin";
    String registerPath = "api/user/register";
    String registerNewPath = "api/user/registerNew";
    String balancePath = "api/user/balance";
    String usernamePath = "api/user/getUsername";
    String setPasswordPath = "api/user/setPassword";
    String imgCertificationPath = "api/user/imgCertification";
    String checkBirthdayPath = "api/user/checkBirthday";
    String homepagePath = "api/user/homepage";
    String changePasswordPath = "api/user/changePassword";
    String hasPwdPath = "api/user/hasPwd";
    String certificationPath = "api/user/certification";
    String hasMobilePath = "api/user/hasMobile";
    String resetPasswordPath = "api/user/resetPassword";
    /**
     * The path segment reads restPasswordBySecurity, not the constant's spelling, so a search for
     * the server path must use the string as written.
     */
    String resetPasswordBySecurityPath = "api/user/restPasswordBySecurity";
    String changeAvatarPath = "api/user/changeAvatar";
    String uploadAvatarPath = "api/user/uploadAvatar";
    /**
     * The similarly named informV2Path in the comment group holds /api/user/inform, so the two
     * names reach different server families.
     */
    String informPath = "web/feedback/inform";
    String favoriteGamePath = "api/user/favoriteGame";
    String cancelUserPath = "api/user/cancelUser";
    String cancelTipPath = "api/user/cancelTip";
    String followPath = "api/user/follow";
    String newUserPath = "api/user/newUser";
    String infoPath = "api/user/info";
    String followedPath = "api/user/followed";
    String favoriteGameListPath = "api/user/favoriteGameList";
    /**
     * Starts with a slash, unlike the plain relative paths around it; any code that joins paths to
     * a base sees that leading character.
     */
    String pushMsgReadPath = "/api/user/pushMsgRead";
    String getFocusUpPath = "api/user/getFocusUp";
    String clockInPath = "api/user/clockIn";
    String activeSignPath = "api/user/activeSign";
    String infoExPath = "api/user/infoEx";
    String getUpCommentPath = "api/user/getUpComment";
    String myModularPath = "api/user/myModular";
    /**
     * myModularPath and this V2 entry are two separate server paths; the suffix is part of the
     * segment, not a parameter.
     */
    String myModularV2Path = "api/user/myModularV2";
    String changeInfoPath = "api/user/changeInfo";
    String changeInfoExPath = "api/user/changeInfoEx";
    String submitUserInfoPath = "api/user/submitUserInfo";
    String focusUpGamePath = "api/user/getFocusUpGame";
    String blockUserPath = "api/user/blockUser";
    String isRegressionV1Path = "api/user/isRegressionV1";
    /**
     * Although listed under the account heading, this and collectGameListPath are under
     * api/collect.
     */
    String collectionGamePath = "api/collect/collectionGame";
    String collectGameListPath = "api/collect/getGameList";
    String indexInfoPath = "api/user/indexInfo";
    String downloadedGamePath = "api/user/downloadedGame";
    String ratingGamePath = "api/user/ratingGame";
    String getUpGameListPath = "api/user/getUpGameList";
    String userMessagePath = "api/user/message";
    String changeOpenIndexPath = "api/user/changeOpenIndex";
    /**
     * Listed with account entries but lives under api/game.
     */
    String downloadAddedPath = "api/game/downloadAdded";
    String regByEmailInfoPath = "api/user/regByEmailInfo";
    String takeRegressionPath = "api/user/takeRegressionV1";
    /**
     * These two coupon entries use the web/coupon family rather than api/coupon.
     */
    String getFirstCouponAjaxPath = "web/coupon/getFirstCouponAjax";
    String takeByFirstCouponPath = "web/coupon/takeByFirstCoupon";
    String focusUserPath = "api/user/focusUser";
    String submitTrackingDevicePath = "api/user/submitTrackingDevice";
    String spIndexDataPath = "cwb/index/getSpIndexData";
    /**
     * submitMediumActivityPath and submitHwMediumPath are the only api/medium paths in the file.
     */
    String submitMediumActivityPath = "api/medium/submitMediumActivity";
    String repairSignPath = "api/user/repairSign";
    String bindEmailPath = "api/user/bindEmail";
    String submitHwMediumPath = "api/medium/submitHwMedium";
    String replaceEmailPath = "api/user/replaceEmail";
    String inviteCountPath = "api/user/inviteCount";
    String inviteListPath = "api/user/inviteList";
    String inviteUsersPath = "api/user/inviteUsers";

    // ==================== 卡券 ====================
    String cardIndexPath = "api/card/index";
    /**
     * Every card entry is under api/card; the 648 names keep the number inside both the constant
     * and the segment.
     */
    String cardListPath = "api/card/cardList";
    String card648ListPath = "api/card/get648CardList";
    String cardGetPath = "api/card/get";
    String cardMinePath = "api/card/mine";
    String cardReadPath = "api/card/read";
    String logToRecoveryPath = "api/card/logToRecovery";
    String playedCardListPath = "api/card/getPlayedCardList";
    String cardTaohaoPath = "api/card/taohao";
    String getMy648CardListPath = "api/card/getMy648CardList";
    String memGet648CardLogPath = "api/card/getMemGet648CardLog";

    // ==================== 评论/论坛 ====================
    String commentActionPath = "api/comment/action";
    /**
     * Comment entries are mostly api/comment, while feedbackReadPath uses web/feedback,
     * informV2Path uses /api/user and the two delete entries use api/admin.
     */
    String commentReadStatusPath = "api/comment/commentReadStatus";
    String commentReadPath = "api/comment/commentRead";
    String commentQuickListPath = "api/comment/quickList";
    String repliesPath = "api/comment/replies";
    String commentsPath = "api/comment/comments";
    String hotsPath = "api/comment/hots";
    String replyMePath = "api/comment/replyMe";
    String submitPath = "api/comment/submit";
    String clickCommentPath = "api/comment/clickComment";
    String getFastCommentListPath = "api/comment/getFastCommentList";
    String commentSomeonePath = "api/comment/someone";
    String commentMinePath = "api/comment/mine";
    String getUnreadCountPath = "api/comment/getUnreadCount";
    String feedbackReadPath = "web/feedback/feedbackRead";
    /**
     * Targets api/comment/setCommentRead, which differs from both commentReadStatusPath and
     * commentReadPath.
     */
    String setCommentReadV2Path = "api/comment/setCommentRead";
    String getDraftListPath = "api/comment/getDraftList";
    String saveDraftPath = "api/comment/saveDraft";
    String delDraftPath = "api/comment/delDraft";
    /**
     * Second of the two constants with a leading slash; it is joined to a base exactly as written.
     */
    String informV2Path = "/api/user/inform";
    String delCommentPath = "api/admin/delComment";
    String delAvatarPath = "api/admin/delAvatar";

    // ==================== 优惠/优惠券 ====================
    String couponPath = "api/coupon/coupon";
    /**
     * All coupon entries sit under api/coupon; the segment isReceiveFirstC is kept exactly as
     * written, including its final letter.
     */
    String couponListPath = "api/coupon/couponList";
    String mineCouponPath = "api/coupon/mine";
    String takePath = "api/coupon/take";
    String gameCouponsPath = "api/coupon/gameCoupons";
    String getPushPath = "api/coupon/getPush";
    String pushPath = "api/coupon/push";
    String isReceiveFirstPath = "api/coupon/isReceiveFirstC";
    String checkCouponPath = "api/coupon/checkCoupon";
    String getSpecialOrderCouponListPath = "api/coupon/getSpecialOrderCouponList";

    // ==================== 礼包/福利 ====================
    String mainGameWelfarePath = "api/main_game/welfare";
    /**
     * The welfare group joins two families, api/main_game and api/week_welfare.
     */
    String mainGameAddGoldPath = "api/main_game/addGold";
    String weekWelfareIndexPath = "api/week_welfare/index";
    String weekWelfareItemPath = "api/week_welfare/item";
    String weekWelfareTakePath = "api/week_welfare/take";

    // ==================== 主游戏 ====================
    String mainGameIndexPath = "api/main_game/index";
    /**
     * The main game group is entirely api/main_game, sharing that family with the two welfare
     * entries above.
     */
    String mainGameDetailPath = "api/main_game/detail";
    String mainGameInfoPath = "api/main_game/gameInfo";
    String mainGameNewsListPath = "api/main_game/newsList";
    String mainGameTagSetPath = "api/main_game/tagSet";

    // ==================== 活动/积分 ====================
    String integralAppsPath = "api/integral/apps";

    // ==================== 公共/支付 ====================
    String cancelOrderPath = "pay/api/cancelOrder";
    /**
     * This group spans pay/api, api/common, api/event, web/svip and uapi/h5_sdk, the only uapi
     * path in the file.
     */
    String exurlPath = "api/common/exurl";
    String reportCatePath = "api/common/reportCate";
    String reportPath = "api/common/report";
    String aboutUsPath = "api/common/aboutUs";
    String shareInfoPath = "api/common/shareInfo";
    String shareSuccessPath = "api/common/shareSuccess";
    /**
     * Payment URL requests here go through pay/api, separate from the api/xiaohao payUrl entry in
     * the trade group.
     */
    String getPayUrlPath = "pay/api/getPayUrl";
    String putTaobaoIpInfoPath = "api/common/putTaobaoIpInfo";
    String eventDebugPath = "api/event/debug";
    String svipHideDiscountsPath = "web/svip/hideDiscounts";
    String h5SdkPayRecordListPath = "uapi/h5_sdk/payRecordList";

    // ==================== 动态 ====================
    String dynamicFindPath = "api/dynamic/find";
    /**
     * All three dynamic entries use the api/dynamic family.
     */
    String dynamicDetailPath = "api/dynamic/detail";
    String dynamicSubmitPath = "api/dynamic/submit";

    // ==================== 广告 ====================
    String adInfoPath = "api/index/adInfo";

    // ==================== 首页 ====================
    String indexPath = "api/index/index";
    /**
     * Three advert names target three distinct paths: adInfoPath is api/index/adInfo, adPath is
     * api/index/getAd and adV2Path is api/index/ad.
     */
    String adAndCouponPath = "api/index/adAndCoupon";
    String indexV2Path = "api/index/indexV2";
    String onlineListPath = "api/index/onlineList";
    String toutiaoPath = "api/index/toutiao";
    String downActivityPath = "api/index/getDownActivity";
    String downActivityInfoPath = "api/index/getDownActivityInfo";
    String adPath = "api/index/getAd";
    String adV2Path = "api/index/ad";
    String indexExtraPath = "api/index/extra";
    String rsaKeyPath = "api/index/rsaKey";
    String indexNewPath = "api/index/indexNew";
    /**
     * Listed under the home heading but lives under api/search, as does hotKeyPath at the end of
     * the constants.
     */
    String searchIndexPath = "api/search/index";

    // ==================== 新闻 ====================
    String newsIndexPath = "api/news/index";
    /**
     * News entries here are under api/news; gameNewsListPath in the game group also uses this
     * family.
     */
    String newsMessagePath = "api/news/message";
    String newsReadPath = "api/news/read";
    String newsHotListPath = "api/news/hotList";

    // ==================== 任务 ====================
    String missionRewardPath = "api/mission/reward";

    // ==================== 悬赏任务 ====================
    String bountyTaskPath = "api/bounty_task/getTask";
    /**
     * Both bounty entries share the api/bounty_task family.
     */
    String bountyTaskRewardPath = "api/bounty_task/getTaskReward";

    // ==================== 服务器 ====================
    String serverIndexPath = "api/server/index";
    /**
     * Server, order and rebate groups each use a single family: api/server, api/order and
     * api/rebate.
     */
    String serverRemindPath = "api/server/remind";
    String serverMyListPath = "api/server/myList";

    // ==================== 订单 ====================
    String orderIndexPath = "api/order/index";
    String delOrderPath = "api/order/delOrder";
    String orderClosePath = "api/order/close";

    // ==================== 返利 ====================
    String rebateMyDayPayPath = "api/rebate/myDayPay";
    String rebateMinePath = "api/rebate/mine";
    String rebateGameListPath = "api/rebate/gameList";
    String rebateSubmitPath = "api/rebate/submit";
    String rebateSubmitRebatePath = "api/rebate/submitRebate";
    String rebateUserPaySumPath = "api/rebate/getUserPaySum";
    String rebateInfoPath = "api/rebate/getRebateInfo";
    String rebateListPath = "api/rebate/getList";
    String rebateObtainAwardPath = "api/rebate/obtainAward";
    String rebateEntryPath = "api/rebate/entry";

    // ==================== 转游 ====================
    String zhuanyouGameListPath = "api/zhuanyou/gameList";
    /**
     * Segments in this family mix letter cases, such as NewGameListNew and GameCard; they are kept
     * exactly as written.
     */
    String zhuanyouGameListNewPath = "api/zhuanyou/gameListNew";
    String zhuanyouNewGameListNewPath = "api/zhuanyou/NewGameListNew";
    String zhuanyouBalancePath = "api/zhuanyou/getBalance";
    String zhuanyouRecordPath = "api/zhuanyou/record";
    String zhuanyouRecordRmbPath = "api/zhuanyou/recordRmb";
    String zhuanyouCouponPath = "api/zhuanyou/zyCoupon";
    String zhuanyouSubmitPath = "api/zhuanyou/submit";
    String zhuanyouExchangePath = "api/zhuanyou/zydExchange";
    String zhuanyouGameCardPath = "api/zhuanyou/GameCard";
    String zhuanyouRulesPath = "api/zhuanyou/rules";

    // ==================== 应用 ====================
    String installedAppsPath = "api/integral/installedApps";

    // ==================== 更新 ====================
    String updateCheckPath = "api/update/check";
    /**
     * All four update entries share api/update.
     */
    String updateRepeatCheckPath = "api/update/repeatCheck";
    String updateLogDownloadPath = "api/update/logDownload";
    String updateLogInstallPath = "api/update/logInstall";

    // ==================== 专题 ====================
    String subjectIndexPath = "api/subject/index";
    /**
     * Subject entries share api/subject.
     */
    String subjectItemsPath = "api/subject/items";

    // ==================== 短信 ====================
    String smsSendPath = "api/sms/send";

    // ==================== 邮件 ====================
    String mailSendPath = "api/mail/send";

    // ==================== 视频 ====================
    String videoViewRecordPath = "api/game/videoViewRecord";
    /**
     * The video group splits between api/game for videoViewRecordPath and api/watch_log for the
     * other two.
     */
    String addWatchLogPath = "api/watch_log/addWatchLog";
    String signWatchAddPointsPath = "api/watch_log/signWatchAddPoints";

    // ==================== 内测 ====================
    String internalTestListPath = "api/internal_test/getList";
    /**
     * Internal test entries share api/internal_test.
     */
    String participateTestPath = "api/internal_test/participateTest";
    String testMemListPath = "api/internal_test/getTestMemList";
    String textCouponPath = "api/internal_test/getTextCoupon";

    // ==================== 试玩 ====================
    String trialPlayIndexPath = "api/trial_play/index";
    /**
     * Trial play entries share api/trial_play.
     */
    String trialPlayDetailPath = "api/trial_play/detail";
    String trialPlayTakePath = "api/trial_play/take";
    String trialPlayTakeRewardPath = "api/trial_play/takeReward";

    // ==================== 统计 ====================
    String statisticsToutiaoPath = "api/statistics/toutiao";
    /**
     * Both statistics entries share api/statistics.
     */
    String statisticsBannerPath = "api/statistics/banner";

    // ==================== 资讯包 ====================
    String infoPackageCatePath = "api/info_package/cate";
    /**
     * Info package entries share api/info_package.
     */
    String infoPackageListPath = "api/info_package/infoList";
    String infoPackageDetailPath = "api/info_package/infoDetail";
    String infoPackageNewsListPath = "api/info_package/newsList";
    String infoPackageNewsDetailPath = "api/info_package/newsDetail";

    // ==================== 资源 ====================
    String resourceSupportPath = "api/resource/support";
    /**
     * Resource entries share api/resource; collectionPath in the game group also uses this family.
     */
    String gameRecordListPath = "api/resource/gameRecordList";
    String gameRecordDelPath = "api/resource/gameRecordDel";
    String collStatusPath = "api/resource/collStatus";
    String collectPath = "api/resource/collect";

    // ==================== 合集 ====================
    String upCollectListPath = "api/collect/getUpCollectList";
    /**
     * Collection entries use api/collect, the same family as the collect entries in the account
     * group.
     */
    String upCollectInfoPath = "api/collect/getUpCollectInfo";

    // ==================== 游戏签到 ====================
    String gameSignInIndexPath = "api/game_sign_in/index";
    /**
     * Game sign-in entries share api/game_sign_in.
     */
    String gameSignInSupplySignPath = "api/game_sign_in/supplySign";
    String gameSignInListPath = "api/game_sign_in/getSignInList";
    String gameSignInPrizePath = "api/game_sign_in/getSignInPrize";

    // ==================== 沙盒 ====================
    String sandboxInitPath = "api/Sandbox/init";
    /**
     * The Sandbox segment is capitalised, unlike every other family here, and is kept exactly as
     * written.
     */
    String sandboxFloatWindowSdkPath = "api/Sandbox/getFloatWindowSdk";
    String sandboxLastSdkPath = "api/Sandbox/getLastSdk";

    // ==================== 云挂机 ====================
    String cloudListPath = "api/cloud_mounted/list";
    /**
     * Cloud entries share api/cloud_mounted, as do cloudUpdateGameVerPath and cloudUpdateNamePath
     * in the game group.
     */
    String cloudFaqPath = "api/cloud_mounted/faq";
    String cloudBuyFreePath = "api/cloud_mounted/buyFree";
    String cloudEquipListPath = "api/cloud_mounted/equipList";
    String cloudEquipDetailPath = "api/cloud_mounted/equipDetail";
    String cloudOutLinePath = "api/cloud_mounted/outLine";
    String cloudAppOperatePath = "api/cloud_mounted/appOperate";
    String cloudLoadPagePath = "api/cloud_mounted/loadPage";
    String cloudScreenshotPath = "api/cloud_mounted/screenshot";
    String cloudChooseGamePath = "api/cloud_mounted/chooseGame";
    String cloudUninstallAppPath = "api/cloud_mounted/uninstallApp";

    // ==================== cwb 首页/分类 ====================
    String cwbIndexPath = "cwb/index/index";
    /**
     * The cwb group spans cwb/index, cwb/zxw, cwb/bt_game, cwb/online_game and cwb/up.
     */
    String featuredCollectPath = "cwb/index/getFeaturedCollect";
    String cwbNewGameListPath = "cwb/index/newGameList";
    String itemSpPath = "cwb/index/getItemSp";
    String cwbGameListPath = "cwb/index/gameList";
    String gameScreenListPath = "cwb/index/gameScreenList";
    String gameLibraryPath = "cwb/index/gameLibrary";
    String frequentGamesPath = "cwb/index/getFrequentGames";
    String cateListPath = "cwb/index/getCateList";
    String cateClassPath = "cwb/index/getCateClass";
    String allCatePath = "cwb/index/getAllCate";
    String cateOtherCatePath = "cwb/index/getCateOtherCate";
    String newCateGamePath = "cwb/index/newCateGame";
    String cateGamePath = "cwb/index/getCateGame";
    String cwbSearchPath = "cwb/index/search";
    String miniGamePath = "cwb/index/getMiniGame";
    String welfareCenterPath = "cwb/index/welfareCenter";
    String zxwIndexPath = "cwb/zxw/index";
    String zxwTopListPath = "cwb/zxw/topList";
    String btGameRankTabPath = "cwb/bt_game/rankTab";
    String btGameRankListPath = "cwb/bt_game/rankList";
    String onlineGameNewPath = "cwb/online_game/onlineNew";
    String onlineGameSubscribeGamesPath = "cwb/online_game/subscribeGames";
    String onlineGameCardPath = "cwb/online_game/card";
    String onlineGameCardListPath = "cwb/online_game/cardList";
    String onlineGameCouponPath = "cwb/online_game/coupon";
    String upListPath = "cwb/up/upList";
    String upTabListPath = "cwb/up/tabList";

    // ==================== 游戏支付 ====================
    String createBuyGameOrderPath = "api/game/createBuyGameOrder";
    /**
     * The game payment group mixes api/game, web/game_pay for orderStatusPath and api/user for
     * setSecurityPath.
     */
    String buyGameInfoPath = "api/game/buyGameInfo";
    String orderStatusPath = "web/game_pay/getOrderStatus";
    String setSecurityPath = "api/user/setSecurity";

    // ==================== 热搜 ====================
    String hotKeyPath = "api/search/getHotKey";

    /**
     * Builds single-page web app addresses by appending a hash fragment to the web app base; as a
     * class nested in an interface it is implicitly public and static, so callers use
     * ApiEndpoints.MiscWebUrls.getComplaintUrl().
     */
    class MiscWebUrls {
        /**
         * Reads the base from ServerConfig on every call, so a changed configuration shows in the
         * next URL built. If the base is null, Java string concatenation turns it into the text
         * "null" at the front of each URL built from it.
         */
        public static String getBaseUrl() {
            return ServerConfig.getInstance().getWebAppBaseUrl();
        }

        public static String getComplaintUrl() {
            // No separator is inserted: a base B gives B + "#/my_complaint", so whether a slash
            // precedes the hash comes only from how B ends.
            return getBaseUrl() + "#/my_complaint";
        }

        public static String getCaptchaUrl() {
            // Uses the API base rather than getBaseUrl; a base ending in a slash gives base +
            // "h5/html/captcha", while a base without one runs straight into "h5".
            return ServerConfig.getInstance().getApiBaseUrl() + "h5/html/captcha";
        }

        public static String getWelfareUrl() {
            // Like the other fragment methods, the result differs from the complaint URL only in
            // the text after "#/".
            return getBaseUrl() + "#/welfare";
        }

        public static String getFeedbackUrl() {
            return getBaseUrl() + "#/feedback";
        }

        public static String getGoldCoinUrl() {
            return getBaseUrl() + "#/gold_coin";
        }

        public static String getKefuUrl() {
            return getBaseUrl() + "#/kefu";
        }
    }

    /**
     * Builds float box page URLs on the upload base, each under float.php/float/box/.
     */
    class FloatBoxUrls {
        public static String getBaseUrl() {
            // Read from ServerConfig on every call, like the other base getters here; nothing is
            // stored in this class.
            return ServerConfig.getInstance().getUploadBaseUrl();
        }

        public static String getRenewUrl() {
            return getBaseUrl() + "float.php/float/box/renew.html";
        }

        public static String getRebateGuideUrl() {
            return getBaseUrl() + "float.php/float/box/rebate_guide.html";
        }

        public static String getGoldCoinDetailUrl() {
            return getBaseUrl() + "float.php/float/box/goldcoin_detail.html";
        }

        public static String getPlatCoinUrl() {
            // The result already carries the query isNew=1, so any further parameter must be added
            // with an ampersand, not a question mark.
            return getBaseUrl() + "float.php/float/box/platcoin.html?isNew=1";
        }

        public static String getPlatCoinDetailUrl() {
            return getBaseUrl() + "float.php/float/box/platcoin_detail.html";
        }

        public static String getSvipUrl() {
            return getBaseUrl() + "float.php/float/box/svip.html";
        }

        public static String getSvipPayUrl() {
            return getBaseUrl() + "float.php/float/box/svipPay.html";
        }

        public static String getAppInviteRegisterUrl() {
            // Ends without .html, unlike the other float box pages, so the path is used exactly as
            // the string reads.
            return getBaseUrl() + "float.php/float/box/app_invite_register";
        }
    }

    /**
     * Builds help, agreement and H5 page URLs, mostly on the H5 base; getUpAgreementUrl and
     * getHjgfUrl use the API base instead, and getThirdSdkUrl uses no configured base.
     */
    class HelpWebUrls {
        public static String getUrlSuffix() {
            // The fixed tail starts with a slash and is appended after the page path by six
            // methods: getWeixinUrl, getAgreementUrl, getPrivacyUrl, getLicenseUrl,
            // getDisclaimerUrl and getCustodyUrl.
            return "/c/mqud9";
        }

        public static String getBaseUrl() {
            // Read from ServerConfig per call; the page methods concatenate onto it with no added
            // separator.
            return ServerConfig.getInstance().getH5BaseUrl();
        }

        public static String getFeedbackUrl() {
            return getBaseUrl() + "h5/html/feedback";
        }

        public static String getComplainFeedbackUrl() {
            return getBaseUrl() + "h5/html/complainfeedback";
        }

        public static String getTradeExplainUrl() {
            return getBaseUrl() + "h5/html/tradeexplain";
        }

        public static String getCouponExplainUrl() {
            return getBaseUrl() + "h5/html/couponExplain";
        }

        public static String getWeixinUrl() {
            // A base B gives B + "h5/weixin/index/c/mqud9", the suffix supplying the slash between
            // index and c.
            return getBaseUrl() + "h5/weixin/index" + getUrlSuffix();
        }

        public static String getCommentStandardUrl() {
            return getBaseUrl() + "h5/comment/standard";
        }

        public static String getReportUrl() {
            return getBaseUrl() + "h5/comment/report";
        }

        public static String getApkIndexUrl() {
            return getBaseUrl() + "h5/apk/index";
        }

        public static String getUpAgreementUrl() {
            // Unlike its neighbours this joins onto the API base, so changing the H5 base leaves
            // this URL unchanged.
            return ServerConfig.getInstance().getApiBaseUrl() + "h5/apk/upAgreement";
        }

        public static String getPayHelpUrl() {
            // The four help pages from here use api/html on the H5 base, not the h5/html path most
            // other pages use.
            return getBaseUrl() + "api/html/payHelp";
        }

        public static String getExpHelpUrl() {
            return getBaseUrl() + "api/html/expHelp";
        }

        public static String getGoldHelpUrl() {
            return getBaseUrl() + "api/html/gold_help";
        }

        public static String getPtbHelpUrl() {
            return getBaseUrl() + "api/html/ptb_help";
        }

        public static String getHjgfUrl() {
            // Uses the API base and the html/ path with no suffix, unlike the agreement pages,
            // which use the H5 base plus the suffix.
            return ServerConfig.getInstance().getApiBaseUrl() + "html/hjgf";
        }

        public static String getMissionIndexUrl() {
            return getBaseUrl() + "h5/mission/index";
        }

        public static String getDailyMissionUrl() {
            return getBaseUrl() + "h5/mission/daily";
        }

        public static String getNewcomerMissionUrl() {
            return getBaseUrl() + "h5/mission/newcomer";
        }

        public static String getAchievementUrl() {
            return getBaseUrl() + "h5/mission/achievement";
        }

        public static String getAgreementUrl() {
            // A base B gives B + "html/agreement/c/mqud9"; privacy, license, disclaimer and
            // custody follow the same shape.
            return getBaseUrl() + "html/agreement" + getUrlSuffix();
        }

        public static String getPrivacyUrl() {
            return getBaseUrl() + "html/privacy" + getUrlSuffix();
        }

        public static String getLicenseUrl() {
            return getBaseUrl() + "html/license" + getUrlSuffix();
        }

        public static String getDisclaimerUrl() {
            return getBaseUrl() + "html/disclaimer" + getUrlSuffix();
        }

        public static String getGameQuestionUrl() {
            return getBaseUrl() + "h5/html/gameQuestion";
        }

        public static String getUseGuideUrl() {
            return getBaseUrl() + "h5/html/useGuide";
        }

        public static String getRequiteUrl() {
            return getBaseUrl() + "h5/requite/index";
        }

        public static String getGameRecommendUrl() {
            return getBaseUrl() + "h5/game_recommend/index";
        }

        public static String getShareActivityUrl() {
            return getBaseUrl() + "h5/html/shareActivity";
        }

        public static String getCustodyUrl() {
            // Shares the html/ path and suffix pattern of the agreement pages.
            return getBaseUrl() + "html/custody" + getUrlSuffix();
        }

        public static String getFirstChargeUrl() {
            return getBaseUrl() + "h5/firstcharge/index";
        }

        public static String getGameCardUrl() {
            return getBaseUrl() + "h5/game_card/index";
        }

        public static String getThirdSdkUrl() {
            // Returns a fixed absolute address that does not read ServerConfig, so switching
            // configured servers does not change it.
            return "https://h5.gamebox.example/html/thirdSdk";
        }

        public static String getZyDetailUrl() {
            // The three zhuanyou pages share the h5/zhuanyou path on the H5 base and differ only
            // in the final segment.
            return getBaseUrl() + "h5/zhuanyou/zyDetail";
        }

        public static String getZyExplainUrl() {
            return getBaseUrl() + "h5/zhuanyou/zyExplain";
        }

        public static String getZyShowUrl() {
            return getBaseUrl() + "h5/zhuanyou/zyShow";
        }
    }
}
