/*
 * Declares one annotated call that fetches a list of article responses from a caller-supplied URL,
 * tagged with a tracking level.
 */
package de.fenrorel.lounge.catalog.data;

import de.fenrorel.lounge.article.data.model.ArticleResponse;

import gi.r_2;

import java.util.List;

import kk.f_2;
import kk.x_2;
import kk.y_2;

import tracking.TrackingLevel;

public interface ArticleApi {

    @f_2
    r_2<List<ArticleResponse>> getArticles(
            @y_2 String url,
            @x_2 TrackingLevel trackingLevel
    );
}
