/*
 * Fixed UI resources for each plus benefit kind: a label text string, a label background drawable
 * and a campaign background drawable, set per constant and read through getters. The enum is
 * parcelled by name only. writeToParcel stores name(), and CREATOR gets the constant back with
 * valueOf, so the resource ids are never written and come from the constant on the reading side.
 */
package de.fenrorel.lounge.plus.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.fenrorel.prive.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum PlusBenefitUiProperties implements Parcelable {
    EARLY_ACCESS(R.string.plus_early_access_title, R.drawable.plus_early_access_campaign_label_background,
            R.drawable.plus_early_access_campaign_background_persistent),
    EXCLUSIVE(R.string.plus_exclusive_campaign_title, R.drawable.plus_exclusive_campaign_label_background,
            R.drawable.plus_exclusive_campaign_background);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<PlusBenefitUiProperties> CREATOR = new Parcelable.Creator<PlusBenefitUiProperties>() {
        @Override
        public PlusBenefitUiProperties createFromParcel(Parcel parcel) {
            // A string that names no constant makes valueOf throw IllegalArgumentException, and a
            // null string gives NullPointerException, so the parcel must hold what writeToParcel
            // wrote.
            return valueOf(parcel.readString());
        }

        @Override
        public PlusBenefitUiProperties[] newArray(int size) {
            return new PlusBenefitUiProperties[size];
        }
    };

    private final int plusLabelTextResId;
    private final int plusLabelBackgroundDrawableId;
    private final int campaignBackgroundDrawableId;

    PlusBenefitUiProperties(int plusLabelTextResId, int plusLabelBackgroundDrawableId, int campaignBackgroundDrawableId) {
        this.plusLabelTextResId = plusLabelTextResId;
        this.plusLabelBackgroundDrawableId = plusLabelBackgroundDrawableId;
        this.campaignBackgroundDrawableId = campaignBackgroundDrawableId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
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

    /**
     * The parcel carries only a string and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name());
    }
}
