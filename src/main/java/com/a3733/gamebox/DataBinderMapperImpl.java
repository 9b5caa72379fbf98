/*
 * Binds inflated Android layouts to their data-binding classes, and translates between layout
 * resource ids, root-view tag strings and binding-variable names. A static SparseIntArray turns
 * each R.layout id into a dense internal id from 1 to 227. getDataBinder splits that id into
 * groups of fifty to reach one of five dispatch methods, whose case checks the root view's tag and
 * constructs the matching binding class. getLayoutId runs the other way, from tag string to
 * R.layout id, through a HashMap, and convertBrIdToString reads a SparseArray of eleven variable
 * names; collectDependencies names one further mapper.
 */
package com.a3733.gamebox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.databinding.ActivityAddSandboxGameBindingImpl;
import com.a3733.gamebox.databinding.ActivityBindEmailBindingImpl;
import com.a3733.gamebox.databinding.ActivityCloudFeedbackBindingImpl;
import com.a3733.gamebox.databinding.ActivityCloudOnHookBindingImpl;
import com.a3733.gamebox.databinding.ActivityCloudPlayBindingImpl;
import com.a3733.gamebox.databinding.ActivityForceBindEmailBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameAccelerateBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyDoneBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountRuleBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountTransRecordBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailSignDetailBindingImpl;
import com.a3733.gamebox.databinding.ActivityGift648BindingImpl;
import com.a3733.gamebox.databinding.ActivityHwForgetPwdCheckAccountBindingImpl;
import com.a3733.gamebox.databinding.ActivityHwLoginBindingImpl;
import com.a3733.gamebox.databinding.ActivityMoreGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ActivityMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ActivityOnlinePlayBindingImpl;
import com.a3733.gamebox.databinding.ActivityPayLoadingBindingImpl;
import com.a3733.gamebox.databinding.ActivityQuickRegisterBindingImpl;
import com.a3733.gamebox.databinding.ActivityQuickResetPasswordBindingImpl;
import com.a3733.gamebox.databinding.ActivityRebateApplyBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingLandImpl;
import com.a3733.gamebox.databinding.ActivitySandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxScreenRecordBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxSplashBindingImpl;
import com.a3733.gamebox.databinding.ActivitySdkLaunchBindingImpl;
import com.a3733.gamebox.databinding.ActivitySecondClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivitySetSecurityBindingImpl;
import com.a3733.gamebox.databinding.ActivityToolboxBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCommentDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCouponCenterBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCpGamesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGameditailPicsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpPostCommentBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRankBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRecycleBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpResourcesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpUserPageBindingImpl;
import com.a3733.gamebox.databinding.BannerUpHomeGameBindingImpl;
import com.a3733.gamebox.databinding.BannerWelfareCoinBindingImpl;
import com.a3733.gamebox.databinding.DialogAcceleratingInstallBindingImpl;
import com.a3733.gamebox.databinding.DialogBindEmailBindingImpl;
import com.a3733.gamebox.databinding.DialogBindMobileBindingImpl;
import com.a3733.gamebox.databinding.DialogClockInMoreGameBindingImpl;
import com.a3733.gamebox.databinding.DialogClockInRuleBindingImpl;
import com.a3733.gamebox.databinding.DialogCloudEditNameBindingImpl;
import com.a3733.gamebox.databinding.DialogCloudQuitTipBindingImpl;
import com.a3733.gamebox.databinding.DialogCloudSearchGameBindingImpl;
import com.a3733.gamebox.databinding.DialogCommentBindingImpl;
import com.a3733.gamebox.databinding.DialogCommentTipBindingImpl;
import com.a3733.gamebox.databinding.DialogConfirmNewBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePayBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePayQrcodeBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePaySelectBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePaySuccessBindingImpl;
import com.a3733.gamebox.databinding.DialogGameSpeedCommonBindingImpl;
import com.a3733.gamebox.databinding.DialogMiuiDownloadTipBindingImpl;
import com.a3733.gamebox.databinding.DialogMoneyCardCountDownBindingImpl;
import com.a3733.gamebox.databinding.DialogNewGameFilterBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountBuyNoticeBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountDetailBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountMoreBindingImpl;
import com.a3733.gamebox.databinding.DialogQqMiniGameInquireBindingImpl;
import com.a3733.gamebox.databinding.DialogQqMiniGameOpenLoginBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxExtBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxExtUninstallBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxGameUpdateBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxInstallBindingImpl;
import com.a3733.gamebox.databinding.DialogSignInConfirmBindingImpl;
import com.a3733.gamebox.databinding.DialogSignTaskDoneBindingImpl;
import com.a3733.gamebox.databinding.DialogSimpleSelectBindingImpl;
import com.a3733.gamebox.databinding.DialogSvipExitBindingImpl;
import com.a3733.gamebox.databinding.DialogTake648TipBindingImpl;
import com.a3733.gamebox.databinding.DialogTodayCoinUnclaimedBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentReportBindingImpl;
import com.a3733.gamebox.databinding.FloatCloudIconBindingImpl;
import com.a3733.gamebox.databinding.FloatCloudPanelBindingImpl;
import com.a3733.gamebox.databinding.FragmentGift648BindingImpl;
import com.a3733.gamebox.databinding.FragmentInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpHomeBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpHomeTabClassifyBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCommentBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGame2BindingImpl;
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalApkBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalAppBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRankBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRecyclerBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResDetailsBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResSelectBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpUserGameBindingImpl;
import com.a3733.gamebox.databinding.FragmentWelafreCenterBindingImpl;
import com.a3733.gamebox.databinding.IncludeMyItBoBindingImpl;
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBindingImpl;
import com.a3733.gamebox.databinding.IncludeUserAgreeBindingImpl;
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemBottomBindingImpl;
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemTopBindingImpl;
import com.a3733.gamebox.databinding.Item648CouponBindingImpl;
import com.a3733.gamebox.databinding.ItemCardPassBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataCoinActBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataCoinExchangePrpBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataPlayerVoiceBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataTodayGameWelfareBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinGameBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinMoreGameBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudFeedbackBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudGameBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudOnHookPeculiarityBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudScreenConfigBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudSearchThinkBindingImpl;
import com.a3733.gamebox.databinding.ItemCloudSelectEquipmentBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropGameNBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropGamePBindingImpl;
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailOpenAccountBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailToolBoxBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailsOnlyWelfareBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailsPlugsBindingImpl;
import com.a3733.gamebox.databinding.ItemGameImageAndTextBindingImpl;
import com.a3733.gamebox.databinding.ItemGamePaySelectBindingImpl;
import com.a3733.gamebox.databinding.ItemGamePicBindingImpl;
import com.a3733.gamebox.databinding.ItemGameSignDetailBindingImpl;
import com.a3733.gamebox.databinding.ItemGift648BindingImpl;
import com.a3733.gamebox.databinding.ItemIndexSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.ItemMoreCollectBindingImpl;
import com.a3733.gamebox.databinding.ItemMoreGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ItemMyItBoBindingImpl;
import com.a3733.gamebox.databinding.ItemNetGameCollectionBindingImpl;
import com.a3733.gamebox.databinding.ItemNetGameTabActionBindingImpl;
import com.a3733.gamebox.databinding.ItemNewGameDateBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlinePlayBindingImpl;
import com.a3733.gamebox.databinding.ItemOpenAccountTransRecordBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameLikeBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameRecentlyPlayedBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawLeftBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightInnerBindingImpl;
import com.a3733.gamebox.databinding.ItemShareDialogBindingImpl;
import com.a3733.gamebox.databinding.ItemThreeGraphBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxClassifyBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpAnnouncementBindingImpl;
import com.a3733.gamebox.databinding.ItemUpBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpBigGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateNewBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateNewInner2BindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateNewInnerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionGameBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponNewBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponSvipBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ItemUpFullBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameFirstItemBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameRankListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGridViewpageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeActivityBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeNewsBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSelectBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexTabBindingImpl;
import com.a3733.gamebox.databinding.ItemUpMiniGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ItemUpNewGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ItemUpPortraitListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsImageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpSearchCouponBindingImpl;
import com.a3733.gamebox.databinding.ItemUpTransverseListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648BindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterJbjyzListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterRmhdListBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterBountyQuestBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterIndexGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterSignInBindingImpl;
import com.a3733.gamebox.databinding.LayoutUpIndexTopBindingImpl;
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBindingImpl;
import com.a3733.gamebox.databinding.UpFragmentClassifyTabNewBindingImpl;
import com.a3733.gamebox.databinding.ViewCloudBoughtBindingImpl;
import com.a3733.gamebox.databinding.ViewCloudTryBindingImpl;
import com.a3733.gamebox.databinding.ViewCommentBindingImpl;
import com.a3733.gamebox.databinding.ViewCommentReplyBindingImpl;
import com.a3733.gamebox.databinding.ViewNewGameRefreshHeaderBindingImpl;
import com.a3733.gamebox.databinding.ViewUpRankListTopBindingImpl;
import com.a3733.gamebox.databinding.ViewWelfareCenterTaskTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the lookups of the framework's DataBinderMapper for this module's layouts. A layout
 * id, tag or variable id that none of the tables holds yields null or 0 rather than an exception,
 * so a caller can read such a result as "not handled here". The exceptions thrown below come only
 * from a recognised layout whose root view carries a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads 0 as "unknown layout", so a layout numbered 0 could never be bound. The
   * ids run without gaps up to 227. Id n is served by the dispatch method numbered (n - 1) / 50,
   * so this one goes to internalGetViewDataBinding0, since (1 - 1) / 50 = 0.
   */
  public static final int LAYOUT_ACTIVITYADDSANDBOXGAME = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0, so both this constant and its case live in
   * internalGetViewDataBinding0. If a constant is renumbered but its case is not moved to the
   * method for its new group, getDataBinder reaches a switch that lacks the case and returns null
   * instead of a binding.
   */
  public static final int LAYOUT_ACTIVITYBINDEMAIL = 2;

  public static final int LAYOUT_ACTIVITYCLOUDFEEDBACK = 3;

  public static final int LAYOUT_ACTIVITYCLOUDONHOOK = 4;

  /**
   * Value 5 stays in the first group, since 4 / 50 = 0; every value from 1 to 50 shares that
   * group, so the first dispatch method holds fifty cases.
   */
  public static final int LAYOUT_ACTIVITYCLOUDPLAY = 5;

  public static final int LAYOUT_ACTIVITYFORCEBINDEMAIL = 6;

  public static final int LAYOUT_ACTIVITYGAMEACCELERATE = 7;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT = 8;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY = 9;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE = 10;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE = 11;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD = 12;

  public static final int LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL = 13;

  public static final int LAYOUT_ACTIVITYGIFT648 = 14;

  public static final int LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT = 15;

  public static final int LAYOUT_ACTIVITYHWLOGIN = 16;

  public static final int LAYOUT_ACTIVITYMOREGAMESIGNIN = 17;

  public static final int LAYOUT_ACTIVITYMYVIDEO = 18;

  public static final int LAYOUT_ACTIVITYONLINEPLAY = 19;

  public static final int LAYOUT_ACTIVITYPAYLOADING = 20;

  public static final int LAYOUT_ACTIVITYQUICKREGISTER = 21;

  public static final int LAYOUT_ACTIVITYQUICKRESETPASSWORD = 22;

  public static final int LAYOUT_ACTIVITYREBATEAPPLY = 23;

  /**
   * This single internal id stands for two layout files, the default and the landscape form of
   * activity_sandbox_input. Both share one R.layout id, so one constant covers them, and case 24
   * in internalGetViewDataBinding0 tells them apart by the tag on the root view.
   */
  public static final int LAYOUT_ACTIVITYSANDBOXINPUT = 24;

  public static final int LAYOUT_ACTIVITYSANDBOXMANAGE = 25;

  public static final int LAYOUT_ACTIVITYSANDBOXSCREENRECORD = 26;

  public static final int LAYOUT_ACTIVITYSANDBOXSPLASH = 27;

  public static final int LAYOUT_ACTIVITYSDKLAUNCH = 28;

  public static final int LAYOUT_ACTIVITYSECONDCLASSIFY = 29;

  public static final int LAYOUT_ACTIVITYSETSECURITY = 30;

  public static final int LAYOUT_ACTIVITYTOOLBOX = 31;

  public static final int LAYOUT_ACTIVITYUPCLASSIFY = 32;

  public static final int LAYOUT_ACTIVITYUPCOLLECTION = 33;

  public static final int LAYOUT_ACTIVITYUPCOLLECTIONDETAILS = 34;

  public static final int LAYOUT_ACTIVITYUPCOMMENTDETAILS = 35;

  public static final int LAYOUT_ACTIVITYUPCOUPONCENTER = 36;

  public static final int LAYOUT_ACTIVITYUPCPGAMES = 37;

  public static final int LAYOUT_ACTIVITYUPDRAFT = 38;

  public static final int LAYOUT_ACTIVITYUPGAMEDITAILPICS = 39;

  public static final int LAYOUT_ACTIVITYUPGIFTBAG = 40;

  public static final int LAYOUT_ACTIVITYUPONLINECLASSIFY = 41;

  public static final int LAYOUT_ACTIVITYUPPOSTCOMMENT = 42;

  public static final int LAYOUT_ACTIVITYUPRANK = 43;

  public static final int LAYOUT_ACTIVITYUPRECYCLE = 44;

  public static final int LAYOUT_ACTIVITYUPRESOURCES = 45;

  public static final int LAYOUT_ACTIVITYUPUSERPAGE = 46;

  public static final int LAYOUT_BANNERUPHOMEGAME = 47;

  public static final int LAYOUT_BANNERWELFARECOIN = 48;

  public static final int LAYOUT_DIALOGACCELERATINGINSTALL = 49;

  /**
   * The last id of the first group: integer division gives (50 - 1) / 50 = 0, so dialog_bind_email
   * is still handled in internalGetViewDataBinding0, and its case ends that method's switch.
   */
  public static final int LAYOUT_DIALOGBINDEMAIL = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so dialog_bind_mobile is dispatched to
   * internalGetViewDataBinding1, although the dialog constants just before it sit in method 0.
   */
  public static final int LAYOUT_DIALOGBINDMOBILE = 51;

  public static final int LAYOUT_DIALOGCLOCKINMOREGAME = 52;

  public static final int LAYOUT_DIALOGCLOCKINRULE = 53;

  public static final int LAYOUT_DIALOGCLOUDEDITNAME = 54;

  public static final int LAYOUT_DIALOGCLOUDQUITTIP = 55;

  public static final int LAYOUT_DIALOGCLOUDSEARCHGAME = 56;

  public static final int LAYOUT_DIALOGCOMMENT = 57;

  public static final int LAYOUT_DIALOGCOMMENTTIP = 58;

  public static final int LAYOUT_DIALOGCONFIRMNEW = 59;

  public static final int LAYOUT_DIALOGGAMEPAY = 60;

  public static final int LAYOUT_DIALOGGAMEPAYQRCODE = 61;

  public static final int LAYOUT_DIALOGGAMEPAYSELECT = 62;

  public static final int LAYOUT_DIALOGGAMEPAYSUCCESS = 63;

  public static final int LAYOUT_DIALOGGAMESPEEDCOMMON = 64;

  public static final int LAYOUT_DIALOGMIUIDOWNLOADTIP = 65;

  public static final int LAYOUT_DIALOGMONEYCARDCOUNTDOWN = 66;

  public static final int LAYOUT_DIALOGNEWGAMEFILTER = 67;

  public static final int LAYOUT_DIALOGOPENACCOUNTBUYNOTICE = 68;

  public static final int LAYOUT_DIALOGOPENACCOUNTDETAIL = 69;

  public static final int LAYOUT_DIALOGOPENACCOUNTMORE = 70;

  public static final int LAYOUT_DIALOGQQMINIGAMEINQUIRE = 71;

  public static final int LAYOUT_DIALOGQQMINIGAMEOPENLOGIN = 72;

  public static final int LAYOUT_DIALOGSANDBOXEXT = 73;

  public static final int LAYOUT_DIALOGSANDBOXEXTUNINSTALL = 74;

  public static final int LAYOUT_DIALOGSANDBOXGAMEUPDATE = 75;

  public static final int LAYOUT_DIALOGSANDBOXINSTALL = 76;

  public static final int LAYOUT_DIALOGSIGNINCONFIRM = 77;

  public static final int LAYOUT_DIALOGSIGNTASKDONE = 78;

  public static final int LAYOUT_DIALOGSIMPLESELECT = 79;

  public static final int LAYOUT_DIALOGSVIPEXIT = 80;

  public static final int LAYOUT_DIALOGTAKE648TIP = 81;

  public static final int LAYOUT_DIALOGTODAYCOINUNCLAIMED = 82;

  public static final int LAYOUT_DIALOGUPCOMMENTFILTER = 83;

  public static final int LAYOUT_DIALOGUPCOMMENTREPORT = 84;

  public static final int LAYOUT_FLOATCLOUDICON = 85;

  public static final int LAYOUT_FLOATCLOUDPANEL = 86;

  public static final int LAYOUT_FRAGMENTGIFT648 = 87;

  public static final int LAYOUT_FRAGMENTINSTANTPLAY = 88;

  public static final int LAYOUT_FRAGMENTMAINUPGAMELIBRARY = 89;

  public static final int LAYOUT_FRAGMENTMAINUPHOME = 90;

  public static final int LAYOUT_FRAGMENTMAINUPHOMETABCLASSIFY = 91;

  public static final int LAYOUT_FRAGMENTUPCOLLECTIONLIST = 92;

  public static final int LAYOUT_FRAGMENTUPCOMMENT = 93;

  public static final int LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST = 94;

  public static final int LAYOUT_FRAGMENTUPHOMETABNEWGAME = 95;

  /**
   * Ids 95 and 96 both fall in group 1, because (95 - 1) / 50 and (96 - 1) / 50 both truncate to
   * 1; the two new-game tab layouts differ only by the trailing 2 in their file names, and their
   * tags keep that digit.
   */
  public static final int LAYOUT_FRAGMENTUPHOMETABNEWGAME2 = 96;

  public static final int LAYOUT_FRAGMENTUPLOCALAPK = 97;

  public static final int LAYOUT_FRAGMENTUPLOCALAPP = 98;

  public static final int LAYOUT_FRAGMENTUPRANK = 99;

  /**
   * The last id served by internalGetViewDataBinding1: (100 - 1) / 50 = 1, whereas 100 / 50 would
   * give 2. The "- 1" in getDataBinder is what keeps a multiple of fifty at the end of its own
   * group.
   */
  public static final int LAYOUT_FRAGMENTUPRECYCLER = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2, so fragment_up_recycler_index goes to
   * internalGetViewDataBinding2 while fragment_up_recycler, id 100, stays in method 1.
   */
  public static final int LAYOUT_FRAGMENTUPRECYCLERINDEX = 101;

  public static final int LAYOUT_FRAGMENTUPRESDETAILS = 102;

  public static final int LAYOUT_FRAGMENTUPRESSELECT = 103;

  public static final int LAYOUT_FRAGMENTUPUSERGAME = 104;

  public static final int LAYOUT_FRAGMENTWELAFRECENTER = 105;

  public static final int LAYOUT_INCLUDEMYITBO = 106;

  public static final int LAYOUT_INCLUDEUPHOMETABSEARCH = 107;

  public static final int LAYOUT_INCLUDEUSERAGREE = 108;

  public static final int LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM = 109;

  public static final int LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP = 110;

  /**
   * The constant name drops the underscore that the layout file name item_648_coupon contains.
   * Tags and R.layout names below must therefore be written from the file name, not rebuilt from
   * constant names.
   */
  public static final int LAYOUT_ITEM648COUPON = 111;

  public static final int LAYOUT_ITEMCARDPASS = 112;

  public static final int LAYOUT_ITEMCLOCKINDATABANNER = 113;

  public static final int LAYOUT_ITEMCLOCKINDATACOINACT = 114;

  public static final int LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP = 115;

  public static final int LAYOUT_ITEMCLOCKINDATAPLAYERVOICE = 116;

  public static final int LAYOUT_ITEMCLOCKINDATATODAYGAMEWELFARE = 117;

  public static final int LAYOUT_ITEMCLOCKINGAMEBANNER = 118;

  public static final int LAYOUT_ITEMCLOCKINMOREGAME = 119;

  public static final int LAYOUT_ITEMCLOUDFEEDBACK = 120;

  public static final int LAYOUT_ITEMCLOUDGAME = 121;

  public static final int LAYOUT_ITEMCLOUDONHOOKPECULIARITY = 122;

  public static final int LAYOUT_ITEMCLOUDSCREENCONFIG = 123;

  public static final int LAYOUT_ITEMCLOUDSEARCHTHINK = 124;

  public static final int LAYOUT_ITEMCLOUDSELECTEQUIPMENT = 125;

  public static final int LAYOUT_ITEMCOINEXCHANGEPROP = 126;

  public static final int LAYOUT_ITEMCOINEXCHANGEPROPGAMEN = 127;

  public static final int LAYOUT_ITEMCOINEXCHANGEPROPGAMEP = 128;

  public static final int LAYOUT_ITEMFOCUSUPRESGAMELIST = 129;

  public static final int LAYOUT_ITEMGAMEDETAILOPENACCOUNT = 130;

  public static final int LAYOUT_ITEMGAMEDETAILTOOLBOX = 131;

  public static final int LAYOUT_ITEMGAMEDETAILSONLYWELFARE = 132;

  public static final int LAYOUT_ITEMGAMEDETAILSPLUGS = 133;

  public static final int LAYOUT_ITEMGAMEIMAGEANDTEXT = 134;

  public static final int LAYOUT_ITEMGAMEPAYSELECT = 135;

  public static final int LAYOUT_ITEMGAMEPIC = 136;

  public static final int LAYOUT_ITEMGAMESIGNDETAIL = 137;

  public static final int LAYOUT_ITEMGIFT648 = 138;

  public static final int LAYOUT_ITEMINDEXSANDBOX = 139;

  public static final int LAYOUT_ITEMINSTANTPLAY = 140;

  public static final int LAYOUT_ITEMMORECOLLECT = 141;

  public static final int LAYOUT_ITEMMOREGAMESIGNIN = 142;

  public static final int LAYOUT_ITEMMYITBO = 143;

  public static final int LAYOUT_ITEMNETGAMECOLLECTION = 144;

  public static final int LAYOUT_ITEMNETGAMETABACTION = 145;

  public static final int LAYOUT_ITEMNEWGAMEDATE = 146;

  public static final int LAYOUT_ITEMONLINEGIFTBAG = 147;

  public static final int LAYOUT_ITEMONLINEGIFTBAGLIST = 148;

  public static final int LAYOUT_ITEMONLINEPLAY = 149;

  /**
   * Last id of group 2: (150 - 1) / 50 = 2, so item_open_account_trans_record closes
   * internalGetViewDataBinding2.
   */
  public static final int LAYOUT_ITEMOPENACCOUNTTRANSRECORD = 150;

  /**
   * First id of group 3: (151 - 1) / 50 = 3, so this layout and the next forty-nine are dispatched
   * to internalGetViewDataBinding3.
   */
  public static final int LAYOUT_ITEMQQMINIGAMELIKE = 151;

  public static final int LAYOUT_ITEMQQMINIGAMELIST = 152;

  public static final int LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED = 153;

  public static final int LAYOUT_ITEMSANDBOX = 154;

  public static final int LAYOUT_ITEMSANDBOXMANAGE = 155;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT = 156;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT = 157;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER = 158;

  public static final int LAYOUT_ITEMSHAREDIALOG = 159;

  public static final int LAYOUT_ITEMTHREEGRAPH = 160;

  public static final int LAYOUT_ITEMTOOLBOX = 161;

  public static final int LAYOUT_ITEMTOOLBOXCLASSIFY = 162;

  public static final int LAYOUT_ITEMTOOLBOXLIST = 163;

  public static final int LAYOUT_ITEMUPANNOUNCEMENT = 164;

  public static final int LAYOUT_ITEMUPBANNER = 165;

  public static final int LAYOUT_ITEMUPBIGGAMELIST = 166;

  public static final int LAYOUT_ITEMUPCATELIST = 167;

  public static final int LAYOUT_ITEMUPCATENEW = 168;

  public static final int LAYOUT_ITEMUPCATENEWINNER = 169;

  /**
   * Ids 169 and 170 belong to layouts whose names differ only by a trailing 2. Each has its own
   * case and its own tag, "layout/item_up_cate_new_inner_0" versus
   * "layout/item_up_cate_new_inner2_0", and neither tag matches the other's case.
   */
  public static final int LAYOUT_ITEMUPCATENEWINNER2 = 170;

  public static final int LAYOUT_ITEMUPCOLLECTION = 171;

  public static final int LAYOUT_ITEMUPCOLLECTIONGAME = 172;

  public static final int LAYOUT_ITEMUPCOLLECTIONLIST = 173;

  public static final int LAYOUT_ITEMUPCOMMENT = 174;

  public static final int LAYOUT_ITEMUPCOMMENTFILTER = 175;

  public static final int LAYOUT_ITEMUPCOUPON = 176;

  public static final int LAYOUT_ITEMUPCOUPONLIST = 177;

  public static final int LAYOUT_ITEMUPCOUPONNEW = 178;

  public static final int LAYOUT_ITEMUPCOUPONSVIP = 179;

  public static final int LAYOUT_ITEMUPDETAILSGIFTBAG = 180;

  public static final int LAYOUT_ITEMUPDRAFT = 181;

  public static final int LAYOUT_ITEMUPFULLBANNER = 182;

  public static final int LAYOUT_ITEMUPGAMEFIRSTITEM = 183;

  public static final int LAYOUT_ITEMUPGAMELIST = 184;

  public static final int LAYOUT_ITEMUPGAMERANKLIST = 185;

  public static final int LAYOUT_ITEMUPGIFTBAG = 186;

  public static final int LAYOUT_ITEMUPGRIDVIEWPAGE = 187;

  public static final int LAYOUT_ITEMUPHOMEACTIVITY = 188;

  public static final int LAYOUT_ITEMUPHOMENEWS = 189;

  public static final int LAYOUT_ITEMUPHOMESELECT = 190;

  public static final int LAYOUT_ITEMUPHOMESPECIALZONE = 191;

  public static final int LAYOUT_ITEMUPHOMEUPDATE = 192;

  public static final int LAYOUT_ITEMUPINDEXCATEGORYLIST = 193;

  public static final int LAYOUT_ITEMUPINDEXHORIZONTALLIST = 194;

  public static final int LAYOUT_ITEMUPINDEXSANDBOX = 195;

  public static final int LAYOUT_ITEMUPINDEXTAB = 196;

  public static final int LAYOUT_ITEMUPMINIGAMELIST = 197;

  public static final int LAYOUT_ITEMUPMYVIDEO = 198;

  public static final int LAYOUT_ITEMUPNEWGAMELIST = 199;

  /**
   * Last id of group 3: (200 - 1) / 50 = 3, so item_up_online_classify closes
   * internalGetViewDataBinding3.
   */
  public static final int LAYOUT_ITEMUPONLINECLASSIFY = 200;

  /**
   * First id of group 4: (201 - 1) / 50 = 4, so this and the remaining ids up to 227 go to
   * internalGetViewDataBinding4.
   */
  public static final int LAYOUT_ITEMUPPORTRAITLIST = 201;

  public static final int LAYOUT_ITEMUPRESDETAILSGAMELIST = 202;

  public static final int LAYOUT_ITEMUPRESDETAILSIMAGE = 203;

  public static final int LAYOUT_ITEMUPRESGAMELIST = 204;

  public static final int LAYOUT_ITEMUPSEARCHCOUPON = 205;

  public static final int LAYOUT_ITEMUPTRANSVERSELIST = 206;

  public static final int LAYOUT_ITEMUPWELFARECENTER0YSCLIST = 207;

  public static final int LAYOUT_ITEMUPWELFARECENTER648 = 208;

  public static final int LAYOUT_ITEMUPWELFARECENTERACTIONLIST = 209;

  public static final int LAYOUT_ITEMUPWELFARECENTERINDEXTOP = 210;

  public static final int LAYOUT_ITEMUPWELFARECENTERJBJYZLIST = 211;

  public static final int LAYOUT_ITEMUPWELFARECENTERLIST = 212;

  public static final int LAYOUT_ITEMUPWELFARECENTERPTFLLIST = 213;

  public static final int LAYOUT_ITEMUPWELFARECENTERRMHDLIST = 214;

  public static final int LAYOUT_ITEMWELFARECENTERBOUNTYQUEST = 215;

  public static final int LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN = 216;

  public static final int LAYOUT_ITEMWELFARECENTERSIGNIN = 217;

  public static final int LAYOUT_LAYOUTUPINDEXTOP = 218;

  public static final int LAYOUT_UPFRAGMENTCLASSIFYTAB = 219;

  public static final int LAYOUT_UPFRAGMENTCLASSIFYTABNEW = 220;

  public static final int LAYOUT_VIEWCLOUDBOUGHT = 221;

  public static final int LAYOUT_VIEWCLOUDTRY = 222;

  public static final int LAYOUT_VIEWCOMMENT = 223;

  public static final int LAYOUT_VIEWCOMMENTREPLY = 224;

  public static final int LAYOUT_VIEWNEWGAMEREFRESHHEADER = 225;

  public static final int LAYOUT_VIEWUPRANKLISTTOP = 226;

  /**
   * The highest id. (227 - 1) / 50 = 4, so group 4 holds 27 ids, 201 to 227, while groups 0 to 3
   * hold fifty each. A new layout numbered 228 would still land in method 4, since 227 / 50 = 4,
   * but id 251 would need a fifth dispatch method and a case 5 in getDataBinder.
   */
  public static final int LAYOUT_VIEWWELFARECENTERTASKTIME = 227;

  /**
   * Keyed by R.layout resource id, valued by the internal ids above. It is sized 227, one slot per
   * layout. The landscape form of activity_sandbox_input shares its resource id with the default
   * one, so it needs no separate entry and is told apart later by tag instead.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  static {
    // Each put stores R.layout.<name> as key and an internal id as value. The resource values
    // themselves come from the resource build, and this block is what ties them to the dense
    // numbering the dispatch methods switch on. A layout left out here is reported as unknown by
    // getDataBinder even if its case below exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sandbox_game, LAYOUT_ACTIVITYADDSANDBOXGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_feedback, LAYOUT_ACTIVITYCLOUDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_on_hook, LAYOUT_ACTIVITYCLOUDONHOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_play, LAYOUT_ACTIVITYCLOUDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_bind_email, LAYOUT_ACTIVITYFORCEBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_accelerate, LAYOUT_ACTIVITYGAMEACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_open_account, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_open_account_buy, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_open_account_buy_done, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_open_account_rule, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_open_account_trans_record, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_sign_detail, LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_648, LAYOUT_ACTIVITYGIFT648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_forget_pwd_check_account, LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_login, LAYOUT_ACTIVITYHWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_game_sign_in, LAYOUT_ACTIVITYMOREGAMESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_play, LAYOUT_ACTIVITYONLINEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_loading, LAYOUT_ACTIVITYPAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_register, LAYOUT_ACTIVITYQUICKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_reset_password, LAYOUT_ACTIVITYQUICKRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_apply, LAYOUT_ACTIVITYREBATEAPPLY);
    // Only one resource id exists for activity_sandbox_input, so this single entry routes both its
    // default and its landscape file to internal id 24; the tag check in case 24 then picks the
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_input, LAYOUT_ACTIVITYSANDBOXINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_manage, LAYOUT_ACTIVITYSANDBOXMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_screen_record, LAYOUT_ACTIVITYSANDBOXSCREENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_splash, LAYOUT_ACTIVITYSANDBOXSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_launch, LAYOUT_ACTIVITYSDKLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_classify, LAYOUT_ACTIVITYSECONDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_security, LAYOUT_ACTIVITYSETSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbox, LAYOUT_ACTIVITYTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_classify, LAYOUT_ACTIVITYUPCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_collection, LAYOUT_ACTIVITYUPCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_collection_details, LAYOUT_ACTIVITYUPCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_comment_details, LAYOUT_ACTIVITYUPCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_coupon_center, LAYOUT_ACTIVITYUPCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_cp_games, LAYOUT_ACTIVITYUPCPGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_draft, LAYOUT_ACTIVITYUPDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_gameditail_pics, LAYOUT_ACTIVITYUPGAMEDITAILPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_gift_bag, LAYOUT_ACTIVITYUPGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_online_classify, LAYOUT_ACTIVITYUPONLINECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_post_comment, LAYOUT_ACTIVITYUPPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_rank, LAYOUT_ACTIVITYUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_recycle, LAYOUT_ACTIVITYUPRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_resources, LAYOUT_ACTIVITYUPRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_user_page, LAYOUT_ACTIVITYUPUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_up_home_game, LAYOUT_BANNERUPHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_welfare_coin, LAYOUT_BANNERWELFARECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accelerating_install, LAYOUT_DIALOGACCELERATINGINSTALL);
    // Entry for internal id 50, the last one getDataBinder sends to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_email, LAYOUT_DIALOGBINDEMAIL);
    // From here the stored values are 51 and up, which internalGetViewDataBinding1 serves until id
    // 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_mobile, LAYOUT_DIALOGBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_in_more_game, LAYOUT_DIALOGCLOCKINMOREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_in_rule, LAYOUT_DIALOGCLOCKINRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_edit_name, LAYOUT_DIALOGCLOUDEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_quit_tip, LAYOUT_DIALOGCLOUDQUITTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_search_game, LAYOUT_DIALOGCLOUDSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_tip, LAYOUT_DIALOGCOMMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_new, LAYOUT_DIALOGCONFIRMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_pay, LAYOUT_DIALOGGAMEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_pay_qrcode, LAYOUT_DIALOGGAMEPAYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_pay_select, LAYOUT_DIALOGGAMEPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_pay_success, LAYOUT_DIALOGGAMEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_speed_common, LAYOUT_DIALOGGAMESPEEDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miui_download_tip, LAYOUT_DIALOGMIUIDOWNLOADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_card_count_down, LAYOUT_DIALOGMONEYCARDCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_game_filter, LAYOUT_DIALOGNEWGAMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_account_buy_notice, LAYOUT_DIALOGOPENACCOUNTBUYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_account_detail, LAYOUT_DIALOGOPENACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_account_more, LAYOUT_DIALOGOPENACCOUNTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qq_mini_game_inquire, LAYOUT_DIALOGQQMINIGAMEINQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qq_mini_game_open_login, LAYOUT_DIALOGQQMINIGAMEOPENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_ext, LAYOUT_DIALOGSANDBOXEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_ext_uninstall, LAYOUT_DIALOGSANDBOXEXTUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_game_update, LAYOUT_DIALOGSANDBOXGAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_install, LAYOUT_DIALOGSANDBOXINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_confirm, LAYOUT_DIALOGSIGNINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_task_done, LAYOUT_DIALOGSIGNTASKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_select, LAYOUT_DIALOGSIMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_exit, LAYOUT_DIALOGSVIPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take648_tip, LAYOUT_DIALOGTAKE648TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_coin_unclaimed, LAYOUT_DIALOGTODAYCOINUNCLAIMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_comment_filter, LAYOUT_DIALOGUPCOMMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_comment_report, LAYOUT_DIALOGUPCOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_cloud_icon, LAYOUT_FLOATCLOUDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_cloud_panel, LAYOUT_FLOATCLOUDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_648, LAYOUT_FRAGMENTGIFT648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_play, LAYOUT_FRAGMENTINSTANTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_up_game_library, LAYOUT_FRAGMENTMAINUPGAMELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_up_home, LAYOUT_FRAGMENTMAINUPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_up_home_tab_classify, LAYOUT_FRAGMENTMAINUPHOMETABCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_collection_list, LAYOUT_FRAGMENTUPCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_comment, LAYOUT_FRAGMENTUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_game_detail_collection_list, LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_home_tab_new_game, LAYOUT_FRAGMENTUPHOMETABNEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_home_tab_new_game2, LAYOUT_FRAGMENTUPHOMETABNEWGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_local_apk, LAYOUT_FRAGMENTUPLOCALAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_local_app, LAYOUT_FRAGMENTUPLOCALAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_rank, LAYOUT_FRAGMENTUPRANK);
    // Value 100, still in group 1 because (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_recycler, LAYOUT_FRAGMENTUPRECYCLER);
    // Value 101 starts group 2, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_recycler_index, LAYOUT_FRAGMENTUPRECYCLERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_res_details, LAYOUT_FRAGMENTUPRESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_res_select, LAYOUT_FRAGMENTUPRESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_user_game, LAYOUT_FRAGMENTUPUSERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welafre_center, LAYOUT_FRAGMENTWELAFRECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_it_bo, LAYOUT_INCLUDEMYITBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_up_home_tab_search, LAYOUT_INCLUDEUPHOMETABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_agree, LAYOUT_INCLUDEUSERAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_welfare_center_index_item_bottom, LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_welfare_center_index_item_top, LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_648_coupon, LAYOUT_ITEM648COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_pass, LAYOUT_ITEMCARDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_data_banner, LAYOUT_ITEMCLOCKINDATABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_data_coin_act, LAYOUT_ITEMCLOCKINDATACOINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_data_coin_exchange_prp, LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_data_player_voice, LAYOUT_ITEMCLOCKINDATAPLAYERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_data_today_game_welfare, LAYOUT_ITEMCLOCKINDATATODAYGAMEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_game_banner, LAYOUT_ITEMCLOCKINGAMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_more_game, LAYOUT_ITEMCLOCKINMOREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_feedback, LAYOUT_ITEMCLOUDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game, LAYOUT_ITEMCLOUDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_on_hook_peculiarity, LAYOUT_ITEMCLOUDONHOOKPECULIARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_screen_config, LAYOUT_ITEMCLOUDSCREENCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_search_think, LAYOUT_ITEMCLOUDSEARCHTHINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_select_equipment, LAYOUT_ITEMCLOUDSELECTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_exchange_prop, LAYOUT_ITEMCOINEXCHANGEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_exchange_prop_game_n, LAYOUT_ITEMCOINEXCHANGEPROPGAMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_exchange_prop_game_p, LAYOUT_ITEMCOINEXCHANGEPROPGAMEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_up_res_game_list, LAYOUT_ITEMFOCUSUPRESGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_open_account, LAYOUT_ITEMGAMEDETAILOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_tool_box, LAYOUT_ITEMGAMEDETAILTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_details_only_welfare, LAYOUT_ITEMGAMEDETAILSONLYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_details_plugs, LAYOUT_ITEMGAMEDETAILSPLUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_image_and_text, LAYOUT_ITEMGAMEIMAGEANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pay_select, LAYOUT_ITEMGAMEPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pic, LAYOUT_ITEMGAMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_sign_detail, LAYOUT_ITEMGAMESIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_648, LAYOUT_ITEMGIFT648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_sandbox, LAYOUT_ITEMINDEXSANDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_play, LAYOUT_ITEMINSTANTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_collect, LAYOUT_ITEMMORECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_game_sign_in, LAYOUT_ITEMMOREGAMESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_it_bo, LAYOUT_ITEMMYITBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_game_collection, LAYOUT_ITEMNETGAMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_game_tab_action, LAYOUT_ITEMNETGAMETABACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_date, LAYOUT_ITEMNEWGAMEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_gift_bag, LAYOUT_ITEMONLINEGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_gift_bag_list, LAYOUT_ITEMONLINEGIFTBAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_play, LAYOUT_ITEMONLINEPLAY);
    // Value 150 closes group 2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_account_trans_record, LAYOUT_ITEMOPENACCOUNTTRANSRECORD);
    // Value 151 starts group 3, handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_mini_game_like, LAYOUT_ITEMQQMINIGAMELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_mini_game_list, LAYOUT_ITEMQQMINIGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_mini_game_recently_played, LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sandbox, LAYOUT_ITEMSANDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sandbox_manage, LAYOUT_ITEMSANDBOXMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_classify_draw_left, LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_classify_draw_right, LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_classify_draw_right_inner, LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_dialog, LAYOUT_ITEMSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_graph, LAYOUT_ITEMTHREEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbox, LAYOUT_ITEMTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbox_classify, LAYOUT_ITEMTOOLBOXCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbox_list, LAYOUT_ITEMTOOLBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_announcement, LAYOUT_ITEMUPANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_banner, LAYOUT_ITEMUPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_big_game_list, LAYOUT_ITEMUPBIGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_cate_list, LAYOUT_ITEMUPCATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_cate_new, LAYOUT_ITEMUPCATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_cate_new_inner, LAYOUT_ITEMUPCATENEWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_cate_new_inner2, LAYOUT_ITEMUPCATENEWINNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection, LAYOUT_ITEMUPCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection_game, LAYOUT_ITEMUPCOLLECTIONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection_list, LAYOUT_ITEMUPCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_comment, LAYOUT_ITEMUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_comment_filter, LAYOUT_ITEMUPCOMMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon, LAYOUT_ITEMUPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon_list, LAYOUT_ITEMUPCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon_new, LAYOUT_ITEMUPCOUPONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon_svip, LAYOUT_ITEMUPCOUPONSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_details_gift_bag, LAYOUT_ITEMUPDETAILSGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_draft, LAYOUT_ITEMUPDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_full_banner, LAYOUT_ITEMUPFULLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_first_item, LAYOUT_ITEMUPGAMEFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_list, LAYOUT_ITEMUPGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_rank_list, LAYOUT_ITEMUPGAMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_gift_bag, LAYOUT_ITEMUPGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_grid_viewpage, LAYOUT_ITEMUPGRIDVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_activity, LAYOUT_ITEMUPHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_news, LAYOUT_ITEMUPHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_select, LAYOUT_ITEMUPHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_special_zone, LAYOUT_ITEMUPHOMESPECIALZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_update, LAYOUT_ITEMUPHOMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_category_list, LAYOUT_ITEMUPINDEXCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_horizontal_list, LAYOUT_ITEMUPINDEXHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_sandbox, LAYOUT_ITEMUPINDEXSANDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_tab, LAYOUT_ITEMUPINDEXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_mini_game_list, LAYOUT_ITEMUPMINIGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_my_video, LAYOUT_ITEMUPMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_new_game_list, LAYOUT_ITEMUPNEWGAMELIST);
    // Value 200 closes group 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_online_classify, LAYOUT_ITEMUPONLINECLASSIFY);
    // Value 201 starts group 4, handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_portrait_list, LAYOUT_ITEMUPPORTRAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_details_game_list, LAYOUT_ITEMUPRESDETAILSGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_details_image, LAYOUT_ITEMUPRESDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_game_list, LAYOUT_ITEMUPRESGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_search_coupon, LAYOUT_ITEMUPSEARCHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_transverse_list, LAYOUT_ITEMUPTRANSVERSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_0ysc_list, LAYOUT_ITEMUPWELFARECENTER0YSCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_648, LAYOUT_ITEMUPWELFARECENTER648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_action_list, LAYOUT_ITEMUPWELFARECENTERACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_index_top, LAYOUT_ITEMUPWELFARECENTERINDEXTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_jbjyz_list, LAYOUT_ITEMUPWELFARECENTERJBJYZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_list, LAYOUT_ITEMUPWELFARECENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_ptfl_list, LAYOUT_ITEMUPWELFARECENTERPTFLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_rmhd_list, LAYOUT_ITEMUPWELFARECENTERRMHDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_center_bounty_quest, LAYOUT_ITEMWELFARECENTERBOUNTYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_center_index_game_sign_in, LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_center_sign_in, LAYOUT_ITEMWELFARECENTERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_up_index_top, LAYOUT_LAYOUTUPINDEXTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_fragment_classify_tab, LAYOUT_UPFRAGMENTCLASSIFYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_fragment_classify_tab_new, LAYOUT_UPFRAGMENTCLASSIFYTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cloud_bought, LAYOUT_VIEWCLOUDBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cloud_try, LAYOUT_VIEWCLOUDTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_reply, LAYOUT_VIEWCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_game_refresh_header, LAYOUT_VIEWNEWGAMEREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_up_rank_list_top, LAYOUT_VIEWUPRANKLISTTOP);
    // Last entry, value 227. The array now holds 227 keys, the number passed to its constructor,
    // and every value from 1 to 227 appears once, so each internal id has exactly one resource id
    // mapping to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_welfare_center_task_time, LAYOUT_VIEWWELFARECENTERTASKTIME);
  }

  /**
   * Serves internal ids 1 to 50. getDataBinder calls it only after checking that the id is
   * positive and the tag non-null, so on that path the cases never see a null tag. A direct call
   * with an id outside 1 to 50 falls through the switch and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns a new binding or throws, so no case falls through into the
    // next, and control reaches the return after the switch only when the id has no case here.
    switch(internalId) {
      // The root view's tag must read exactly "layout/activity_add_sandbox_game_0". The literal
      // comes first in equals, so a null tag would compare false rather than raise a
      // NullPointerException, and would then reach the IllegalArgumentException below.
      case  LAYOUT_ACTIVITYADDSANDBOXGAME: {
        if ("layout/activity_add_sandbox_game_0".equals(tag)) {
          // The binding is built from the component and root view passed in. This method keeps no
          // reference to it, so each call yields a new instance that the caller holds.
          return new ActivityAddSandboxGameBindingImpl(component, view);
        }
        // A recognised layout id paired with a different tag means the view did not come from this
        // layout file. The message names the layout and echoes the tag, so passing a view tagged
        // "layout/dialog_comment_0" with id 1 would report "Received: layout/dialog_comment_0".
        throw new IllegalArgumentException("The tag for activity_add_sandbox_game is invalid. Received: " + tag);
      }
      // Internal id 2. The same pattern repeats for every case: one expected tag string built as
      // "layout/" plus file name plus "_0", one binding class, and an exception naming the file
      // when the tag differs.
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDFEEDBACK: {
        if ("layout/activity_cloud_feedback_0".equals(tag)) {
          return new ActivityCloudFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDONHOOK: {
        if ("layout/activity_cloud_on_hook_0".equals(tag)) {
          return new ActivityCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_on_hook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDPLAY: {
        if ("layout/activity_cloud_play_0".equals(tag)) {
          return new ActivityCloudPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEBINDEMAIL: {
        if ("layout/activity_force_bind_email_0".equals(tag)) {
          return new ActivityForceBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEACCELERATE: {
        if ("layout/activity_game_accelerate_0".equals(tag)) {
          return new ActivityGameAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_accelerate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT: {
        if ("layout/activity_game_detail_open_account_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY: {
        if ("layout/activity_game_detail_open_account_buy_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE: {
        if ("layout/activity_game_detail_open_account_buy_done_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBuyDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_buy_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE: {
        if ("layout/activity_game_detail_open_account_rule_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD: {
        if ("layout/activity_game_detail_open_account_trans_record_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountTransRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_trans_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL: {
        if ("layout/activity_game_detail_sign_detail_0".equals(tag)) {
          return new ActivityGameDetailSignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_sign_detail is invalid. Received: " + tag);
      }
      // The tag keeps the underscore before 648 that the constant name drops, so it reads
      // "layout/activity_gift_648_0".
      case  LAYOUT_ACTIVITYGIFT648: {
        if ("layout/activity_gift_648_0".equals(tag)) {
          return new ActivityGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT: {
        if ("layout/activity_hw_forget_pwd_check_account_0".equals(tag)) {
          return new ActivityHwForgetPwdCheckAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_forget_pwd_check_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWLOGIN: {
        if ("layout/activity_hw_login_0".equals(tag)) {
          return new ActivityHwLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREGAMESIGNIN: {
        if ("layout/activity_more_game_sign_in_0".equals(tag)) {
          return new ActivityMoreGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_game_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPLAY: {
        if ("layout/activity_online_play_0".equals(tag)) {
          return new ActivityOnlinePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLOADING: {
        if ("layout/activity_pay_loading_0".equals(tag)) {
          return new ActivityPayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKREGISTER: {
        if ("layout/activity_quick_register_0".equals(tag)) {
          return new ActivityQuickRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKRESETPASSWORD: {
        if ("layout/activity_quick_reset_password_0".equals(tag)) {
          return new ActivityQuickResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBATEAPPLY: {
        if ("layout/activity_rebate_apply_0".equals(tag)) {
          return new ActivityRebateApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_apply is invalid. Received: " + tag);
      }
      // Case 24 is the only case in this file that accepts two tags, because
      // activity_sandbox_input exists as a default and a landscape layout file sharing one
      // R.layout id.
      case  LAYOUT_ACTIVITYSANDBOXINPUT: {
        // The default file's tag selects ActivitySandboxInputBindingImpl.
        if ("layout/activity_sandbox_input_0".equals(tag)) {
          return new ActivitySandboxInputBindingImpl(component, view);
        }
        // A root view inflated from the landscape folder carries the "layout-land/" prefix, and
        // that tag selects ActivitySandboxInputBindingLandImpl. Which binding class the caller
        // receives therefore depends on the file the view was inflated from, not on the layout id.
        if ("layout-land/activity_sandbox_input_0".equals(tag)) {
          return new ActivitySandboxInputBindingLandImpl(component, view);
        }
        // Any third tag, such as one with another folder prefix, is rejected here even though the
        // layout id itself was recognised.
        throw new IllegalArgumentException("The tag for activity_sandbox_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXMANAGE: {
        if ("layout/activity_sandbox_manage_0".equals(tag)) {
          return new ActivitySandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXSCREENRECORD: {
        if ("layout/activity_sandbox_screen_record_0".equals(tag)) {
          return new ActivitySandboxScreenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_screen_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXSPLASH: {
        if ("layout/activity_sandbox_splash_0".equals(tag)) {
          return new ActivitySandboxSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSDKLAUNCH: {
        if ("layout/activity_sdk_launch_0".equals(tag)) {
          return new ActivitySdkLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdk_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDCLASSIFY: {
        if ("layout/activity_second_classify_0".equals(tag)) {
          return new ActivitySecondClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSECURITY: {
        if ("layout/activity_set_security_0".equals(tag)) {
          return new ActivitySetSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLBOX: {
        if ("layout/activity_toolbox_0".equals(tag)) {
          return new ActivityToolboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCLASSIFY: {
        if ("layout/activity_up_classify_0".equals(tag)) {
          return new ActivityUpClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTION: {
        if ("layout/activity_up_collection_0".equals(tag)) {
          return new ActivityUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTIONDETAILS: {
        if ("layout/activity_up_collection_details_0".equals(tag)) {
          return new ActivityUpCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMMENTDETAILS: {
        if ("layout/activity_up_comment_details_0".equals(tag)) {
          return new ActivityUpCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOUPONCENTER: {
        if ("layout/activity_up_coupon_center_0".equals(tag)) {
          return new ActivityUpCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCPGAMES: {
        if ("layout/activity_up_cp_games_0".equals(tag)) {
          return new ActivityUpCpGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_cp_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDRAFT: {
        if ("layout/activity_up_draft_0".equals(tag)) {
          return new ActivityUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGAMEDITAILPICS: {
        if ("layout/activity_up_gameditail_pics_0".equals(tag)) {
          return new ActivityUpGameditailPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gameditail_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGIFTBAG: {
        if ("layout/activity_up_gift_bag_0".equals(tag)) {
          return new ActivityUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPONLINECLASSIFY: {
        if ("layout/activity_up_online_classify_0".equals(tag)) {
          return new ActivityUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_online_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPPOSTCOMMENT: {
        if ("layout/activity_up_post_comment_0".equals(tag)) {
          return new ActivityUpPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRANK: {
        if ("layout/activity_up_rank_0".equals(tag)) {
          return new ActivityUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRECYCLE: {
        if ("layout/activity_up_recycle_0".equals(tag)) {
          return new ActivityUpRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRESOURCES: {
        if ("layout/activity_up_resources_0".equals(tag)) {
          return new ActivityUpResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPUSERPAGE: {
        if ("layout/activity_up_user_page_0".equals(tag)) {
          return new ActivityUpUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERUPHOMEGAME: {
        if ("layout/banner_up_home_game_0".equals(tag)) {
          return new BannerUpHomeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_up_home_game is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERWELFARECOIN: {
        if ("layout/banner_welfare_coin_0".equals(tag)) {
          return new BannerWelfareCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_welfare_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCELERATINGINSTALL: {
        if ("layout/dialog_accelerating_install_0".equals(tag)) {
          return new DialogAcceleratingInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accelerating_install is invalid. Received: " + tag);
      }
      // Case 50 closes method 0. The next id, 51, is never looked up here when going through
      // getDataBinder, because (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
      case  LAYOUT_DIALOGBINDEMAIL: {
        if ("layout/dialog_bind_email_0".equals(tag)) {
          return new DialogBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example 51 passed in directly
    // instead of through getDataBinder; the null means no binding was made.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, the group where (id - 1) / 50 = 1. Its contract matches
   * internalGetViewDataBinding0: one accepted tag per layout, IllegalArgumentException for any
   * other tag, and null for an id this switch lacks.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of this group. Its tag is "layout/dialog_bind_mobile_0", and a
      // view from dialog_bind_email, id 50, would fail here with an IllegalArgumentException if
      // mis-labelled with 51.
      case  LAYOUT_DIALOGBINDMOBILE: {
        if ("layout/dialog_bind_mobile_0".equals(tag)) {
          return new DialogBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKINMOREGAME: {
        if ("layout/dialog_clock_in_more_game_0".equals(tag)) {
          return new DialogClockInMoreGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_more_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKINRULE: {
        if ("layout/dialog_clock_in_rule_0".equals(tag)) {
          return new DialogClockInRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDEDITNAME: {
        if ("layout/dialog_cloud_edit_name_0".equals(tag)) {
          return new DialogCloudEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDQUITTIP: {
        if ("layout/dialog_cloud_quit_tip_0".equals(tag)) {
          return new DialogCloudQuitTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_quit_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDSEARCHGAME: {
        if ("layout/dialog_cloud_search_game_0".equals(tag)) {
          return new DialogCloudSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTTIP: {
        if ("layout/dialog_comment_tip_0".equals(tag)) {
          return new DialogCommentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMNEW: {
        if ("layout/dialog_confirm_new_0".equals(tag)) {
          return new DialogConfirmNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAY: {
        if ("layout/dialog_game_pay_0".equals(tag)) {
          return new DialogGamePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAYQRCODE: {
        if ("layout/dialog_game_pay_qrcode_0".equals(tag)) {
          return new DialogGamePayQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAYSELECT: {
        if ("layout/dialog_game_pay_select_0".equals(tag)) {
          return new DialogGamePaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAYSUCCESS: {
        if ("layout/dialog_game_pay_success_0".equals(tag)) {
          return new DialogGamePaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESPEEDCOMMON: {
        if ("layout/dialog_game_speed_common_0".equals(tag)) {
          return new DialogGameSpeedCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_speed_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMIUIDOWNLOADTIP: {
        if ("layout/dialog_miui_download_tip_0".equals(tag)) {
          return new DialogMiuiDownloadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_miui_download_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONEYCARDCOUNTDOWN: {
        if ("layout/dialog_money_card_count_down_0".equals(tag)) {
          return new DialogMoneyCardCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_money_card_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGAMEFILTER: {
        if ("layout/dialog_new_game_filter_0".equals(tag)) {
          return new DialogNewGameFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_game_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTBUYNOTICE: {
        if ("layout/dialog_open_account_buy_notice_0".equals(tag)) {
          return new DialogOpenAccountBuyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_buy_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTDETAIL: {
        if ("layout/dialog_open_account_detail_0".equals(tag)) {
          return new DialogOpenAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTMORE: {
        if ("layout/dialog_open_account_more_0".equals(tag)) {
          return new DialogOpenAccountMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQQMINIGAMEINQUIRE: {
        if ("layout/dialog_qq_mini_game_inquire_0".equals(tag)) {
          return new DialogQqMiniGameInquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qq_mini_game_inquire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQQMINIGAMEOPENLOGIN: {
        if ("layout/dialog_qq_mini_game_open_login_0".equals(tag)) {
          return new DialogQqMiniGameOpenLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qq_mini_game_open_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXEXT: {
        if ("layout/dialog_sandbox_ext_0".equals(tag)) {
          return new DialogSandboxExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_ext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXEXTUNINSTALL: {
        if ("layout/dialog_sandbox_ext_uninstall_0".equals(tag)) {
          return new DialogSandboxExtUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_ext_uninstall is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXGAMEUPDATE: {
        if ("layout/dialog_sandbox_game_update_0".equals(tag)) {
          return new DialogSandboxGameUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_game_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXINSTALL: {
        if ("layout/dialog_sandbox_install_0".equals(tag)) {
          return new DialogSandboxInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_install is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINCONFIRM: {
        if ("layout/dialog_sign_in_confirm_0".equals(tag)) {
          return new DialogSignInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNTASKDONE: {
        if ("layout/dialog_sign_task_done_0".equals(tag)) {
          return new DialogSignTaskDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_task_done is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLESELECT: {
        if ("layout/dialog_simple_select_0".equals(tag)) {
          return new DialogSimpleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSVIPEXIT: {
        if ("layout/dialog_svip_exit_0".equals(tag)) {
          return new DialogSvipExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_exit is invalid. Received: " + tag);
      }
      // The file name dialog_take648_tip has no underscore between take and 648, and the tag
      // reproduces that spelling exactly. Tags must follow the layout file names character for
      // character, since the comparison is a plain String.equals.
      case  LAYOUT_DIALOGTAKE648TIP: {
        if ("layout/dialog_take648_tip_0".equals(tag)) {
          return new DialogTake648TipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take648_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYCOINUNCLAIMED: {
        if ("layout/dialog_today_coin_unclaimed_0".equals(tag)) {
          return new DialogTodayCoinUnclaimedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_coin_unclaimed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTFILTER: {
        if ("layout/dialog_up_comment_filter_0".equals(tag)) {
          return new DialogUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTREPORT: {
        if ("layout/dialog_up_comment_report_0".equals(tag)) {
          return new DialogUpCommentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATCLOUDICON: {
        if ("layout/float_cloud_icon_0".equals(tag)) {
          return new FloatCloudIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_cloud_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATCLOUDPANEL: {
        if ("layout/float_cloud_panel_0".equals(tag)) {
          return new FloatCloudPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_cloud_panel is invalid. Received: " + tag);
      }
      // Id 87. Here the file name does contain an underscore before 648, unlike dialog_take648_tip
      // above, so the tag reads "layout/fragment_gift_648_0".
      case  LAYOUT_FRAGMENTGIFT648: {
        if ("layout/fragment_gift_648_0".equals(tag)) {
          return new FragmentGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTANTPLAY: {
        if ("layout/fragment_instant_play_0".equals(tag)) {
          return new FragmentInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPGAMELIBRARY: {
        if ("layout/fragment_main_up_game_library_0".equals(tag)) {
          return new FragmentMainUpGameLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_game_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPHOME: {
        if ("layout/fragment_main_up_home_0".equals(tag)) {
          return new FragmentMainUpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPHOMETABCLASSIFY: {
        if ("layout/fragment_main_up_home_tab_classify_0".equals(tag)) {
          return new FragmentMainUpHomeTabClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_home_tab_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOLLECTIONLIST: {
        if ("layout/fragment_up_collection_list_0".equals(tag)) {
          return new FragmentUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMMENT: {
        if ("layout/fragment_up_comment_0".equals(tag)) {
          return new FragmentUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST: {
        if ("layout/fragment_up_game_detail_collection_list_0".equals(tag)) {
          return new FragmentUpGameDetailCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_game_detail_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPHOMETABNEWGAME: {
        if ("layout/fragment_up_home_tab_new_game_0".equals(tag)) {
          return new FragmentUpHomeTabNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_home_tab_new_game is invalid. Received: " + tag);
      }
      // Id 96, the second of the two new-game tab layouts. The trailing 2 belongs to the file
      // name, and the "_0" suffix follows it, giving "layout/fragment_up_home_tab_new_game2_0".
      case  LAYOUT_FRAGMENTUPHOMETABNEWGAME2: {
        if ("layout/fragment_up_home_tab_new_game2_0".equals(tag)) {
          return new FragmentUpHomeTabNewGame2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_home_tab_new_game2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPK: {
        if ("layout/fragment_up_local_apk_0".equals(tag)) {
          return new FragmentUpLocalApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPP: {
        if ("layout/fragment_up_local_app_0".equals(tag)) {
          return new FragmentUpLocalAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRANK: {
        if ("layout/fragment_up_rank_0".equals(tag)) {
          return new FragmentUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRECYCLER: {
        if ("layout/fragment_up_recycler_0".equals(tag)) {
          return new FragmentUpRecyclerBindingImpl(component, view);
        }
        // Id 100 closes method 1, because (100 - 1) / 50 = 1.
        throw new IllegalArgumentException("The tag for fragment_up_recycler is invalid. Received: " + tag);
      }
    }
    // Reached when internalId has no case here, for instance any id from 1 to 50 or above 100
    // passed in directly.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, the group where (id - 1) / 50 = 2. As in the other dispatch
   * methods, it returns a new binding for the one accepted tag, throws for a different tag, and
   * returns null when the id has no case.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of this group; getDataBinder reaches it because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTUPRECYCLERINDEX: {
        if ("layout/fragment_up_recycler_index_0".equals(tag)) {
          return new FragmentUpRecyclerIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_recycler_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESDETAILS: {
        if ("layout/fragment_up_res_details_0".equals(tag)) {
          return new FragmentUpResDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESSELECT: {
        if ("layout/fragment_up_res_select_0".equals(tag)) {
          return new FragmentUpResSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPUSERGAME: {
        if ("layout/fragment_up_user_game_0".equals(tag)) {
          return new FragmentUpUserGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_user_game is invalid. Received: " + tag);
      }
      // The tag spells the file name fragment_welafre_center as it stands; a tag spelled any other
      // way fails equals and raises the exception below.
      case  LAYOUT_FRAGMENTWELAFRECENTER: {
        if ("layout/fragment_welafre_center_0".equals(tag)) {
          return new FragmentWelafreCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welafre_center is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYITBO: {
        if ("layout/include_my_it_bo_0".equals(tag)) {
          return new IncludeMyItBoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_it_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUPHOMETABSEARCH: {
        if ("layout/include_up_home_tab_search_0".equals(tag)) {
          return new IncludeUpHomeTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_up_home_tab_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERAGREE: {
        if ("layout/include_user_agree_0".equals(tag)) {
          return new IncludeUserAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_user_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM: {
        if ("layout/include_welfare_center_index_item_bottom_0".equals(tag)) {
          return new IncludeWelfareCenterIndexItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_welfare_center_index_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP: {
        if ("layout/include_welfare_center_index_item_top_0".equals(tag)) {
          return new IncludeWelfareCenterIndexItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_welfare_center_index_item_top is invalid. Received: " + tag);
      }
      // Id 111. The constant LAYOUT_ITEM648COUPON drops the underscore, while the tag keeps it as
      // "layout/item_648_coupon_0".
      case  LAYOUT_ITEM648COUPON: {
        if ("layout/item_648_coupon_0".equals(tag)) {
          return new Item648CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_648_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPASS: {
        if ("layout/item_card_pass_0".equals(tag)) {
          return new ItemCardPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATABANNER: {
        if ("layout/item_clockin_data_banner_0".equals(tag)) {
          return new ItemClockinDataBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATACOINACT: {
        if ("layout/item_clockin_data_coin_act_0".equals(tag)) {
          return new ItemClockinDataCoinActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_coin_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP: {
        if ("layout/item_clockin_data_coin_exchange_prp_0".equals(tag)) {
          return new ItemClockinDataCoinExchangePrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_coin_exchange_prp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATAPLAYERVOICE: {
        if ("layout/item_clockin_data_player_voice_0".equals(tag)) {
          return new ItemClockinDataPlayerVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_player_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATATODAYGAMEWELFARE: {
        if ("layout/item_clockin_data_today_game_welfare_0".equals(tag)) {
          return new ItemClockinDataTodayGameWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_today_game_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINGAMEBANNER: {
        if ("layout/item_clockin_game_banner_0".equals(tag)) {
          return new ItemClockinGameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_game_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINMOREGAME: {
        if ("layout/item_clockin_more_game_0".equals(tag)) {
          return new ItemClockinMoreGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_more_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDFEEDBACK: {
        if ("layout/item_cloud_feedback_0".equals(tag)) {
          return new ItemCloudFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDGAME: {
        if ("layout/item_cloud_game_0".equals(tag)) {
          return new ItemCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDONHOOKPECULIARITY: {
        if ("layout/item_cloud_on_hook_peculiarity_0".equals(tag)) {
          return new ItemCloudOnHookPeculiarityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_on_hook_peculiarity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSCREENCONFIG: {
        if ("layout/item_cloud_screen_config_0".equals(tag)) {
          return new ItemCloudScreenConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_screen_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSEARCHTHINK: {
        if ("layout/item_cloud_search_think_0".equals(tag)) {
          return new ItemCloudSearchThinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_search_think is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSELECTEQUIPMENT: {
        if ("layout/item_cloud_select_equipment_0".equals(tag)) {
          return new ItemCloudSelectEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_select_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINEXCHANGEPROP: {
        if ("layout/item_coin_exchange_prop_0".equals(tag)) {
          return new ItemCoinExchangePropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINEXCHANGEPROPGAMEN: {
        if ("layout/item_coin_exchange_prop_game_n_0".equals(tag)) {
          return new ItemCoinExchangePropGameNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop_game_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINEXCHANGEPROPGAMEP: {
        if ("layout/item_coin_exchange_prop_game_p_0".equals(tag)) {
          return new ItemCoinExchangePropGamePBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop_game_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSUPRESGAMELIST: {
        if ("layout/item_focus_up_res_game_list_0".equals(tag)) {
          return new ItemFocusUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_up_res_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILOPENACCOUNT: {
        if ("layout/item_game_detail_open_account_0".equals(tag)) {
          return new ItemGameDetailOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILTOOLBOX: {
        if ("layout/item_game_detail_tool_box_0".equals(tag)) {
          return new ItemGameDetailToolBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_tool_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILSONLYWELFARE: {
        if ("layout/item_game_details_only_welfare_0".equals(tag)) {
          return new ItemGameDetailsOnlyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_details_only_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILSPLUGS: {
        if ("layout/item_game_details_plugs_0".equals(tag)) {
          return new ItemGameDetailsPlugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_details_plugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEIMAGEANDTEXT: {
        if ("layout/item_game_image_and_text_0".equals(tag)) {
          return new ItemGameImageAndTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_image_and_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPAYSELECT: {
        if ("layout/item_game_pay_select_0".equals(tag)) {
          return new ItemGamePaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPIC: {
        if ("layout/item_game_pic_0".equals(tag)) {
          return new ItemGamePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESIGNDETAIL: {
        if ("layout/item_game_sign_detail_0".equals(tag)) {
          return new ItemGameSignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_sign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT648: {
        if ("layout/item_gift_648_0".equals(tag)) {
          return new ItemGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSANDBOX: {
        if ("layout/item_index_sandbox_0".equals(tag)) {
          return new ItemIndexSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPLAY: {
        if ("layout/item_instant_play_0".equals(tag)) {
          return new ItemInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORECOLLECT: {
        if ("layout/item_more_collect_0".equals(tag)) {
          return new ItemMoreCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREGAMESIGNIN: {
        if ("layout/item_more_game_sign_in_0".equals(tag)) {
          return new ItemMoreGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_game_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYITBO: {
        if ("layout/item_my_it_bo_0".equals(tag)) {
          return new ItemMyItBoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_it_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETGAMECOLLECTION: {
        if ("layout/item_net_game_collection_0".equals(tag)) {
          return new ItemNetGameCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_game_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETGAMETABACTION: {
        if ("layout/item_net_game_tab_action_0".equals(tag)) {
          return new ItemNetGameTabActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_game_tab_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMEDATE: {
        if ("layout/item_new_game_date_0".equals(tag)) {
          return new ItemNewGameDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAG: {
        if ("layout/item_online_gift_bag_0".equals(tag)) {
          return new ItemOnlineGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAGLIST: {
        if ("layout/item_online_gift_bag_list_0".equals(tag)) {
          return new ItemOnlineGiftBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEPLAY: {
        if ("layout/item_online_play_0".equals(tag)) {
          return new ItemOnlinePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_play is invalid. Received: " + tag);
      }
      // Id 150 closes method 2, since (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMOPENACCOUNTTRANSRECORD: {
        if ("layout/item_open_account_trans_record_0".equals(tag)) {
          return new ItemOpenAccountTransRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_account_trans_record is invalid. Received: " + tag);
      }
    }
    // Reached for ids without a case here, for example 151 passed in directly.
    return null;
  }

  /**
   * Serves internal ids 151 to 200, the group where (id - 1) / 50 = 3, with the same tag check,
   * exception and null fall-through as the other dispatch methods.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of this group; (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMQQMINIGAMELIKE: {
        if ("layout/item_qq_mini_game_like_0".equals(tag)) {
          return new ItemQqMiniGameLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQMINIGAMELIST: {
        if ("layout/item_qq_mini_game_list_0".equals(tag)) {
          return new ItemQqMiniGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED: {
        if ("layout/item_qq_mini_game_recently_played_0".equals(tag)) {
          return new ItemQqMiniGameRecentlyPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_recently_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOX: {
        if ("layout/item_sandbox_0".equals(tag)) {
          return new ItemSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOXMANAGE: {
        if ("layout/item_sandbox_manage_0".equals(tag)) {
          return new ItemSandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT: {
        if ("layout/item_second_classify_draw_left_0".equals(tag)) {
          return new ItemSecondClassifyDrawLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT: {
        if ("layout/item_second_classify_draw_right_0".equals(tag)) {
          return new ItemSecondClassifyDrawRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER: {
        if ("layout/item_second_classify_draw_right_inner_0".equals(tag)) {
          return new ItemSecondClassifyDrawRightInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_right_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDIALOG: {
        if ("layout/item_share_dialog_0".equals(tag)) {
          return new ItemShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREEGRAPH: {
        if ("layout/item_three_graph_0".equals(tag)) {
          return new ItemThreeGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLBOX: {
        if ("layout/item_toolbox_0".equals(tag)) {
          return new ItemToolboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLBOXCLASSIFY: {
        if ("layout/item_toolbox_classify_0".equals(tag)) {
          return new ItemToolboxClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLBOXLIST: {
        if ("layout/item_toolbox_list_0".equals(tag)) {
          return new ItemToolboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPANNOUNCEMENT: {
        if ("layout/item_up_announcement_0".equals(tag)) {
          return new ItemUpAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPBANNER: {
        if ("layout/item_up_banner_0".equals(tag)) {
          return new ItemUpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPBIGGAMELIST: {
        if ("layout/item_up_big_game_list_0".equals(tag)) {
          return new ItemUpBigGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_big_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATELIST: {
        if ("layout/item_up_cate_list_0".equals(tag)) {
          return new ItemUpCateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATENEW: {
        if ("layout/item_up_cate_new_0".equals(tag)) {
          return new ItemUpCateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_new is invalid. Received: " + tag);
      }
      // Id 169, paired with id 170 in the next case. The two tags differ only by the 2 before the
      // "_0" suffix, and each case accepts only its own tag.
      case  LAYOUT_ITEMUPCATENEWINNER: {
        if ("layout/item_up_cate_new_inner_0".equals(tag)) {
          return new ItemUpCateNewInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_new_inner is invalid. Received: " + tag);
      }
      // Id 170. A view from item_up_cate_new_inner, tagged without the 2, would be rejected here
      // because equals compares the whole string.
      case  LAYOUT_ITEMUPCATENEWINNER2: {
        if ("layout/item_up_cate_new_inner2_0".equals(tag)) {
          return new ItemUpCateNewInner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_new_inner2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTION: {
        if ("layout/item_up_collection_0".equals(tag)) {
          return new ItemUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONGAME: {
        if ("layout/item_up_collection_game_0".equals(tag)) {
          return new ItemUpCollectionGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONLIST: {
        if ("layout/item_up_collection_list_0".equals(tag)) {
          return new ItemUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMMENT: {
        if ("layout/item_up_comment_0".equals(tag)) {
          return new ItemUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMMENTFILTER: {
        if ("layout/item_up_comment_filter_0".equals(tag)) {
          return new ItemUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPON: {
        if ("layout/item_up_coupon_0".equals(tag)) {
          return new ItemUpCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONLIST: {
        if ("layout/item_up_coupon_list_0".equals(tag)) {
          return new ItemUpCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONNEW: {
        if ("layout/item_up_coupon_new_0".equals(tag)) {
          return new ItemUpCouponNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONSVIP: {
        if ("layout/item_up_coupon_svip_0".equals(tag)) {
          return new ItemUpCouponSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_svip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDETAILSGIFTBAG: {
        if ("layout/item_up_details_gift_bag_0".equals(tag)) {
          return new ItemUpDetailsGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_details_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDRAFT: {
        if ("layout/item_up_draft_0".equals(tag)) {
          return new ItemUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPFULLBANNER: {
        if ("layout/item_up_full_banner_0".equals(tag)) {
          return new ItemUpFullBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_full_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMEFIRSTITEM: {
        if ("layout/item_up_game_first_item_0".equals(tag)) {
          return new ItemUpGameFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMELIST: {
        if ("layout/item_up_game_list_0".equals(tag)) {
          return new ItemUpGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMERANKLIST: {
        if ("layout/item_up_game_rank_list_0".equals(tag)) {
          return new ItemUpGameRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGIFTBAG: {
        if ("layout/item_up_gift_bag_0".equals(tag)) {
          return new ItemUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRIDVIEWPAGE: {
        if ("layout/item_up_grid_viewpage_0".equals(tag)) {
          return new ItemUpGridViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_grid_viewpage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMEACTIVITY: {
        if ("layout/item_up_home_activity_0".equals(tag)) {
          return new ItemUpHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMENEWS: {
        if ("layout/item_up_home_news_0".equals(tag)) {
          return new ItemUpHomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESELECT: {
        if ("layout/item_up_home_select_0".equals(tag)) {
          return new ItemUpHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESPECIALZONE: {
        if ("layout/item_up_home_special_zone_0".equals(tag)) {
          return new ItemUpHomeSpecialZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_special_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMEUPDATE: {
        if ("layout/item_up_home_update_0".equals(tag)) {
          return new ItemUpHomeUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXCATEGORYLIST: {
        if ("layout/item_up_index_category_list_0".equals(tag)) {
          return new ItemUpIndexCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXHORIZONTALLIST: {
        if ("layout/item_up_index_horizontal_list_0".equals(tag)) {
          return new ItemUpIndexHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXSANDBOX: {
        if ("layout/item_up_index_sandbox_0".equals(tag)) {
          return new ItemUpIndexSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXTAB: {
        if ("layout/item_up_index_tab_0".equals(tag)) {
          return new ItemUpIndexTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPMINIGAMELIST: {
        if ("layout/item_up_mini_game_list_0".equals(tag)) {
          return new ItemUpMiniGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_mini_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPMYVIDEO: {
        if ("layout/item_up_my_video_0".equals(tag)) {
          return new ItemUpMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPNEWGAMELIST: {
        if ("layout/item_up_new_game_list_0".equals(tag)) {
          return new ItemUpNewGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_new_game_list is invalid. Received: " + tag);
      }
      // Id 200 closes method 3, since (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMUPONLINECLASSIFY: {
        if ("layout/item_up_online_classify_0".equals(tag)) {
          return new ItemUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_online_classify is invalid. Received: " + tag);
      }
    }
    // Reached for ids without a case here, for example 201 passed in directly.
    return null;
  }

  /**
   * Serves internal ids 201 to 227, the group where (id - 1) / 50 = 4. It holds 27 cases instead
   * of fifty because 227 is the highest id assigned.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first of this group; (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMUPPORTRAITLIST: {
        if ("layout/item_up_portrait_list_0".equals(tag)) {
          return new ItemUpPortraitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_portrait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSGAMELIST: {
        if ("layout/item_up_res_details_game_list_0".equals(tag)) {
          return new ItemUpResDetailsGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSIMAGE: {
        if ("layout/item_up_res_details_image_0".equals(tag)) {
          return new ItemUpResDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESGAMELIST: {
        if ("layout/item_up_res_game_list_0".equals(tag)) {
          return new ItemUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSEARCHCOUPON: {
        if ("layout/item_up_search_coupon_0".equals(tag)) {
          return new ItemUpSearchCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_search_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPTRANSVERSELIST: {
        if ("layout/item_up_transverse_list_0".equals(tag)) {
          return new ItemUpTransverseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_transverse_list is invalid. Received: " + tag);
      }
      // Id 207. The "0" inside the file name item_up_welfare_center_0ysc_list is part of the name,
      // and only the final "_0" is the suffix every tag ends with, so the tag is
      // "layout/item_up_welfare_center_0ysc_list_0".
      case  LAYOUT_ITEMUPWELFARECENTER0YSCLIST: {
        if ("layout/item_up_welfare_center_0ysc_list_0".equals(tag)) {
          return new ItemUpWelfareCenter0yscListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_0ysc_list is invalid. Received: " + tag);
      }
      // Id 208. The file name ends in 648, and the suffix follows it, giving
      // "layout/item_up_welfare_center_648_0".
      case  LAYOUT_ITEMUPWELFARECENTER648: {
        if ("layout/item_up_welfare_center_648_0".equals(tag)) {
          return new ItemUpWelfareCenter648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERACTIONLIST: {
        if ("layout/item_up_welfare_center_action_list_0".equals(tag)) {
          return new ItemUpWelfareCenterActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERINDEXTOP: {
        if ("layout/item_up_welfare_center_index_top_0".equals(tag)) {
          return new ItemUpWelfareCenterIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERJBJYZLIST: {
        if ("layout/item_up_welfare_center_jbjyz_list_0".equals(tag)) {
          return new ItemUpWelfareCenterJbjyzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_jbjyz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERLIST: {
        if ("layout/item_up_welfare_center_list_0".equals(tag)) {
          return new ItemUpWelfareCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERPTFLLIST: {
        if ("layout/item_up_welfare_center_ptfl_list_0".equals(tag)) {
          return new ItemUpWelfareCenterPtflListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_ptfl_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERRMHDLIST: {
        if ("layout/item_up_welfare_center_rmhd_list_0".equals(tag)) {
          return new ItemUpWelfareCenterRmhdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_rmhd_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTERBOUNTYQUEST: {
        if ("layout/item_welfare_center_bounty_quest_0".equals(tag)) {
          return new ItemWelfareCenterBountyQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_bounty_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN: {
        if ("layout/item_welfare_center_index_game_sign_in_0".equals(tag)) {
          return new ItemWelfareCenterIndexGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_index_game_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTERSIGNIN: {
        if ("layout/item_welfare_center_sign_in_0".equals(tag)) {
          return new ItemWelfareCenterSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPINDEXTOP: {
        if ("layout/layout_up_index_top_0".equals(tag)) {
          return new LayoutUpIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_up_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_UPFRAGMENTCLASSIFYTAB: {
        if ("layout/up_fragment_classify_tab_0".equals(tag)) {
          return new UpFragmentClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_fragment_classify_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UPFRAGMENTCLASSIFYTABNEW: {
        if ("layout/up_fragment_classify_tab_new_0".equals(tag)) {
          return new UpFragmentClassifyTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_fragment_classify_tab_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOUDBOUGHT: {
        if ("layout/view_cloud_bought_0".equals(tag)) {
          return new ViewCloudBoughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cloud_bought is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOUDTRY: {
        if ("layout/view_cloud_try_0".equals(tag)) {
          return new ViewCloudTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cloud_try is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENT: {
        if ("layout/view_comment_0".equals(tag)) {
          return new ViewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTREPLY: {
        if ("layout/view_comment_reply_0".equals(tag)) {
          return new ViewCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWGAMEREFRESHHEADER: {
        if ("layout/view_new_game_refresh_header_0".equals(tag)) {
          return new ViewNewGameRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_game_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPRANKLISTTOP: {
        if ("layout/view_up_rank_list_top_0".equals(tag)) {
          return new ViewUpRankListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_up_rank_list_top is invalid. Received: " + tag);
      }
      // Id 227, the last case in the file; (227 - 1) / 50 = 4.
      case  LAYOUT_VIEWWELFARECENTERTASKTIME: {
        if ("layout/view_welfare_center_task_time_0".equals(tag)) {
          return new ViewWelfareCenterTaskTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_welfare_center_task_time is invalid. Received: " + tag);
      }
    }
    // Reached for ids without a case here, for example any id below 201 passed in directly.
    return null;
  }

  /**
   * Entry point for a single root view and its layout resource id. It maps the resource id to an
   * internal id, insists that the view is tagged, and forwards to the dispatch method for the id's
   * group. A recognised layout with a bad tag throws; an unknown layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For a resource id that was never put into the table, get returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values are 1 to 227 and none is negative, so this check separates a recognised layout
    // from the 0 that marks an unknown one.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it is the same value each dispatch case
      // compares against its expected string.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, before any dispatch method is chosen,
      // rather than later in a case with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per method.
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example activity_sandbox_input, id 24, gives (24 - 1) / 50 = 0 and
        // comes here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example id 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. For example id 101 gives 100 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200. For example id 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 227. For example id 227 gives 226 / 50 = 4. There is no case 5, so an id
        // above 250 would leave the switch and reach the null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table, or when the group number has no case in
    // the switch above.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It runs the same lookup and tag check as
   * the single-view method, but only on views[0], and it constructs no binding, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so the views[0] read below never goes
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown resource id yields 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is recognised or not.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 both for a null
   * tag and for a tag that no layout here carries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Keys are whole tag strings including the folder prefix and the "_0" suffix:
    // "layout/activity_bind_email_0" finds R.layout.activity_bind_email, while
    // "activity_bind_email" alone finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. Testing it before returning avoids the
    // NullPointerException that unboxing null to int would throw, and maps that case to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, whose ids run from 0 to 10.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id it does not hold, such as 11 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed to the caller unchanged, with no exception and no
    // fallback name.
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one, here exactly one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one, and importing it would clash with the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new list and a new mapper are created on every call, so callers do not share one list
    // object through this method.
    return result;
  }

  /**
   * Table from binding-variable ids to their names, read only by convertBrIdToString in this file.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 11, one slot for each id from 0 to 10.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // The ids are contiguous from 0, so any id outside 0 to 10 finds no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "cloudBoughtView");
      sKeys.put(4, "data");
      sKeys.put(5, "dialog");
      sKeys.put(6, "equipment");
      sKeys.put(7, "fragment");
      sKeys.put(8, "game");
      sKeys.put(9, "pos");
      // Id 10 is the last entry; convertBrIdToString(10) returns "view", and
      // convertBrIdToString(11) returns null.
      sKeys.put(10, "view");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. Its keys are the same
   * strings the dispatch methods compare tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 228, one more than the 227 layouts, because activity_sandbox_input has two tags,
     * one for each of its layout files.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);

    static {
      // Each key is "layout/" followed by the file name and "_0", and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into an internal id, so a tag can be followed to
      // its dispatch case in two lookups.
      sKeys.put("layout/activity_add_sandbox_game_0", R.layout.activity_add_sandbox_game);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_cloud_feedback_0", R.layout.activity_cloud_feedback);
      sKeys.put("layout/activity_cloud_on_hook_0", R.layout.activity_cloud_on_hook);
      sKeys.put("layout/activity_cloud_play_0", R.layout.activity_cloud_play);
      sKeys.put("layout/activity_force_bind_email_0", R.layout.activity_force_bind_email);
      sKeys.put("layout/activity_game_accelerate_0", R.layout.activity_game_accelerate);
      sKeys.put("layout/activity_game_detail_open_account_0", R.layout.activity_game_detail_open_account);
      sKeys.put("layout/activity_game_detail_open_account_buy_0", R.layout.activity_game_detail_open_account_buy);
      sKeys.put("layout/activity_game_detail_open_account_buy_done_0", R.layout.activity_game_detail_open_account_buy_done);
      sKeys.put("layout/activity_game_detail_open_account_rule_0", R.layout.activity_game_detail_open_account_rule);
      sKeys.put("layout/activity_game_detail_open_account_trans_record_0", R.layout.activity_game_detail_open_account_trans_record);
      sKeys.put("layout/activity_game_detail_sign_detail_0", R.layout.activity_game_detail_sign_detail);
      sKeys.put("layout/activity_gift_648_0", R.layout.activity_gift_648);
      sKeys.put("layout/activity_hw_forget_pwd_check_account_0", R.layout.activity_hw_forget_pwd_check_account);
      sKeys.put("layout/activity_hw_login_0", R.layout.activity_hw_login);
      sKeys.put("layout/activity_more_game_sign_in_0", R.layout.activity_more_game_sign_in);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_online_play_0", R.layout.activity_online_play);
      sKeys.put("layout/activity_pay_loading_0", R.layout.activity_pay_loading);
      sKeys.put("layout/activity_quick_register_0", R.layout.activity_quick_register);
      sKeys.put("layout/activity_quick_reset_password_0", R.layout.activity_quick_reset_password);
      sKeys.put("layout/activity_rebate_apply_0", R.layout.activity_rebate_apply);
      // Default-folder tag of activity_sandbox_input, mapped to its single resource id.
      sKeys.put("layout/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      // The landscape tag maps to the same resource id as the line above. getLayoutId therefore
      // cannot tell the two files apart; only case 24 in internalGetViewDataBinding0 chooses a
      // binding class by orientation.
      sKeys.put("layout-land/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      sKeys.put("layout/activity_sandbox_manage_0", R.layout.activity_sandbox_manage);
      sKeys.put("layout/activity_sandbox_screen_record_0", R.layout.activity_sandbox_screen_record);
      sKeys.put("layout/activity_sandbox_splash_0", R.layout.activity_sandbox_splash);
      sKeys.put("layout/activity_sdk_launch_0", R.layout.activity_sdk_launch);
      sKeys.put("layout/activity_second_classify_0", R.layout.activity_second_classify);
      sKeys.put("layout/activity_set_security_0", R.layout.activity_set_security);
      sKeys.put("layout/activity_toolbox_0", R.layout.activity_toolbox);
      sKeys.put("layout/activity_up_classify_0", R.layout.activity_up_classify);
      sKeys.put("layout/activity_up_collection_0", R.layout.activity_up_collection);
      sKeys.put("layout/activity_up_collection_details_0", R.layout.activity_up_collection_details);
      sKeys.put("layout/activity_up_comment_details_0", R.layout.activity_up_comment_details);
      sKeys.put("layout/activity_up_coupon_center_0", R.layout.activity_up_coupon_center);
      sKeys.put("layout/activity_up_cp_games_0", R.layout.activity_up_cp_games);
      sKeys.put("layout/activity_up_draft_0", R.layout.activity_up_draft);
      sKeys.put("layout/activity_up_gameditail_pics_0", R.layout.activity_up_gameditail_pics);
      sKeys.put("layout/activity_up_gift_bag_0", R.layout.activity_up_gift_bag);
      sKeys.put("layout/activity_up_online_classify_0", R.layout.activity_up_online_classify);
      sKeys.put("layout/activity_up_post_comment_0", R.layout.activity_up_post_comment);
      sKeys.put("layout/activity_up_rank_0", R.layout.activity_up_rank);
      sKeys.put("layout/activity_up_recycle_0", R.layout.activity_up_recycle);
      sKeys.put("layout/activity_up_resources_0", R.layout.activity_up_resources);
      sKeys.put("layout/activity_up_user_page_0", R.layout.activity_up_user_page);
      sKeys.put("layout/banner_up_home_game_0", R.layout.banner_up_home_game);
      sKeys.put("layout/banner_welfare_coin_0", R.layout.banner_welfare_coin);
      sKeys.put("layout/dialog_accelerating_install_0", R.layout.dialog_accelerating_install);
      sKeys.put("layout/dialog_bind_email_0", R.layout.dialog_bind_email);
      sKeys.put("layout/dialog_bind_mobile_0", R.layout.dialog_bind_mobile);
      sKeys.put("layout/dialog_clock_in_more_game_0", R.layout.dialog_clock_in_more_game);
      sKeys.put("layout/dialog_clock_in_rule_0", R.layout.dialog_clock_in_rule);
      sKeys.put("layout/dialog_cloud_edit_name_0", R.layout.dialog_cloud_edit_name);
      sKeys.put("layout/dialog_cloud_quit_tip_0", R.layout.dialog_cloud_quit_tip);
      sKeys.put("layout/dialog_cloud_search_game_0", R.layout.dialog_cloud_search_game);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_tip_0", R.layout.dialog_comment_tip);
      sKeys.put("layout/dialog_confirm_new_0", R.layout.dialog_confirm_new);
      sKeys.put("layout/dialog_game_pay_0", R.layout.dialog_game_pay);
      sKeys.put("layout/dialog_game_pay_qrcode_0", R.layout.dialog_game_pay_qrcode);
      sKeys.put("layout/dialog_game_pay_select_0", R.layout.dialog_game_pay_select);
      sKeys.put("layout/dialog_game_pay_success_0", R.layout.dialog_game_pay_success);
      sKeys.put("layout/dialog_game_speed_common_0", R.layout.dialog_game_speed_common);
      sKeys.put("layout/dialog_miui_download_tip_0", R.layout.dialog_miui_download_tip);
      sKeys.put("layout/dialog_money_card_count_down_0", R.layout.dialog_money_card_count_down);
      sKeys.put("layout/dialog_new_game_filter_0", R.layout.dialog_new_game_filter);
      sKeys.put("layout/dialog_open_account_buy_notice_0", R.layout.dialog_open_account_buy_notice);
      sKeys.put("layout/dialog_open_account_detail_0", R.layout.dialog_open_account_detail);
      sKeys.put("layout/dialog_open_account_more_0", R.layout.dialog_open_account_more);
      sKeys.put("layout/dialog_qq_mini_game_inquire_0", R.layout.dialog_qq_mini_game_inquire);
      sKeys.put("layout/dialog_qq_mini_game_open_login_0", R.layout.dialog_qq_mini_game_open_login);
      sKeys.put("layout/dialog_sandbox_ext_0", R.layout.dialog_sandbox_ext);
      sKeys.put("layout/dialog_sandbox_ext_uninstall_0", R.layout.dialog_sandbox_ext_uninstall);
      sKeys.put("layout/dialog_sandbox_game_update_0", R.layout.dialog_sandbox_game_update);
      sKeys.put("layout/dialog_sandbox_install_0", R.layout.dialog_sandbox_install);
      sKeys.put("layout/dialog_sign_in_confirm_0", R.layout.dialog_sign_in_confirm);
      sKeys.put("layout/dialog_sign_task_done_0", R.layout.dialog_sign_task_done);
      sKeys.put("layout/dialog_simple_select_0", R.layout.dialog_simple_select);
      sKeys.put("layout/dialog_svip_exit_0", R.layout.dialog_svip_exit);
      sKeys.put("layout/dialog_take648_tip_0", R.layout.dialog_take648_tip);
      sKeys.put("layout/dialog_today_coin_unclaimed_0", R.layout.dialog_today_coin_unclaimed);
      sKeys.put("layout/dialog_up_comment_filter_0", R.layout.dialog_up_comment_filter);
      sKeys.put("layout/dialog_up_comment_report_0", R.layout.dialog_up_comment_report);
      sKeys.put("layout/float_cloud_icon_0", R.layout.float_cloud_icon);
      sKeys.put("layout/float_cloud_panel_0", R.layout.float_cloud_panel);
      sKeys.put("layout/fragment_gift_648_0", R.layout.fragment_gift_648);
      sKeys.put("layout/fragment_instant_play_0", R.layout.fragment_instant_play);
      sKeys.put("layout/fragment_main_up_game_library_0", R.layout.fragment_main_up_game_library);
      sKeys.put("layout/fragment_main_up_home_0", R.layout.fragment_main_up_home);
      sKeys.put("layout/fragment_main_up_home_tab_classify_0", R.layout.fragment_main_up_home_tab_classify);
      sKeys.put("layout/fragment_up_collection_list_0", R.layout.fragment_up_collection_list);
      sKeys.put("layout/fragment_up_comment_0", R.layout.fragment_up_comment);
      sKeys.put("layout/fragment_up_game_detail_collection_list_0", R.layout.fragment_up_game_detail_collection_list);
      sKeys.put("layout/fragment_up_home_tab_new_game_0", R.layout.fragment_up_home_tab_new_game);
      sKeys.put("layout/fragment_up_home_tab_new_game2_0", R.layout.fragment_up_home_tab_new_game2);
      sKeys.put("layout/fragment_up_local_apk_0", R.layout.fragment_up_local_apk);
      sKeys.put("layout/fragment_up_local_app_0", R.layout.fragment_up_local_app);
      sKeys.put("layout/fragment_up_rank_0", R.layout.fragment_up_rank);
      sKeys.put("layout/fragment_up_recycler_0", R.layout.fragment_up_recycler);
      sKeys.put("layout/fragment_up_recycler_index_0", R.layout.fragment_up_recycler_index);
      sKeys.put("layout/fragment_up_res_details_0", R.layout.fragment_up_res_details);
      sKeys.put("layout/fragment_up_res_select_0", R.layout.fragment_up_res_select);
      sKeys.put("layout/fragment_up_user_game_0", R.layout.fragment_up_user_game);
      sKeys.put("layout/fragment_welafre_center_0", R.layout.fragment_welafre_center);
      sKeys.put("layout/include_my_it_bo_0", R.layout.include_my_it_bo);
      sKeys.put("layout/include_up_home_tab_search_0", R.layout.include_up_home_tab_search);
      sKeys.put("layout/include_user_agree_0", R.layout.include_user_agree);
      sKeys.put("layout/include_welfare_center_index_item_bottom_0", R.layout.include_welfare_center_index_item_bottom);
      sKeys.put("layout/include_welfare_center_index_item_top_0", R.layout.include_welfare_center_index_item_top);
      sKeys.put("layout/item_648_coupon_0", R.layout.item_648_coupon);
      sKeys.put("layout/item_card_pass_0", R.layout.item_card_pass);
      sKeys.put("layout/item_clockin_data_banner_0", R.layout.item_clockin_data_banner);
      sKeys.put("layout/item_clockin_data_coin_act_0", R.layout.item_clockin_data_coin_act);
      sKeys.put("layout/item_clockin_data_coin_exchange_prp_0", R.layout.item_clockin_data_coin_exchange_prp);
      sKeys.put("layout/item_clockin_data_player_voice_0", R.layout.item_clockin_data_player_voice);
      sKeys.put("layout/item_clockin_data_today_game_welfare_0", R.layout.item_clockin_data_today_game_welfare);
      sKeys.put("layout/item_clockin_game_banner_0", R.layout.item_clockin_game_banner);
      sKeys.put("layout/item_clockin_more_game_0", R.layout.item_clockin_more_game);
      sKeys.put("layout/item_cloud_feedback_0", R.layout.item_cloud_feedback);
      sKeys.put("layout/item_cloud_game_0", R.layout.item_cloud_game);
      sKeys.put("layout/item_cloud_on_hook_peculiarity_0", R.layout.item_cloud_on_hook_peculiarity);
      sKeys.put("layout/item_cloud_screen_config_0", R.layout.item_cloud_screen_config);
      sKeys.put("layout/item_cloud_search_think_0", R.layout.item_cloud_search_think);
      sKeys.put("layout/item_cloud_select_equipment_0", R.layout.item_cloud_select_equipment);
      sKeys.put("layout/item_coin_exchange_prop_0", R.layout.item_coin_exchange_prop);
      sKeys.put("layout/item_coin_exchange_prop_game_n_0", R.layout.item_coin_exchange_prop_game_n);
      sKeys.put("layout/item_coin_exchange_prop_game_p_0", R.layout.item_coin_exchange_prop_game_p);
      sKeys.put("layout/item_focus_up_res_game_list_0", R.layout.item_focus_up_res_game_list);
      sKeys.put("layout/item_game_detail_open_account_0", R.layout.item_game_detail_open_account);
      sKeys.put("layout/item_game_detail_tool_box_0", R.layout.item_game_detail_tool_box);
      sKeys.put("layout/item_game_details_only_welfare_0", R.layout.item_game_details_only_welfare);
      sKeys.put("layout/item_game_details_plugs_0", R.layout.item_game_details_plugs);
      sKeys.put("layout/item_game_image_and_text_0", R.layout.item_game_image_and_text);
      sKeys.put("layout/item_game_pay_select_0", R.layout.item_game_pay_select);
      sKeys.put("layout/item_game_pic_0", R.layout.item_game_pic);
      sKeys.put("layout/item_game_sign_detail_0", R.layout.item_game_sign_detail);
      sKeys.put("layout/item_gift_648_0", R.layout.item_gift_648);
      sKeys.put("layout/item_index_sandbox_0", R.layout.item_index_sandbox);
      sKeys.put("layout/item_instant_play_0", R.layout.item_instant_play);
      sKeys.put("layout/item_more_collect_0", R.layout.item_more_collect);
      sKeys.put("layout/item_more_game_sign_in_0", R.layout.item_more_game_sign_in);
      sKeys.put("layout/item_my_it_bo_0", R.layout.item_my_it_bo);
      sKeys.put("layout/item_net_game_collection_0", R.layout.item_net_game_collection);
      sKeys.put("layout/item_net_game_tab_action_0", R.layout.item_net_game_tab_action);
      sKeys.put("layout/item_new_game_date_0", R.layout.item_new_game_date);
      sKeys.put("layout/item_online_gift_bag_0", R.layout.item_online_gift_bag);
      sKeys.put("layout/item_online_gift_bag_list_0", R.layout.item_online_gift_bag_list);
      sKeys.put("layout/item_online_play_0", R.layout.item_online_play);
      sKeys.put("layout/item_open_account_trans_record_0", R.layout.item_open_account_trans_record);
      sKeys.put("layout/item_qq_mini_game_like_0", R.layout.item_qq_mini_game_like);
      sKeys.put("layout/item_qq_mini_game_list_0", R.layout.item_qq_mini_game_list);
      sKeys.put("layout/item_qq_mini_game_recently_played_0", R.layout.item_qq_mini_game_recently_played);
      sKeys.put("layout/item_sandbox_0", R.layout.item_sandbox);
      sKeys.put("layout/item_sandbox_manage_0", R.layout.item_sandbox_manage);
      sKeys.put("layout/item_second_classify_draw_left_0", R.layout.item_second_classify_draw_left);
      sKeys.put("layout/item_second_classify_draw_right_0", R.layout.item_second_classify_draw_right);
      sKeys.put("layout/item_second_classify_draw_right_inner_0", R.layout.item_second_classify_draw_right_inner);
      sKeys.put("layout/item_share_dialog_0", R.layout.item_share_dialog);
      sKeys.put("layout/item_three_graph_0", R.layout.item_three_graph);
      sKeys.put("layout/item_toolbox_0", R.layout.item_toolbox);
      sKeys.put("layout/item_toolbox_classify_0", R.layout.item_toolbox_classify);
      sKeys.put("layout/item_toolbox_list_0", R.layout.item_toolbox_list);
      sKeys.put("layout/item_up_announcement_0", R.layout.item_up_announcement);
      sKeys.put("layout/item_up_banner_0", R.layout.item_up_banner);
      sKeys.put("layout/item_up_big_game_list_0", R.layout.item_up_big_game_list);
      sKeys.put("layout/item_up_cate_list_0", R.layout.item_up_cate_list);
      sKeys.put("layout/item_up_cate_new_0", R.layout.item_up_cate_new);
      sKeys.put("layout/item_up_cate_new_inner_0", R.layout.item_up_cate_new_inner);
      sKeys.put("layout/item_up_cate_new_inner2_0", R.layout.item_up_cate_new_inner2);
      sKeys.put("layout/item_up_collection_0", R.layout.item_up_collection);
      sKeys.put("layout/item_up_collection_game_0", R.layout.item_up_collection_game);
      sKeys.put("layout/item_up_collection_list_0", R.layout.item_up_collection_list);
      sKeys.put("layout/item_up_comment_0", R.layout.item_up_comment);
      sKeys.put("layout/item_up_comment_filter_0", R.layout.item_up_comment_filter);
      sKeys.put("layout/item_up_coupon_0", R.layout.item_up_coupon);
      sKeys.put("layout/item_up_coupon_list_0", R.layout.item_up_coupon_list);
      sKeys.put("layout/item_up_coupon_new_0", R.layout.item_up_coupon_new);
      sKeys.put("layout/item_up_coupon_svip_0", R.layout.item_up_coupon_svip);
      sKeys.put("layout/item_up_details_gift_bag_0", R.layout.item_up_details_gift_bag);
      sKeys.put("layout/item_up_draft_0", R.layout.item_up_draft);
      sKeys.put("layout/item_up_full_banner_0", R.layout.item_up_full_banner);
      sKeys.put("layout/item_up_game_first_item_0", R.layout.item_up_game_first_item);
      sKeys.put("layout/item_up_game_list_0", R.layout.item_up_game_list);
      sKeys.put("layout/item_up_game_rank_list_0", R.layout.item_up_game_rank_list);
      sKeys.put("layout/item_up_gift_bag_0", R.layout.item_up_gift_bag);
      sKeys.put("layout/item_up_grid_viewpage_0", R.layout.item_up_grid_viewpage);
      sKeys.put("layout/item_up_home_activity_0", R.layout.item_up_home_activity);
      sKeys.put("layout/item_up_home_news_0", R.layout.item_up_home_news);
      sKeys.put("layout/item_up_home_select_0", R.layout.item_up_home_select);
      sKeys.put("layout/item_up_home_special_zone_0", R.layout.item_up_home_special_zone);
      sKeys.put("layout/item_up_home_update_0", R.layout.item_up_home_update);
      sKeys.put("layout/item_up_index_category_list_0", R.layout.item_up_index_category_list);
      sKeys.put("layout/item_up_index_horizontal_list_0", R.layout.item_up_index_horizontal_list);
      sKeys.put("layout/item_up_index_sandbox_0", R.layout.item_up_index_sandbox);
      sKeys.put("layout/item_up_index_tab_0", R.layout.item_up_index_tab);
      sKeys.put("layout/item_up_mini_game_list_0", R.layout.item_up_mini_game_list);
      sKeys.put("layout/item_up_my_video_0", R.layout.item_up_my_video);
      sKeys.put("layout/item_up_new_game_list_0", R.layout.item_up_new_game_list);
      sKeys.put("layout/item_up_online_classify_0", R.layout.item_up_online_classify);
      sKeys.put("layout/item_up_portrait_list_0", R.layout.item_up_portrait_list);
      sKeys.put("layout/item_up_res_details_game_list_0", R.layout.item_up_res_details_game_list);
      sKeys.put("layout/item_up_res_details_image_0", R.layout.item_up_res_details_image);
      sKeys.put("layout/item_up_res_game_list_0", R.layout.item_up_res_game_list);
      sKeys.put("layout/item_up_search_coupon_0", R.layout.item_up_search_coupon);
      sKeys.put("layout/item_up_transverse_list_0", R.layout.item_up_transverse_list);
      sKeys.put("layout/item_up_welfare_center_0ysc_list_0", R.layout.item_up_welfare_center_0ysc_list);
      sKeys.put("layout/item_up_welfare_center_648_0", R.layout.item_up_welfare_center_648);
      sKeys.put("layout/item_up_welfare_center_action_list_0", R.layout.item_up_welfare_center_action_list);
      sKeys.put("layout/item_up_welfare_center_index_top_0", R.layout.item_up_welfare_center_index_top);
      sKeys.put("layout/item_up_welfare_center_jbjyz_list_0", R.layout.item_up_welfare_center_jbjyz_list);
      sKeys.put("layout/item_up_welfare_center_list_0", R.layout.item_up_welfare_center_list);
      sKeys.put("layout/item_up_welfare_center_ptfl_list_0", R.layout.item_up_welfare_center_ptfl_list);
      sKeys.put("layout/item_up_welfare_center_rmhd_list_0", R.layout.item_up_welfare_center_rmhd_list);
      sKeys.put("layout/item_welfare_center_bounty_quest_0", R.layout.item_welfare_center_bounty_quest);
      sKeys.put("layout/item_welfare_center_index_game_sign_in_0", R.layout.item_welfare_center_index_game_sign_in);
      sKeys.put("layout/item_welfare_center_sign_in_0", R.layout.item_welfare_center_sign_in);
      sKeys.put("layout/layout_up_index_top_0", R.layout.layout_up_index_top);
      sKeys.put("layout/up_fragment_classify_tab_0", R.layout.up_fragment_classify_tab);
      sKeys.put("layout/up_fragment_classify_tab_new_0", R.layout.up_fragment_classify_tab_new);
      sKeys.put("layout/view_cloud_bought_0", R.layout.view_cloud_bought);
      sKeys.put("layout/view_cloud_try_0", R.layout.view_cloud_try);
      sKeys.put("layout/view_comment_0", R.layout.view_comment);
      sKeys.put("layout/view_comment_reply_0", R.layout.view_comment_reply);
      sKeys.put("layout/view_new_game_refresh_header_0", R.layout.view_new_game_refresh_header);
      sKeys.put("layout/view_up_rank_list_top_0", R.layout.view_up_rank_list_top);
      // Last of the 228 entries; any tag not listed here makes getLayoutId return 0.
      sKeys.put("layout/view_welfare_center_task_time_0", R.layout.view_welfare_center_task_time);
    }
  }
}
