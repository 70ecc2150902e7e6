/*
 * Runs the repository's fetcher for one source and returns its result.
 */
package app.repository

import app.source.SourceSpec

class RepositoryFetchJob(
    private val repo: RepositoryHolder,
    private val source: SourceSpec,
) {
    suspend operator fun invoke() = repo.fetcher.fetch(source)
}
