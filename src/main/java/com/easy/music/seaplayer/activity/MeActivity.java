/*
 * Shows the current account's avatar and, for a signed-in user, opens LogoutActivity for a result
 * when the avatar is tapped. onCreate sets loggedIn based on whether
 * AccountRenderer.getAccountInfo returns a profile, and onClick checks that flag before starting
 * the sign-out screen.
 */
package com.easy.music.seaplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easy.music.seaplayer.R;

import app.media.stream.UserProfile;

import ui.logging.accounts.AccountRenderer;

import frag.support.core.FragmentHostActivity;

public class MeActivity extends FragmentHostActivity {

  @BindView(R.id.me_user_head) public ImageView userImageView;
  @BindView(R.id.me_user_name) public TextView userNameText;

  public int requestCodeLogout = 102;
  public int resultCodeLogout = 103;
  /**
   * Set only in onCreate, so it reflects the account as it was at create time.
   */
  public boolean loggedIn;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_me_layout);
    ButterKnife.bind(this);
    UserProfile userInfo = AccountRenderer.getAccountInfo();
    if (userInfo != null) {
      loggedIn = true;
      String avatar = userInfo.getAvatar();
      if (!TextUtils.isEmpty(avatar)) {
        Glide.with(MeActivity.this).load(avatar).into(userImageView);
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == requestCodeLogout) {

    } else if (requestCode == resultCodeLogout) {

    }
  }

  @OnClick({ R.id.me_user_head }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.me_user_head:
        // Without a profile, the tap does nothing.
        if (!loggedIn)
          return;
        Intent intent = new Intent(this, LogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // requestCodeLogout (102) tags the result; LogoutActivity returns RESULT_OK after a
        // successful sign-out.
        startActivityForResult(intent, requestCodeLogout);
        break;
    }
  }
}
