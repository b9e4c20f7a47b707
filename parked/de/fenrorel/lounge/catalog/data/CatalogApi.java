/*
 * Declares the annotated remote calls for catalog data: two cursor-based catalog fetches, a
 * campaign fetch, a global article refresh and an article fetch. Each call takes its target URL or
 * path as a parameter, along with a tracking level. The catalog and article fetches also send an
 * "X-Touchpoint" header value and an encoded map of extra URL parameters.
 */
package de.fenrorel.lounge.catalog.data;

import de.fenrorel.lounge.article.data.model.ArticleResponse;
import de.fenrorel.lounge.catalog.data.model.CatalogResponse;
import de.fenrorel.lounge.catalog.data.model.Cursor;
import de.fenrorel.lounge.catalog.data.model.RefreshGlobalArticlesRequestParams;
import de.fenrorel.lounge.mylounge.data.model.CampaignResponse;

import gi.r_2;

import hk.N_2;

import java.util.List;
import java.util.Map;

import kk.f_2;
import kk.i_2;
import kk.o_2;
import kk.t_2;
import kk.u_2;
import kk.x_2;
import kk.y_2;

import tracking.TrackingLevel;

public interface CatalogApi {

    @o_2
    r_2<N_2<CatalogResponse>> getCatalogByCursor(
            @y_2 String url,
            @u_2(encoded = true) Map<String, String> urlParameters,
            @i_2("X-Touchpoint") String touchpoint,
            @kk.a_2 Cursor cursor,
            @x_2 TrackingLevel trackingLevel
    );

    /**
     * Same as getCatalogByCursor but also sends the "X-SortDown-Reserved" header, whose name
     * CatalogRetrofitApiKt also keeps as a constant.
     */
    @o_2
    r_2<N_2<CatalogResponse>> getCatalogByCursorWithSortDown(
            @y_2 String brandStylehubPath,
            @u_2(encoded = true) Map<String, String> urlParameters,
            @i_2("X-SortDown-Reserved") Boolean sdReserved,
            @i_2("X-Touchpoint") String touchpoint,
            @kk.a_2 Cursor cursor,
            @x_2 TrackingLevel trackingLevel
    );

    /**
     * The accept-non-open choice is sent as an int under the name accept_non_open, not as a
     * boolean.
     */
    @f_2
    r_2<CampaignResponse> getCampaign(
            @y_2 String url,
            @t_2("accept_non_open") int acceptNonOpenCampaigns,
            @t_2("requested_loyalty_access") String requestedLoyaltyAccess,
            @x_2 TrackingLevel trackingLevel
    );

    /**
     * The refresh sends its parameters as an annotated body and gets back a plain article list,
     * not one wrapped in N_2.
     */
    @o_2
    r_2<List<ArticleResponse>> refreshGlobalArticles(
            @y_2 String url,
            @kk.a_2 RefreshGlobalArticlesRequestParams params,
            @x_2 TrackingLevel trackingLevel
    );

    /**
     * Sends no body, unlike the cursor fetches, and returns the article list wrapped in N_2 in the
     * same way the catalog fetches wrap their response.
     */
    @f_2
    r_2<N_2<List<ArticleResponse>>> getArticles(
            @y_2 String urlPath,
            @u_2(encoded = true) Map<String, String> urlParameters,
            @i_2("X-SortDown-Reserved") Boolean sdReserved,
            @i_2("X-Touchpoint") String touchpoint,
            @x_2 TrackingLevel trackingLevel
    );
}
