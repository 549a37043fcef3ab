package co.solvaza.firestick.di

import android.app.Application

import co.solvaza.firestick.management.DEFAULT_INTERSTITIAL_EVENT_THRESHOLD
import co.solvaza.firestick.objects.StoreConfigItem
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BillingClientManager

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import unnamed.BuildOption
import unnamed.RemoteConfigDefaults

@Module
class ApplicationModule {
    @Provides
    @Singleton
    fun provideAdsManager(app: Application): AdsManager {
        // Arguments are positional, so their order must match the AdsManager constructor. The unit
        // IDs are converted from the default values held in RemoteConfigDefaults.
        return AdsManager(
            app,
            DEFAULT_INTERSTITIAL_EVENT_THRESHOLD,
            BuildOption.SHOW_ADS,
            BuildOption.TESTING_ADS,
            RemoteConfigDefaults.adsInterstitialId.second.convert(),
            RemoteConfigDefaults.adsBannerId.second.convert()
        )
    }

    @Provides
    @Singleton
    fun provideEventTrackingManager(): BaseEventTrackingManager {
        return BaseEventTrackingManager(Firebase.analytics, BuildOption.LOG_EVENT_TRACKING)
    }

    @Provides
    @Singleton
    fun provideBillingClient(app: Application): BillingClientManager {
        val manager = BillingClientManager(app)
        // storeConfigs holds a JSON list of store entries. The SKU ids come from each entry's
        // "items" array.
        val config = StoreConfigItem.parseList(RemoteConfigDefaults.storeConfigs.second.toString())
        val skuList = mutableListOf<String>()
        config.forEach {
            skuList.addAll(it.items)
        }

        // With the default config, the entries list weekly, monthly and lifetime, and weekly,
        // monthly, yearly and lifetime. Without distinct that gives 7 ids; with it, 4.
        manager.skusList = skuList.distinct()
        manager.skusList.forEach {
            showLog("--sku: $it")
        }
        return manager
    }
}
