/*
 * A single alert type with a fixed icon resource. Its background color and icon size are taken
 * from the default inline alert type.
 */
package onboarding.alert;

import de.fenrorel.lounge.lux.alert.InlineAlertTypes;

import alert.AlertType;
import alert.AlertTypes;

public final class SizeOnboardingAlertType implements AlertType {
    public static final SizeOnboardingAlertType INSTANCE = new SizeOnboardingAlertType();
    // Drawable resource id of the icon
    public static final int iconResId;
    /**
     * Set to AlertTypes.defaultType in the constructor. getBackgroundColor and getIconSize both
     * read from it.
     */
    public final InlineAlertTypes alertType;

    @Override
    public final int getIcon() {
        return iconResId;
    }

    @Override
    public final int getBackgroundColor() {
        return alertType.getBackgroundColor();
    }

    @Override
    public final Integer getIconSize() {
        return alertType.getIconSize();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which matches the constant hash code below.
        if (this == obj) {
            return true;
        }
        return obj instanceof SizeOnboardingAlertType;
    }

    @Override
    public final int hashCode() {
        return -416589498;
    }

    @Override
    public final String toString() {
        return "SizeOnboardingAlertType";
    }

    public SizeOnboardingAlertType() {
        alertType = AlertTypes.defaultType;
    }

    static {
        // Assigned once in the static initializer and returned by getIcon.
        iconResId = 2131231296;
    }
}
