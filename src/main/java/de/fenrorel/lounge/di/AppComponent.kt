package de.fenrorel.lounge.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import baseui.BaseActivity
import baseui.BaseActivity_GeneratedInjector
import com.squareup.moshi.Moshi
import config.ConfigService
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import de.fenrorel.lounge.ui.vouchercode.VoucherCodeFragment
import de.fenrorel.lounge.ui.vouchercode.VoucherConditionsFragment
import images.ImageLoader
import network.ApiEndpointSelector
import network.RetrofitProvider
import notifying.Notifier
import okhttp3.OkHttpClient
import viewmodel.UiPreconditions
import viewmodel.ViewModelFactory
import vouchercomponents.VoucherCodeFragment_GeneratedInjector
import vouchercomponents.VoucherConditionsFragment_GeneratedInjector

/**
 * The app's object graph, written by hand in place of the generated Hilt component: it creates the
 * shared objects once, injects the screens (it implements their `*_GeneratedInjector`s) and builds
 * their view models through [viewModelFactory].
 */
class AppComponent(val application: Application) :
    BaseActivity_GeneratedInjector,
    GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    VoucherCodeFragment_GeneratedInjector,
    VoucherConditionsFragment_GeneratedInjector {

    val watchdog by lazy { Watchdog() }
    val moshi: Moshi by lazy { Moshi.Builder().build() }
    val okHttpClient by lazy { OkHttpClient() }
    val configService by lazy { ConfigService(okHttpClient, moshi) }
    val apiEndpointSelector by lazy { ApiEndpointSelector(configService) }
    val retrofitProvider by lazy { RetrofitProvider(okHttpClient, moshi) }
    val uiPreconditions by lazy { UiPreconditions(configService) }
    val imageLoader by lazy { ImageLoader() }
    val notifier by lazy { Notifier() }

    override fun injectBaseActivity(activity: BaseActivity) {
        activity.notifier = notifier
    }

    /** No `@DisableFragmentGetContextFix` is bound: Hilt's default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun injectVoucherCodeFragment(voucherCodeFragment: VoucherCodeFragment) {
        voucherCodeFragment.viewModelFactory = ViewModelFactory(viewModelFactory)
    }

    override fun injectVoucherConditionsFragment(voucherConditionsFragment: VoucherConditionsFragment) {
    }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
    }
}
