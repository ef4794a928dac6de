/*
 * Feeds red-packet rows to a ListView: a packet whose id is "huibao" gets a spinning icon that
 * opens an info alert, and any other packet gets an icon with an open-packet listener for its
 * position. showPacket turns a packet into a full-width, non-cancelable dialog driven by a
 * RedPacketDialogController. openPacket sends the request through an OpenPacketSubscriber, which
 * either calls launchDetail or shows a toast and dismisses the dialog. The activity, packets and
 * dialog fields are package-visible so these helper classes can read them directly.
 */
package com.drararel.v.task.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drararel.app.R;
import com.drararel.v.redpacket.RedPacketDialogController;
import com.drararel.v.redpacket.RedPacketInfo;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.StRedPacket;
import com.drararel.v.net.bean.task.OpenPacketBean;
import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.CommonDialog;

import java.util.List;

import rx.Subscriber;

public class StRedPacketAdapter extends BaseAdapter {

    private SharedPreferences prefs;
    Activity activity;
    List<StRedPacket> packets;

    /**
     * These are the values getItemViewType returns; they must stay within 0 to getViewTypeCount()
     * minus 1.
     */
    private final int normalType = 0;
    private final int huibaoType = 1;

    private String uid;
    private HttpMethods http;
    private View dialogView;
    RedPacketDialogController dialogController;
    CommonDialog dialog;

    /**
     * Holds the subscriber from the latest openPacket call; each call replaces it.
     */
    Subscriber<OpenPacketBean> subscriber;

    /**
     * getView clears both holders on every call, so they only describe the row built most
     * recently.
     */
    RedPacketNormalHolder normalHolder = null;
    private RedPacketHuibaoHolder huibaoHolder = null;
    DialogInterface.OnKeyListener keyListener = new DialogKeyListener(this);

    public StRedPacketAdapter(Activity activity, List<StRedPacket> packets) {
        this.activity = activity;
        this.packets = packets;

        http = HttpMethods.getInstance();
        prefs = activity.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        // The uid is read once here, so a value stored later is not seen by this adapter.
        uid = prefs.getString("uid", "");
    }

    @Override
    public int getCount() {
        if (packets != null) {
            return packets.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (packets != null && position < packets.size()) {
            StRedPacket packet = packets.get(position);
            // Comparing from the literal side keeps a null id from throwing; such a packet is
            // shown as a normal row.
            if ("huibao".equals(packet.id)) {
                return huibaoType;
            }
        }
        return normalType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        normalHolder = null;
        huibaoHolder = null;
        // A fresh row creates both holders but tags the view with only the one for its type;
        // ListView recycles views per type, so a reused view's tag matches the cast below.
        if (convertView == null) {
            normalHolder = new RedPacketNormalHolder(this);
            huibaoHolder = new RedPacketHuibaoHolder(this);
            switch (type) {
                case normalType:
                    convertView = View.inflate(activity, R.layout.st_red_packet_item, null);
                    normalHolder.iconView = (ImageView) convertView.findViewById(R.id.st_red_packet_icon);
                    convertView.setTag(normalHolder);
                    break;
                case huibaoType:
                    convertView = View.inflate(activity, R.layout.st_huibao_view, null);
                    huibaoHolder.iconView = (ImageView) convertView.findViewById(R.id.huibao_icon);
                    huibaoHolder.container = (LinearLayout) convertView.findViewById(R.id.huibao_icon_container);
                    convertView.setTag(huibaoHolder);
                    break;
            }
        } else {
            switch (type) {
                case normalType:
                    normalHolder = (RedPacketNormalHolder) convertView.getTag();
                    break;
                case huibaoType:
                    huibaoHolder = (RedPacketHuibaoHolder) convertView.getTag();
                    break;
            }
        }

        if (type == huibaoType) {
            // The huibao icon spins endlessly around its own center
            Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(1 * 1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // startAnimation replaces any animation already running, so a recycled huibao row
            // keeps only one spin.
            huibaoHolder.iconView.startAnimation(rotateAnimation);
            huibaoHolder.container.setOnClickListener(new HuibaoClickListener(this, position));
        } else {
            // Re-enabling on each bind keeps a recycled row from carrying a disabled icon over
            // from another packet.
            normalHolder.iconView.setEnabled(true);
            normalHolder.iconView.setOnClickListener(new OpenPacketClickListener(this, position));
        }
        return convertView;
    }

    public void showPacket(StRedPacket packet, RedPacketNormalHolder holder) {
        RedPacketInfo packetInfo = new RedPacketInfo(packet.nickname, packet.headimgurl, packet.text, packet.id);
        showPacketDialog(packetInfo, packet.id, holder);
    }

    public void showPacketDialog(RedPacketInfo info, final String redId, final RedPacketNormalHolder holder) {
        // A new view, controller and dialog replace the old ones on each call, so
        // OpenPacketSubscriber dismisses the latest dialog.
        dialogView = View.inflate(activity, R.layout.st_red_packet_dialog, null);

        dialogController = new RedPacketDialogController(activity, dialogView);
        dialog = new CommonDialog(activity, 925, 1300, dialogView, R.style.dialog_pop_style);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialog_pop_anim_style);
        }
        // Back presses and outside touches cannot close the dialog; key events go to the shared
        // key listener.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(keyListener);
        dialogController.setData(info, uid);
        dialogController.setCallback(new RedPacketDialogCallback(this, redId));
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();

        // Stretch the dialog to the full screen width
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the shown window's attributes keeps its other settings, so only the width and
        // height change.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    final void openPacket(String id) {
        subscriber = new OpenPacketSubscriber(this, id);
        // Along with the id, the request carries the stored uid, the fixed platform string
        // "android" and the installed app version name.
        http.openPacket(subscriber, id, uid, "android", AppUtils.getAppVersionName(activity));
    }

    final void launchDetail(String id, String imageUrl, String nickname, String coins, String desc) {
        // The runnable runs 500 ms later on a Handler for the calling thread's Looper; it takes
        // desc before imageUrl, unlike this method's order.
        new Handler().postDelayed(new LaunchDetailRunnable(this, id, desc, imageUrl, nickname, coins), 500);
    }

}
