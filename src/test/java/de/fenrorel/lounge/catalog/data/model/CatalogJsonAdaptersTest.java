/*
 * Checks the Moshi adapter for Cursor. Reading skips unknown keys and picks out "cursor", writing
 * emits only that key, and an object without "cursor" is rejected with JsonDataException rather
 * than read as null.
 */
package de.fenrorel.lounge.catalog.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

public class CatalogJsonAdaptersTest {

    private final JsonAdapter<Cursor> cursorAdapter = new Moshi.Builder().build().adapter(Cursor.class);

    @Test
    public void cursorRoundTrip() throws Exception {
        assertEquals(new Cursor("abc"), cursorAdapter.fromJson("{\"other\":1,\"cursor\":\"abc\"}"));
        assertEquals("{\"cursor\":\"abc\"}", cursorAdapter.toJson(new Cursor("abc")));
    }

    @Test
    public void cursorMissingIsRejected() {
        assertThrows(JsonDataException.class, () -> cursorAdapter.fromJson("{}"));
    }
}
