/*
 * Checks the Moshi adapter of CancellationArticleDetail. Reading takes id and accepted, skips the
 * unknown "other" object and leaves the absent details null. Writing emits all three keys in
 * constructor order.
 */
package de.fenrorel.lounge.data.model;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class CancellationArticleDetailJsonAdapterTest {

    @Test
    public void readsAndWritesArticleDetail() throws Exception {
        JsonAdapter<CancellationArticleDetail> adapter =
                new Moshi.Builder().build().adapter(CancellationArticleDetail.class);

        CancellationArticleDetail detail = adapter.fromJson("{\"id\":\"A1\",\"accepted\":true,\"other\":{}}");

        assertEquals(new CancellationArticleDetail("A1", true, null), detail);
        assertEquals("{\"id\":\"A1\",\"accepted\":false,\"details\":\"late\"}",
                adapter.toJson(new CancellationArticleDetail("A1", false, "late")));
    }
}
