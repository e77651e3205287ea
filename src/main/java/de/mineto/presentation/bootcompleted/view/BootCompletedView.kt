/*
 * Platform-side action the presenter triggers when auto-login is enabled at boot.
 */
package de.mineto.presentation.bootcompleted.view

interface BootCompletedView {

    fun startWifiJob()
}
