/*
 * Query the boot-completed presenter uses to decide whether to start the Wi-Fi work.
 */
package de.mineto.presentation.bootcompleted.interactor

interface BootCompletedInteractor {

    fun isWifiAutoLoginEnabled(): Boolean
}
