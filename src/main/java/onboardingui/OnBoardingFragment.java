package onboardingui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The first onboarding screen; its argument "redirectUri" is where the app goes after onboarding. */
public class OnBoardingFragment extends Fragment {
    public void setRedirectUri(Uri redirectUri) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        arguments.putParcelable("redirectUri", redirectUri);
        setArguments(arguments);
    }
}
