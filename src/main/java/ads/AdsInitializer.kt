package ads

// Whether the Mobile Ads SDK has finished starting; until then postAdConfigResult queues results.
object AdsInitializer {
    @JvmField
    var isInitialized: Boolean = false
}
