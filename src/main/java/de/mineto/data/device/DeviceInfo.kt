package de.mineto.data.device

/**
 * All fields are plain strings, so nothing here parses or compares versions or build numbers.
 */
data class DeviceInfo
/**
 * @param modelVersion       device model version e.g. iPhone11,2
 * @param name               local name of the device the app is run on
 * @param platform           operating system e.g. iOS / Android
 * @param systemVersion      e.g. 12.1.4
 * @param appBuildNumber     e.g. 12345
 * @param appVersion         e.g. 7.2.0
 */(
    val modelVersion: String,
    val name: String,
    val platform: String,
    val systemVersion: String,
    val appBuildNumber: String,
    val appVersion: String
)
