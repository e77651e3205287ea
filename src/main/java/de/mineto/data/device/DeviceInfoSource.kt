/*
 * Supplies the device and app details in one synchronous call.
 */
package de.mineto.data.device

interface DeviceInfoSource {

    fun provideDeviceInfo(): DeviceInfo

}
