/*
 * Checks Moshi adapters of the feature configuration models: CrossFilteringConfig,
 * GetInspiredConfig, PlusConfig and RecommendationsConfig. CrossFilteringConfig is also read
 * through a second adapter class in the ccf.config package. Reading skips unknown keys and fills
 * constructor defaults for absent ones, and writing emits every property under its snake_case JSON
 * name.
 */
package de.fenrorel.lounge.featureconfig;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class FeatureConfigJsonAdaptersTest {

    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void crossFilteringConfig_defaultsAbsentPositionAndWritesIt() throws Exception {
        JsonAdapter<CrossFilteringConfig> adapter = moshi.adapter(CrossFilteringConfig.class);
        // An absent ccf_position defaults to 2.
        assertEquals(new CrossFilteringConfig(2), adapter.fromJson("{\"other\":1}"));
        assertEquals("{\"ccf_position\":4}", adapter.toJson(new CrossFilteringConfig(4)));
    }

    @Test(expected = JsonDataException.class)
    public void crossFilteringConfig_rejectsExplicitNull() throws Exception {
        // Absence falls back to the default, but an explicit null is rejected.
        moshi.adapter(CrossFilteringConfig.class).fromJson("{\"ccf_position\":null}");
    }

    @Test
    public void ccfCrossFilteringConfigAdapter_readsAndWritesTheSameModel() throws Exception {
        // This adapter is built directly from the Moshi instance rather than looked up through
        // moshi.adapter. It is typed JsonAdapter<?>, hence the cast to JsonAdapter<Object> before
        // toJson.
        JsonAdapter<?> adapter = new de.fenrorel.lounge.ccf.config.CrossFilteringConfigJsonAdapter(moshi);
        assertEquals(new CrossFilteringConfig(5), adapter.fromJson("{\"ccf_position\":5}"));
        // Gives the same default of 2 as the adapter Moshi supplies.
        assertEquals(new CrossFilteringConfig(2), adapter.fromJson("{}"));
        assertEquals("{\"ccf_position\":3}",
                ((JsonAdapter<Object>) adapter).toJson(new CrossFilteringConfig(3)));
    }

    @Test
    public void getInspiredConfig_readsBothKeysAndWritesThem() throws Exception {
        JsonAdapter<GetInspiredConfig> adapter = moshi.adapter(GetInspiredConfig.class);
        String json = "{\"enabled\":true,\"showstopper_mylounge_positions\":\"1,4\"}";
        assertEquals(new GetInspiredConfig(true, "1,4"), adapter.fromJson(json));
        // The written string must equal the input exactly, so enabled is written before
        // showstopper_mylounge_positions.
        assertEquals(json, adapter.toJson(new GetInspiredConfig(true, "1,4")));
    }

    @Test
    public void plusConfig_keepsDefaultsForAbsentKeysAndWritesAll() throws Exception {
        JsonAdapter<PlusConfig> adapter = moshi.adapter(PlusConfig.class);
        // Only two keys are given. is_speedy_market and early_access_eligible_user_m2_enabled
        // default to false, and subscription_service_url_partial defaults to null.
        assertEquals(new PlusConfig(false, true, false, "pay", null),
                adapter.fromJson("{\"early_access_plus_user_m2_enabled\":true,"
                        + "\"payment_selection_url_partial\":\"pay\"}"));
        // Every key is written, in constructor order, including the ones that were defaulted on
        // input.
        assertEquals("{\"is_speedy_market\":true,\"early_access_plus_user_m2_enabled\":false,"
                        + "\"early_access_eligible_user_m2_enabled\":true,"
                        + "\"payment_selection_url_partial\":\"p\",\"subscription_service_url_partial\":\"s\"}",
                adapter.toJson(new PlusConfig(true, false, true, "p", "s")));
    }

    @Test
    public void recommendationsConfig_readsAndWritesTheFlag() throws Exception {
        JsonAdapter<RecommendationsConfig> adapter = moshi.adapter(RecommendationsConfig.class);
        assertEquals(new RecommendationsConfig(true), adapter.fromJson("{\"size_advice_flag_enabled\":true}"));
        assertEquals("{\"size_advice_flag_enabled\":false}", adapter.toJson(new RecommendationsConfig(false)));
    }
}
