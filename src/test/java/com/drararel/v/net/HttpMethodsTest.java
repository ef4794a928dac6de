/*
 * Checks that HttpMethods.getInstance returns the identical object on repeated calls, so every
 * caller shares one client.
 */
package com.drararel.v.net;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    @Test
    public void everyCallSharesOneClient() {
        assertSame(HttpMethods.getInstance(), HttpMethods.getInstance());
    }
}
