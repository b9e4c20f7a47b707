/*
 * Checks ArticleSource.toRecoSource. The PDP and My Lounge recommendations give numeric codes, the
 * color and category ones give word codes, and PDP_BRAND_RECO falls back to "0".
 */
package de.fenrorel.lounge.tracking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArticleSourceTest {

    @Test
    public void toRecoSourceGivesFourOwnCodesAndZeroForTheRest() {
        assertEquals("1", ArticleSource.PDP_RECO.toRecoSource());
        assertEquals("3", ArticleSource.MY_LOUNGE_RECO.toRecoSource());
        assertEquals("browseColor", ArticleSource.PDP_COLOR_RECO.toRecoSource());
        assertEquals("browseCategory", ArticleSource.PDP_CATEGORY_RECO.toRecoSource());
        assertEquals("0", ArticleSource.PDP_BRAND_RECO.toRecoSource());
    }
}
