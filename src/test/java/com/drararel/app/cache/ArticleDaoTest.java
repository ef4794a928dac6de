/*
 * Checks that ArticleDao stores Video rows, returns them page by page, and can be refilled after
 * clearing.
 */
package com.drararel.app.cache;

import static org.junit.Assert.assertEquals;

import com.drararel.v.net.bean.video_main.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleDaoTest {

    @Test
    public void storesPagesAndClears() {
        ArticleDao dao = new ArticleDao(RuntimeEnvironment.getApplication(), "test");
        for (int i = 0; i < 5; i++) {
            Video v = new Video();
            v.id = "n" + i;
            v.title = "title " + i;
            v.vid = "vid" + i;
            v.price = i;
            dao.insertArticle(v);
        }
        // With five rows n0 to n4 and page size 2, page 1 holds n2 and n3 and page 2 holds only
        // n4; price comes back as stored.
        List<Video> second = dao.queryArticles("_id", 2, 1);
        assertEquals(2, second.size());
        assertEquals("n2", second.get(0).id);
        assertEquals("vid3", second.get(1).vid);
        assertEquals(3, second.get(1).price);
        assertEquals(1, dao.queryArticles("_id", 2, 2).size());

        // After clearing, a page 0 query is empty and a new insert is readable again.
        dao.clearArticles();
        assertEquals(0, dao.queryArticles("_id", 2, 0).size());
        Video again = new Video();
        again.id = "new";
        dao.insertArticle(again);
        assertEquals("new", dao.queryArticles("_id", 2, 0).get(0).id);
    }
}
