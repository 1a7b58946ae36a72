package actions

/** Reports the 1-based step of index to onProgress (run on the main dispatcher by DrareViaManager). */
fun ProgressStepJob(onProgress: (Int) -> Unit, index: Int) {
    onProgress(index + 1)
}
