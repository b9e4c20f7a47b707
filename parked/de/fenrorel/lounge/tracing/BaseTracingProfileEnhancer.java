/*
 * Adds device and app details to trace reports: the installer package, the WebView provider
 * package, a gpsVersion value and, when known, the country code and app domain id. The installer
 * and gpsVersion values come from EnhancerValueSupplier, selected by index 1 and 0, and are read
 * through LazyHolder fields. isApplicable accepts only reports whose reporter is a Watchdog.
 */
package de.fenrorel.lounge.tracing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import checks.NullChecks;

import countrydata.CountryProvider;
import countrydata.CountryProviderImpl;

import de.fenrorel.lounge.appdomain.model.Country;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lazyvalue.LazyHolder;

import webviewinfo.WebViewPackageInfo;

public final class BaseTracingProfileEnhancer implements TracingProfileEnhancer {

    public final Context context;
    public final CountryProvider countryProvider;

    public final LazyHolder gpsVersion$delegate = new LazyHolder(new EnhancerValueSupplier(this, 0));
    public final LazyHolder installerPackage$delegate = new LazyHolder(new EnhancerValueSupplier(this, 1));

    @Override
    public void enhance(ReportContext context) {
        NullChecks.checkParameterNotNull("context", context);

        // A null installer fails the not-null check here instead of being added to the report.
        String installer = (String) installerPackage$delegate.getValue();
        NullChecks.checkExpressionNotNull("<get-installerPackage>(...)", installer);
        ((TraceReport) context).addAttribute("installer", installer);

        // This default is reported below API 26, and whenever the lookup yields no package name.
        String webViewPackage = "Not Available";
        if (Build.VERSION.SDK_INT >= 26) {
            PackageInfo currentWebViewPackage;
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and up the platform reports the active WebView provider, and returns
                // null when none can be found.
                currentWebViewPackage = WebView.getCurrentWebViewPackage();
            } else {
                PackageInfo info = null;
                try {
                    currentWebViewPackage = WebViewPackageInfo.getLoadedPackage();
                    if (currentWebViewPackage != null) {
                    } else {
                        String providerPackage = null;
                        if (Build.VERSION.SDK_INT <= 23) {
                            Class<?> webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
                            Method getWebViewPackageNameMethod = webViewFactoryClass.getMethod("getWebViewPackageName");
                            providerPackage = (String) getWebViewPackageNameMethod.invoke(null);
                        } else {
                            Class<?> webViewUpdateServiceClass = Class.forName("android.webkit.WebViewUpdateService");
                            Method getCurrentWebViewPackageNameMethod = webViewUpdateServiceClass.getMethod("getCurrentWebViewPackageName");
                            providerPackage = (String) getCurrentWebViewPackageNameMethod.invoke(null);
                        }

                        if (providerPackage != null) {
                            PackageManager packageManager = this.context.getPackageManager();
                            try {
                                info = packageManager.getPackageInfo(providerPackage, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                        }
                        currentWebViewPackage = info;
                    }
                } catch (ClassNotFoundException e) {
                    currentWebViewPackage = null;
                } catch (IllegalAccessException e) {
                    currentWebViewPackage = null;
                } catch (InvocationTargetException e) {
                    currentWebViewPackage = null;
                } catch (NoSuchMethodException e) {
                    currentWebViewPackage = null;
                }
            }

            // Example: a PackageInfo with package name set reports that name, while a null
            // PackageInfo or a null name falls back to "Not Available".
            webViewPackage = currentWebViewPackage != null ? currentWebViewPackage.packageName : null;
            if (webViewPackage == null) {
                webViewPackage = "Not Available";
            }
        }
        ((TraceReport) context).addAttribute("webView", webViewPackage);

        // Added as is, with no not-null check, unlike the installer value.
        String gpsVersion = (String) gpsVersion$delegate.getValue();
        ((TraceReport) context).addAttribute("gpsVersion", gpsVersion);

        // The constructor accepts only a CountryProviderImpl, so this cast holds. With no country
        // set, both country attributes are left out.
        Country country = ((CountryProviderImpl) countryProvider).getCountry();
        if (country != null) {
            ((TraceReport) context).addAttribute("app.country", country.getCountryCode());
            ((TraceReport) context).addAttribute("app.appdomain", String.valueOf(country.getAppDomain().getId()));
        }
    }

    @Override
    public boolean isApplicable(TraceReport event) {
        // Uses the same gate as the sign-on enhancer: only Watchdog reporters qualify.
        return event.reporter instanceof Watchdog;
    }

    public BaseTracingProfileEnhancer(Context context, CountryProviderImpl countryProvider) {
        this.context = context;
        this.countryProvider = countryProvider;
    }
}
