/*
 * Checks the Moshi adapters of the campaign models: nested objects and lists, snake_case key
 * names, enums with their own JSON names, skipping unknown keys, constructor defaults for absent
 * keys, and failures on missing required values. readAndWriteBack reads a string, asserts that
 * writing the result reproduces the string exactly, and returns the value for a field-by-field
 * equals check.
 */
package de.fenrorel.lounge.mylounge.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class MyLoungeJsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * Because the comparison is on exact strings, the input must list keys in the adapter's write
     * order and hold no unknown keys. Null properties are left out of the output, as the Options
     * test shows, so absent keys still round-trip.
     */
    private <T> T readAndWriteBack(Class<T> type, String json) throws IOException {
        JsonAdapter<T> adapter = moshi.adapter(type);
        T value = adapter.fromJson(json);
        assertEquals(json, adapter.toJson(value));
        return value;
    }

    @Test
    public void campaignImageData_readsNestedBannerAndImageList() throws IOException {
        CampaignImageData data = readAndWriteBack(CampaignImageData.class,
                "{\"banner\":{\"horizontal\":\"h.jpg\",\"vertical\":\"v.jpg\"},"
                        + "\"campaigns\":[{\"aspect_ratio\":\"16:9\",\"url\":\"c.jpg\"}],"
                        + "\"mobile\":\"m.jpg\",\"upcoming\":\"u.jpg\",\"logo\":\"l.png\"}");
        assertEquals(new CampaignImageData(new BannerImages("h.jpg", "v.jpg"),
                Arrays.asList(new CampaignImage("16:9", "c.jpg")), "m.jpg", "u.jpg", "l.png"), data);
    }

    @Test
    public void campaignDiscount_mapsSnakeCaseKeys() throws IOException {
        CampaignDiscount discount = readAndWriteBack(CampaignDiscount.class,
                "{\"is_special\":true,\"max_discount\":70}");
        assertEquals(new CampaignDiscount(true, 70), discount);
    }

    @Test(expected = JsonDataException.class)
    public void campaignDiscount_withoutIsSpecial_fails() throws IOException {
        // is_special is required: without it, reading throws instead of defaulting.
        moshi.adapter(CampaignDiscount.class).fromJson("{\"max_discount\":70}");
    }

    @Test
    public void campaignOptions_skipsUnknownKeysAndLeavesAbsentNull() throws IOException {
        // Not read through readAndWriteBack, because the unknown "extra" key would not be written
        // back.
        CampaignOptions options = moshi.adapter(CampaignOptions.class)
                .fromJson("{\"extra\":[1],\"append_brand_name\":false}");
        // The absent hidden flag stays null rather than becoming false.
        assertNull(options.isHidden());
        assertEquals(Boolean.FALSE, options.getAppendBrandName());
        assertEquals("{\"append_brand_name\":false}", moshi.adapter(CampaignOptions.class).toJson(options));
    }

    @Test
    public void options_partialObject_usesConstructorDefaults() throws IOException {
        Options options = readAndWriteBack(Options.class, "{\"shortenDelivery\":true}");
        // The two absent properties stay null and are not written, which is why the round trip
        // matches.
        assertEquals(new Options(true, null, null), options);
    }

    @Test
    public void topHighlightBannerLinkType_usesJsonNames() throws IOException {
        JsonAdapter<TopHighlightBannerLinkType> adapter = moshi.adapter(TopHighlightBannerLinkType.class);
        // JSON "TAB" maps to CategoryTab and Url writes as "URL", so constant names and JSON names
        // differ.
        assertEquals(TopHighlightBannerLinkType.CategoryTab, adapter.fromJson("\"TAB\""));
        assertEquals("\"URL\"", adapter.toJson(TopHighlightBannerLinkType.Url));
    }

    @Test
    public void campaign_partialObject_usesDefaultsConstructorAndReadsDeliveryPromise() throws IOException {
        Campaign campaign = readAndWriteBack(Campaign.class,
                "{\"delivery_promise\":{\"text\":\"2-3 days\",\"type\":\"express\",\"shortened_delivery\":true},"
                        + "\"campaign_id\":\"c1\",\"name\":\"Nike\",\"has_logo\":true}");
        // Only delivery_promise, campaign_id, name and has_logo are given. The other eleven
        // constructor arguments come out null.
        assertEquals(new Campaign(new DeliveryPromise("2-3 days", "express", true), "c1", null, null, null, null,
                "Nike", null, null, null, true, null, null, null, null), campaign);
    }

    @Test(expected = JsonDataException.class)
    public void campaign_withInvalidNestedDiscount_failsUnwrapped() throws IOException {
        // The nested discount lacks is_special. The error reaches the caller as a
        // JsonDataException itself, not wrapped in another exception type.
        moshi.adapter(Campaign.class).fromJson("{\"campaign_id\":\"c1\",\"discount\":{\"max_discount\":70}}");
    }

    @Test
    public void campaignTab_readsBannerWithoutImages() throws IOException {
        CampaignTab tab = readAndWriteBack(CampaignTab.class,
                "{\"id\":\"t1\",\"name\":\"Women\",\"thb\":{\"id\":\"b1\",\"type\":\"TAB\",\"url\":\"/t/5\"},"
                        + "\"gender\":\"female\"}");
        // The banner carries no image fields, so those stay null, and its type "TAB" becomes
        // CategoryTab.
        assertEquals(new CampaignTab("t1", "Women",
                new TopHighlightBanner("b1", null, TopHighlightBannerLinkType.CategoryTab, "/t/5", null, null), "female"), tab);
    }

    @Test
    public void showstopper_partialObject_usesDefaults() throws IOException {
        Showstopper showstopper = readAndWriteBack(Showstopper.class, "{\"id\":\"s1\",\"title\":\"Sale\"}");
        // Only id and title are given; the two remaining properties default to null and are not
        // written back.
        assertEquals(new Showstopper("s1", "Sale", null, null), showstopper);
    }

    @Test
    public void plusBenefit_keepsTypeWhenExpiresAtIsDefaulted() throws IOException {
        PlusBenefit benefit = readAndWriteBack(PlusBenefit.class, "{\"type\":\"EARLY_ACCESS\",\"state\":\"ACTIVE\"}");
        // The third argument is absent from the input and comes back null, while type and state
        // are still read into their enums.
        assertEquals(new PlusBenefit(PlusBenefit.Type.EARLY_ACCESS, PlusBenefit.State.ACTIVE, null), benefit);
    }
}
