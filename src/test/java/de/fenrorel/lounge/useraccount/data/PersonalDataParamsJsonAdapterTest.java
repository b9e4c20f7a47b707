/*
 * Round-trips PersonalDataParams through a Moshi adapter from a plain Moshi.Builder. The JSON must
 * read into an object equal to one built directly, and writing that object back must give the same
 * string.
 */
package de.fenrorel.lounge.useraccount.data;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class PersonalDataParamsJsonAdapterTest {

    @Test
    public void readsAndWritesPersonalData() throws Exception {
        JsonAdapter<PersonalDataParams> adapter =
                new Moshi.Builder().build().adapter(PersonalDataParams.class);
        String json = "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"phone\":\"+49 30 1\"}";

        PersonalDataParams params = adapter.fromJson(json);

        assertEquals(new PersonalDataParams("Ada", "Lovelace", "+49 30 1"), params);
        assertEquals(json, adapter.toJson(params));
    }
}
