package app.pages

import kotlinx.coroutines.coroutineScope
import topics.PageRequest

/**
 * Loads [request] through the repository's api inside a child coroutine scope.
 */
suspend fun PageRepository.loadPage(request: PageRequest) = coroutineScope { api.load(request) }
