package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The invite-friends (邀请好友) screen. */
public class InviteFriendsActivity extends PlainPageActivity {
}
