/*
 * Checks that InviteCodeActivity accepts an invite code only once per user. One user's code is
 * read through InviteSupport, and a second user enters it. An empty entry is refused, the valid
 * code finishes the activity, and a second activity for the same user shows the already-filled
 * toast and stays open.
 */
package com.drararel.video.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    private static InviteCodeActivity open(String token) {
        // open only stores the token, so the test fetches InviteSupport.server() itself before
        // building the activity.
        InviteSupport.login(token);
        return Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
    }

    @Test
    public void acceptsAnInviteCodeOnce() {
        ApiServer server = InviteSupport.server();
        String code = InviteSupport.inviteCode(server.newUser("code-master", "师父"));
        String token = server.newUser("code-apprentice", "徒弟");

        InviteCodeActivity a = open(token);
        // Idling the main looper lets the empty-entry toast be posted before it is read.
        a.newsMore.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
        a.invite_et.setText(code);
        a.newsMore.performClick();
        Await.until(a::isFinishing);
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());

        // A new activity with the same token stands for a second attempt; the server, not the
        // screen, remembers that the code was already used.
        InviteCodeActivity again = open(token);
        again.invite_et.setText(code);
        again.newsMore.performClick();
        Await.until(() -> "已经填写过邀请码了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
