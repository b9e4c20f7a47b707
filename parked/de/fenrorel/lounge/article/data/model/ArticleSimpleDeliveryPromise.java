/*
 * Carries three optional strings that Moshi fills from the JSON keys begin_date, end_date and
 * special_delivery_promise_type, and that are written to a Parcel in a fixed order.
 */
package de.fenrorel.lounge.article.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import parcel.ParcelableCreator;

@JsonClass(generateAdapter = true)
public final class ArticleSimpleDeliveryPromise implements Parcelable {

    public static final Creator<ArticleSimpleDeliveryPromise> CREATOR = new ParcelableCreator(19);
    @Json(name = "begin_date")
    private final String startDate;
    @Json(name = "end_date")
    private final String endDate;
    @Json(name = "special_delivery_promise_type")
    private final String specialDeliveryPromiseType;

    /**
     * Any argument may be null; the JSON adapter passes null for each key the payload lacks.
     */
    public ArticleSimpleDeliveryPromise(String startDate, String endDate, String specialDeliveryPromiseType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.specialDeliveryPromiseType = specialDeliveryPromiseType;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getSpecialDeliveryPromiseType() {
        return specialDeliveryPromiseType;
    }

    public final String getStartDate() {
        return startDate;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes startDate, endDate, then specialDeliveryPromiseType. Whatever reads this parcel back
     * has to take them in the same order, and flags is not used.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeString(specialDeliveryPromiseType);
    }
}
