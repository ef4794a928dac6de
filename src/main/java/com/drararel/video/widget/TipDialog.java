/*
 * Builds a tip popup from the dialog_tip layout and switches its texts and view visibility among
 * three preset styles. build() inflates and caches every view, creates the Dialog and hooks the
 * close icon, so it must run before any setter or show(). setStyle() rewrites the header and
 * subtitle and, for styles 2 and 3, the button text, so calling it after setConfirmButton()
 * replaces that text. For style 1 it also reads shared preferences to decide whether the invite
 * row appears.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;

public class TipDialog {
    private Context context;
    Dialog dialog;
    private RelativeLayout rootLayout;
    private LinearLayout contentLayout;
    private ImageView closeButton;
    private TextView messageText;
    private TextView bonusText;
    private TextView headerText;
    private TextView subtitleText;
    private TextView option1Text;
    private TextView option2Text;
    private TextView confirmButton;
    private TextView hintText;
    private LinearLayout inviteLayout;
    /**
     * Opened in the constructor and read only by setStyle() to gate the invite row.
     */
    private SharedPreferences preferences;

    public TipDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The preferences object is fetched once here but queried in setStyle(), so values are
        // read at the moment a style is applied.
        preferences = context.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
    }

    public TipDialog build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        rootLayout = (RelativeLayout) dialogView.findViewById(R.id.lLayout_bg);
        contentLayout = (LinearLayout) dialogView.findViewById(R.id.llayout_root);
        closeButton = (ImageView) dialogView.findViewById(R.id.imgbtn_close);
        messageText = (TextView) dialogView.findViewById(R.id.txt_message);
        bonusText = (TextView) dialogView.findViewById(R.id.txt_bonus);
        headerText = (TextView) dialogView.findViewById(R.id.txt_title);
        subtitleText = (TextView) dialogView.findViewById(R.id.txt_hint);
        option1Text = (TextView) dialogView.findViewById(R.id.txt_redpack_1);
        option2Text = (TextView) dialogView.findViewById(R.id.txt_redpack_2);
        confirmButton = (TextView) dialogView.findViewById(R.id.txt_btn);
        hintText = (TextView) dialogView.findViewById(R.id.txt_daily);
        inviteLayout = (LinearLayout) dialogView.findViewById(R.id.lay_invite);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);

        // Wrap-content params replace those lost by parentless inflation, sizing the panel to its
        // content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        closeButton.setOnClickListener(new TipDismissListener(this));

        return this;
    }

    public TipDialog setMessage(String message) {
        messageText.setText(message);
        return this;
    }

    public TipDialog setBonus(String bonus) {
        // A plus sign is prefixed, so "5" shows as "+5".
        bonusText.setText("+" + bonus);
        return this;
    }

    public TipDialog setStyle(int style) {
        // Only 1, 2 and 3 are handled; any other value leaves every view as it was. Style 1 keeps
        // whatever button text is already set.
        if (style == 1) {
            headerText.setText(context.getResources().getString(R.string.redpack_sign_success));
            subtitleText.setText(context.getResources().getString(R.string.continuously_signed));
            option1Text.setText(context.getResources().getString(R.string.by_clicking));
            option2Text.setText(context.getResources().getString(R.string.every_day_it));
            option1Text.setVisibility(View.VISIBLE);
            option2Text.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            bonusText.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);

            String uid = preferences.getString("uid", "");

            // The invite row shows only for a non-empty uid with MARKET equal to 2 and is_new_2
            // equal to 0; both keys default to 1 when absent, so for example MARKET 2 with no
            // is_new_2 stored gives GONE.
            if (uid != null && !"".equals(uid) && preferences.getInt("MARKET", 1) == 2 && preferences.getInt("is_new_2", 1) == 0) {
                inviteLayout.setVisibility(View.VISIBLE);
            } else {
                inviteLayout.setVisibility(View.GONE);
            }

        } else if (style == 2) {
            headerText.setText(context.getResources().getString(R.string.redpack_fully_signed));
            subtitleText.setText(context.getResources().getString(R.string.redpack_signed_5));
            confirmButton.setText(context.getResources().getString(R.string.redpack_view_rewards));
            inviteLayout.setVisibility(View.GONE);
            option1Text.setVisibility(View.GONE);
            option2Text.setVisibility(View.GONE);
            // INVISIBLE keeps the space of the message, bonus and hint rows, while the option
            // texts and invite row collapse with GONE.
            messageText.setVisibility(View.INVISIBLE);
            bonusText.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);

        } else if (style == 3) {
            headerText.setText(context.getResources().getString(R.string.redpack_sign_success));
            subtitleText.setText(context.getResources().getString(R.string.continuously_signed));
            option1Text.setText(context.getResources().getString(R.string.by_clicking));
            option2Text.setText(context.getResources().getString(R.string.every_day_it));
            // Style 3 matches style 1 in texts and visibility, but sets its own button text and
            // always hides the invite row.
            confirmButton.setText(context.getResources().getString(R.string.redpack_withdraw));
            inviteLayout.setVisibility(View.GONE);
            option1Text.setVisibility(View.VISIBLE);
            option2Text.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            bonusText.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);

        }
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setConfirmButton(String buttonText, final View.OnClickListener listener) {
        confirmButton.setText(buttonText);
        // The caller's listener is wrapped with this dialog in TipConfirmListener rather than set
        // directly.
        confirmButton.setOnClickListener(new TipConfirmListener(this,listener));
        return this;
    }

    public TipDialog setInviteListener(final View.OnClickListener listener) {
        // TipInviteListener runs the caller's listener and then dismisses this dialog.
        inviteLayout.setOnClickListener(new TipInviteListener(this,listener));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
