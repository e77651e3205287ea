package de.mineto.app.api.responses.clientversion

/**
 * Holds information about the current client version and the update state.
 *
 * [currentVersion] the current version of the client.
 * [enforcedVersion] the version an update is enforced for.
 * [updateUrl] link to update the client.
 */
data class ServerUpdateInformation(
  val currentVersion: Int,
  val enforcedVersion: Int,
  val updateUrl: String?
)
