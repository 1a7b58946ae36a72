/*
 * Fetches a page of ad topics: fetch builds a request, suspends until TopicsManager answers, then
 * maps each topic into an ActionModeRef inside a TopicsPage. Subclasses may override buildRequest.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import loader.PageLoader
import outcome.ContinuationReceiver

abstract class TopicsProvider(
    val topicsManager: TopicsManager
) : PageLoader() {
    open fun buildRequest(
        params: PageRequest
    ): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(params.adsSdkName)
            .build()
    }

    override suspend fun fetch(params: PageRequest): TopicsPage {
        val request = buildRequest(params)
        // The coroutine resumes when ContinuationReceiver gets the getTopics result, and
        // cancelling the caller cancels this wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            // Runs the result callback on the calling thread
            val executor = Executor { it.run() }
            val callback = ContinuationReceiver<GetTopicsResponse>(cont)

            topicsManager.getTopics(
                request,
                executor,
                callback
            )
        }

        // Only the taxonomy version, model version and topic id of each topic are carried over.
        val topics = response.topics.map {
            ActionModeRef(
                taxonomyVersion = it.taxonomyVersion,
                modelVersion = it.modelVersion,
                topicId = it.topicId
            )
        }

        return TopicsPage(topics)
    }
}
