package app.handler

// Suspends on the wrapped manager and hands back its result.
suspend fun CacheRepository.loadCache(): Any = collectionUtils.query()
