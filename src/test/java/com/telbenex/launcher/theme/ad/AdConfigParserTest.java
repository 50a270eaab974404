package com.telbenex.launcher.theme.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigParserTest {

    @Test
    public void missingFileOrBadJsonGiveNothing() {
        assertNull(AdConfigParser.loadConfig(RuntimeEnvironment.getApplication(), "absent.json"));
        assertTrue(AdConfigParser.parse("").isEmpty());
        assertTrue(AdConfigParser.parse("{\"a\": 1, \"b\": ").isEmpty());
        assertEquals(1, AdConfigParser.parse("{\"a\": 1}").get("a"));
    }
}
