/*
 * Checks that Moshi's adapter for Colors works in both directions. Reading JSON that has only
 * background_color gives a null foreground color. Writing a full Colors gives both snake_case
 * keys, with the background key first.
 */
package de.fenrorel.lounge.plusmembership.data;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.junit.Test;

public class ColorsJsonAdapterTest {
    @Test
    public void colors_mapsSnakeCaseKeysAndDefaultsAbsentOne() throws IOException {
        JsonAdapter<Colors> adapter = new Moshi.Builder().build().adapter(Colors.class);
        Colors colors = adapter.fromJson("{\"background_color\":\"#000\"}");
        assertEquals(new Colors("#000", null), colors);
        assertEquals("{\"background_color\":\"#000\",\"foreground_color\":\"#fff\"}",
                adapter.toJson(new Colors("#000", "#fff")));
    }
}
