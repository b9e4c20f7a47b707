package de.fenrorel.lounge.plus.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import b7.g_2;

import de.fenrorel.prive.R;

import kotlin.io.b_2;

import mo.j_2;

import to.c_2;

import vu.a_2;

public enum PlusBenefitUiProperties implements c_2 {
    /**
     * The arguments are, in order: label text, label background, campaign background.
     */
    EARLY_ACCESS(R.string.plus_early_access_title, R.drawable.plus_early_access_campaign_label_background,
            R.drawable.plus_early_access_campaign_background_persistent),
    EXCLUSIVE(R.string.plus_exclusive_campaign_title, R.drawable.plus_exclusive_campaign_label_background,
            R.drawable.plus_exclusive_campaign_background);

    private static final a_2 $ENTRIES = g_2.z(values());

    public static final Parcelable.Creator<PlusBenefitUiProperties> CREATOR = new j_2(10);

    private final int plusLabelTextResId;
    private final int plusLabelBackgroundDrawableId;
    private final int campaignBackgroundDrawableId;

    PlusBenefitUiProperties(int plusLabelTextResId, int plusLabelBackgroundDrawableId, int campaignBackgroundDrawableId) {
        this.plusLabelTextResId = plusLabelTextResId;
        this.plusLabelBackgroundDrawableId = plusLabelBackgroundDrawableId;
        this.campaignBackgroundDrawableId = campaignBackgroundDrawableId;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public int getPlusLabelTextResId() {
        return plusLabelTextResId;
    }

    public int getPlusLabelBackgroundDrawableId() {
        return plusLabelBackgroundDrawableId;
    }

    public int getCampaignBackgroundDrawableId() {
        return campaignBackgroundDrawableId;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        b_2.q("out", parcel);
        // Only the constant's name goes into the parcel, so renaming a constant changes what is
        // written.
        parcel.writeString(this.name());
    }
}
