package com.peltaza;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmetix.aop.runtime.ClickUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fast-click guard that the @FastClick aspect uses: a second click within 500 ms is fast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickUtilsTest {
    @Test
    public void secondClickWithinTheGapIsFast() throws Exception {
        Thread.sleep(600);
        assertFalse(ClickUtils.isFastClick());
        assertTrue(ClickUtils.isFastClick());
        Thread.sleep(600);
        assertFalse(ClickUtils.isFastClick());
    }
}
